package g;

/** Stand-in for OkHttp's call type: okhttp3.Call. */
public interface e_2 {
}
