/*
 * Lacks the library mapper's getLayoutId and convertBrIdToString.
 */
package c.b;

import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.Collections;
import java.util.List;

/** Stand-in for the data-binding library's DataBinderMapper: makes the binding of a layout's root. */
public abstract class b {
    public abstract ViewDataBinding a(c_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding a(c_2 bindingComponent, View[] views, int layoutId);

    /** The mappers of the libraries this one depends on. */
    public List<b> a() {
        return Collections.emptyList();
    }
}
