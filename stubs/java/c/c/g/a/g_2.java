package c.c.g.a;

import android.app.Activity;

/** Stand-in for the support library's FragmentActivity: the framework's Activity. */
public class g_2 extends Activity {
}
