/*
 * Base for the hourly list binding, exposing its root ConstraintLayout and the RecyclerView that
 * shows hourly rows; the constructor just stores the two views it is given.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ContentBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RecyclerView hourlyList;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, RecyclerView hourlyList) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.hourlyList = hourlyList;
    }
}
