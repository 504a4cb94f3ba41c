package c.c.g.a;

/** Stand-in for the support library's FragmentManager: hands on to its activity's framework one. */
public class k {
    final g_2 activity;

    public k(g_2 activity) {
        this.activity = activity;
    }

    /** A new transaction. */
    public s a() {
        return new b(this);
    }
}
