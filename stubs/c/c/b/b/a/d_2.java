package c.c.b.b.a;

import android.os.Bundle;

/** Stand-in for the ads service's ad request (no network): built by a_2, its a goes to loaders. */
public class d_2 {
    public final Bundle a = new Bundle();

    /** Builder of a request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
