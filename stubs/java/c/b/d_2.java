package c.b;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data-binding library's DataBindingUtil: inflates a layout and binds its root
 * through the app's mapper, {@code <package>.DataBinderMapperImpl}, then the mappers it lists.
 */
public class d_2 {

    /** Sets the activity's content view and binds it. */
    public static ViewDataBinding a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the content view's first child, whereas the library's DataBindingUtil binds
        // the child just added, or all added children when a layout adds several.
        return bind(content.getChildAt(0), layoutId);
    }

    /** Inflates the layout for parent, without attaching it, and binds it. */
    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    private static ViewDataBinding bind(View root, int layoutId) {
        List<b> mappers = new ArrayList<>();
        try {
            mappers.add((b) Class.forName(root.getContext().getPackageName() + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no DataBinderMapperImpl for " + root.getContext().getPackageName(), e);
        }
        for (int i = 0; i < mappers.size(); i++) {
            ViewDataBinding binding = mappers.get(i).a(null, root, layoutId);
            if (binding != null) {
                return binding;
            }
            mappers.addAll(mappers.get(i).a());
        }
        return null;
    }
}
