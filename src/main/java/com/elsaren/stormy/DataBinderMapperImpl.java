/*
 * Maps an inflated layout's root view to its generated binding class, checking the view's tag
 * first. A static table turns three app layout resource ids into small local codes. The
 * single-view method switches on that code and compares the tag string before building the
 * binding. The view-array method only checks that a tag is present and returns null. The mapper
 * also names the library's base-adapter mapper as the one it depends on.
 */
package com.elsaren.stormy;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.CurrentWeatherBinding;
import app.databinding.DailyItemBinding;
import app.databinding.HourlyListBinding;

import c.b.b;
import c.b.c_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b {
  private static final int LAYOUT_ACTIVITYHOURLYFORECAST = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_HOURLYLISTITEM = 3;

  /**
   * Resource ids missing from this table read back as 0 from SparseIntArray, which both methods
   * treat as a layout this mapper does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hourly_forecast, LAYOUT_ACTIVITYHOURLYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hourly_list_item, LAYOUT_HOURLYLISTITEM);
  }

  @Override
  public ViewDataBinding a(c_2 bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the table skips the tag checks and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout accepts only its own tag string; a tagged view with any other tag throws
      // instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOURLYFORECAST: {
          if("layout/activity_hourly_forecast_0".equals(tag)) {
            return new HourlyListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hourly_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new CurrentWeatherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURLYLISTITEM: {
          if("layout/hourly_list_item_0".equals(tag)) {
            return new DailyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hourly_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding a(c_2 bindingComponent, View[] view, int layoutId) {
    // Only the first view's tag is checked, and no binding is ever built here, so even a known,
    // correctly tagged layout gets null.
    if(view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<b> a() {
    List<b> result = new ArrayList<b>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
