package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import c.b.c_2;

/**
 * Stand-in for the data-binding library's ViewDataBinding: finds a layout's bound views and
 * writes them on the main thread. It declares no field named c, e or g: the bindings name the
 * packages c.b.f and e.a.a.a inside their own classes.
 */
public abstract class ViewDataBinding {
    /** The root view. */
    public final View d;

    /**
     * Ignores bindingComponent and localFieldCount in this stub. The library's ViewDataBinding
     * sizes its table of observed fields from the count, so nothing here tracks observable fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        d = root;
    }

    /**
     * The layout's views by slot: 0 the root, N a view tagged "binding_N", and a view whose id is
     * in ids the slot it maps to.
     */
    protected static Object[] a(c_2 bindingComponent, View root, int count, SparseIntArray ids) {
        Object[] views = new Object[count];
        views[0] = root;
        collect(root, views, ids);
        return views;
    }

    private static void collect(View view, Object[] views, SparseIntArray ids) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            views[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (ids != null && ids.indexOfKey(view.getId()) >= 0) {
            views[ids.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, ids);
            }
        }
    }

    /** Writes the pending values to the views. */
    public abstract void a();

    /** Whether values wait to be written. */
    public abstract boolean c();

    /** Has a() run on the main thread; the setters call it from any thread. */
    protected void d() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (c()) {
                    a();
                }
            }
        });
    }

    /** Tells observers that a property changed; nothing observes them here. */
    public void a(int fieldId) {
    }
}
