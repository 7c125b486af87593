package c.c.b.b.h.a;

import android.content.Context;

/** Stand-in for the ads service's entry point: a.c_4 makes native ad loader builders. */
public class Bba {
    public static final Bba a = new Bba();
    public final Factory c_4 = new Factory();

    public static class Factory {
        public Iba a(Context context, String adUnitId, fe adapters) {
            return new Iba();
        }
    }
}
