package c.c.g.a;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's back-stack record: its operations run on the main thread
 * through the framework's FragmentManager.
 */
public class b extends s {
    public final k a_3;
    private final List<a> ops = new ArrayList<>();

    public b(k manager) {
        a_3 = manager;
    }

    public void a(a op) {
        ops.add(op);
    }

    @Override
    public int a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                android.app.FragmentTransaction transaction = a_3.activity.getFragmentManager().beginTransaction();
                for (a op : ops) {
                    // Operations other than 1 are dropped, whereas the support library's record
                    // also runs removes, replaces, hides and the rest.
                    if (op.cmd == 1) {
                        transaction.add(op.fragment, op.fragment.A);
                    }
                }
                transaction.commitNow();
            }
        });
        return -1;
    }

    /** An operation: cmd 1 adds the fragment. */
    public static final class a {
        final int cmd;
        final f_2 fragment;

        public a(int cmd, f_2 fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
