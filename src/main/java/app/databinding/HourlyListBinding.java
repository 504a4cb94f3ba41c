/*
 * Binds the hourly list screen: slot 0 is the root ConstraintLayout and slot 1, looked up through
 * the ID map, is the RecyclerView. It has no data variable, so a() only clears the dirty flags and
 * writes nothing; c() reports whether flags are pending and markDirty sets bit 2.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import c.b.c_2;

import com.elsaren.stormy.R;

public class HourlyListBinding extends ContentBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;


    static {
        viewIdMap.put(R.id.hourlyListItems, 1);
    }

    public HourlyListBinding(c_2 bindingComponent, View view) {
        // Two slots: the root at 0 and hourlyListItems at 1.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 2, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private HourlyListBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(e.a.a.a.a.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        d();
    }
}
