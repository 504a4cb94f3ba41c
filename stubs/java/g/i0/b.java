package g.i0;

import java.util.Map;

import okhttp3.internal.Util;

/** Stand-in for OkHttp's internal utilities: okhttp3.internal.Util. */
public class b {
    /** An unmodifiable copy of map. */
    public static <K, V> Map<K, V> a(Map<K, V> map) {
        return Util.toImmutableMap(map);
    }
}
