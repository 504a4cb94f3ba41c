package g;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Stand-in for OkHttp's response body: okhttp3.ResponseBody. */
public final class e0 {
    private final ResponseBody body;

    e0(ResponseBody body) {
        this.body = body;
    }

    /** The whole body as text; like OkHttp's, it throws IOException undeclared. */
    public String i() {
        try {
            return body.string();
        } catch (IOException e) {
            throw e0.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable e) throws T {
        throw (T) e;
    }
}
