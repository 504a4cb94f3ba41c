package c.c.g.a;

import android.app.Dialog;
import android.os.Bundle;

/** Stand-in for the support library's DialogFragment: shows the dialog h() makes while it is started. */
public abstract class d_2 extends f_2 {
    /** Dismissed, and shown by show(): set by callers, read by nothing here. */
    public boolean g0, h0;

    private Dialog dialog;

    /** Its activity. */
    public g_2 e() {
        return (g_2) getActivity();
    }

    /** A string resource. */
    public String a(int resId) {
        return getString(resId);
    }

    /** The dialog to show. */
    public abstract Dialog h(Bundle savedInstanceState);

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            // Always passes null, unlike the support library, which hands on the fragment's saved
            // state.
            dialog = h(null);
        }
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        dialog.hide();
    }
}
