package c.c.b.b.a;

import android.content.Context;

import c.c.b.b.a.b.j;
import c.c.b.b.h.a.Iba;

/**
 * Stand-in for the ads service's native ad loader (no network): each request delivers one native
 * ad to the listener that was added to the builder.
 */
public class c_2 {
    public final Context context;
    public final Iba builder;

    public c_2(Context context, Iba builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(d_2 request) {
        builder.a.a.a(new j());
    }
}
