package g;

import okhttp3.Headers;

/** Stand-in for OkHttp's headers: okhttp3.Headers. */
public final class t {
    final Headers headers;

    t(Headers headers) {
        this.headers = headers;
    }

    /** Stand-in for okhttp3.Headers.Builder. */
    public static final class a {
        private final Headers.Builder builder = new Headers.Builder();

        /** The headers built. */
        public t a() {
            return new t(builder.build());
        }
    }
}
