/*
 * Dialog fragment that builds a plain alert with the error title, message and an OK button; the
 * button has no listener, so tapping it only dismisses the dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import c.c.g.a.d_2;
import c.c.g.a.g_2;

import com.elsaren.stormy.R;

public class ErrorDialogFragment extends d_2 {

    public ErrorDialogFragment() {
    }

    @Override
    public Dialog h(Bundle savedBundle) {
        g_2 activity = e();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(a(R.string.error_title))
                .setMessage(a(R.string.error_message))
                .setPositiveButton(a(R.string.error_button_ok_text), null);
        return builder.create();
    }
}
