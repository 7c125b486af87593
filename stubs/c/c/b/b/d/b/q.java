package c.c.b.b.d.b;

import android.util.Log;

/** Stand-in for the ads service's checks and log calls. */
public class q {
    /** Throws NullPointerException with the message when the reference is null. */
    public static void a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void d(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
