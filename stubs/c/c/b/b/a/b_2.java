package c.c.b.b.a;

/** Stand-in for the ads service's interstitial listener: told when the shown ad is closed. */
public interface b_2 {
    void a();
}
