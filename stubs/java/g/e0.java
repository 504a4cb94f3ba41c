package g;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Stand-in for OkHttp's response body: okhttp3.ResponseBody. */
public final class e0 {
    private final ResponseBody body;

    e0(ResponseBody body) {
        this.body = body;
    }

    /** The whole body as text. */
    public String i() throws IOException {
        return body.string();
    }
}
