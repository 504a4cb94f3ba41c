package g;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttp's client: okhttp3.OkHttpClient. */
public class x extends OkHttpClient {
}
