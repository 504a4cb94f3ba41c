package c.c.h.a;

import c.c.g.a.g_2;
import c.c.g.a.k;

/** Stand-in for the support library's AppCompatActivity. */
public class l extends g_2 {
    private final k fragmentManager = new k(this);

    /** This activity's fragment manager. */
    public k d() {
        return fragmentManager;
    }
}
