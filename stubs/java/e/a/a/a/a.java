package e.a.a.a;

/** Stand-in for the data-binding library's R.id; aapt makes e.a.a.a.R with the app's ids. */
public final class a {
    /** The key a binding is stored under on its root view. */
    public static final int dataBinding = R.id.dataBinding;
}
