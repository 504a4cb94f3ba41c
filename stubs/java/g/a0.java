package g;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in for OkHttp's request: okhttp3.Request. */
public final class a0 {
    final Request request;

    @SuppressWarnings("unchecked")
    public a0(u url, String method, t headers, RequestBody body, Map<Class<?>, ?> tags) {
        // Unlike OkHttp's constructor, this rejects a GET with body.
        Request.Builder builder = new Request.Builder().url(url.url).headers(headers.headers).method(method, body);
        for (Map.Entry<Class<?>, ?> tag : tags.entrySet()) {
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        request = builder.build();
    }
}
