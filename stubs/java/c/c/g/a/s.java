package c.c.g.a;

/** Stand-in for the support library's FragmentTransaction. */
public abstract class s {
    /** Commits the transaction. */
    public abstract int a();
}
