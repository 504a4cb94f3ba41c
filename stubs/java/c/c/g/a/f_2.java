package c.c.g.a;

import android.app.Fragment;

/** Stand-in for the support library's Fragment: the framework's Fragment. */
public class f_2 extends Fragment {
    /** The fragment manager it is added through. */
    public k s;
    /** Its tag. */
    public String A;
}
