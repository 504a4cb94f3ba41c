package g;

import okhttp3.Response;

/** Stand-in for OkHttp's response: okhttp3.Response. */
public final class c0 {
    /** The body. */
    public final e0 h;
    /** The status code. */
    public final int e_3;

    c0(Response response) {
        h = new e0(response.body());
        e_3 = response.code();
    }
}
