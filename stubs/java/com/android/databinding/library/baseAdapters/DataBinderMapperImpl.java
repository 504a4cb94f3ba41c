package com.android.databinding.library.baseAdapters;

import android.databinding.ViewDataBinding;
import android.view.View;

import c.b.b;
import c.b.c_2;

/** Stand-in for the binding adapters library's mapper: that library has no layouts. */
public class DataBinderMapperImpl extends b {
    @Override
    public ViewDataBinding a(c_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(c_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
