package c.c.b.b.h.a;

/** Stand-in for the ads service's mediation adapter set: the stand-in loaders need none. */
public class fe {
}
