package c.b.f;

import android.text.TextUtils;
import android.widget.TextView;

/** Stand-in for the data-binding library's TextViewBindingAdapter. */
public class a {

    /** Sets the text when it differs from the shown one. */
    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
