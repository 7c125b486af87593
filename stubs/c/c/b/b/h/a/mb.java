package c.c.b.b.h.a;

import c.c.b.b.a.b.j;

/** Stand-in for the ads service's wrapper of a native ad listener. */
public class mb {
    public final j.b_2 a;

    public mb(j.b_2 listener) {
        a = listener;
    }
}
