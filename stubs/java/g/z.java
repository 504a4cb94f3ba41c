package g;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stand-in for OkHttp's call: okhttp3.Call. */
public final class z implements e_2 {
    final Call call;

    z(Call call) {
        this.call = call;
    }

    /** Sends the request on OkHttp's threads and tells callback the outcome there. */
    public void a(final f_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                callback.a(z.this, new c0(response));
            }

            @Override
            public void onFailure(Call c, IOException e) {
                callback.a(z.this, e);
            }
        });
    }

    /** Stand-in for the maker of calls. */
    public static final class g_3 {
        /** A call of request through client. */
        public static z a(x client, a0 request, boolean forWebSocket) {
            // forWebSocket is ignored: newCall always makes an ordinary call, where OkHttp passes
            // it on.
            return new z(client.newCall(request.request));
        }
    }
}
