package g;

import java.io.IOException;

/** Stand-in for OkHttp's callback: okhttp3.Callback. */
public interface f_2 {
    /** The server answered. */
    void a(e_2 call, c0 response);

    /** The call failed. */
    void a(e_2 call, IOException e);
}
