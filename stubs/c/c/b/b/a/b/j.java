package c.c.b.b.a.b;

/** Stand-in for the ads service's native ad, as a loader delivers it. */
public class j {
    /** Told of each native ad that a loader delivers. */
    public interface b_2 {
        void a(j nativeAd);
    }
}
