/*
 * Keeps neither the orientation nor the reverse flag, unlike the support library's
 * LinearLayoutManager.
 */
package android.support.v7.widget;

/** Stand-in for the support library's LinearLayoutManager; RecyclerView's ListView lays rows out vertically. */
public class LinearLayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
