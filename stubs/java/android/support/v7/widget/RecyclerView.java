package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Stand-in for the support library's RecyclerView: hands its rows on to the framework's ListView,
 * which scrolls them and reuses their views.
 */
public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final f_2 adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                c0 holder = convertView == null ? null : (c0) convertView.getTag();
                if (holder == null) {
                    // Always asks for view type 0, whereas the library's RecyclerView passes the
                    // adapter's type for the position.
                    holder = adapter.b(parent, 0);
                    // Keeps the holder in the row view's plain tag. The library's RecyclerView
                    // keeps it in the row's layout params instead.
                    holder.itemView.setTag(holder);
                }
                adapter.a(holder, position);
                return holder.itemView;
            }
        });
    }

    /** ListView keeps its size as rows change; nothing to tell it. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** ListView lays its rows out one under another, as a vertical LinearLayoutManager does. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    /** A text naming this view, for messages. */
    public String l() {
        return " " + this + ", adapter:" + getAdapter() + ", context:" + getContext();
    }

    /** The adapter: a() the row count, b() makes a row's holder, a(holder, position) binds it. */
    public abstract static class f_2<VH extends c0> {
        public abstract int a();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void a(VH holder, int position);
    }

    /** A row's holder. */
    public abstract static class c0 {
        public final View itemView;

        public c0(View itemView) {
            this.itemView = itemView;
        }
    }
}
