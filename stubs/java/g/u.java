package g;

import okhttp3.HttpUrl;

/** Stand-in for OkHttp's url: okhttp3.HttpUrl. */
public final class u {
    final HttpUrl url;

    u(HttpUrl url) {
        this.url = url;
    }

    /** Stand-in for the url parser. */
    public static final class k {
        /** The url, or null if it is not a well-formed http or https url. */
        public static u b(String url) {
            HttpUrl parsed = HttpUrl.parse(url);
            return parsed == null ? null : new u(parsed);
        }
    }
}
