/*
 * Interstitial listener for Intidara: a() runs when the shown ad closes and asks the
 * interstitial's loader for a new ad with a fresh request's parameters. As a result, the next
 * accept finds an ad loaded.
 */
package app.listeners;

import c.c.b.b.a.b_2;
import c.c.b.b.a.d_2;

import com.telvivo.fakecall.prank.Intidara;

/**
 * Loads the next interstitial into the incoming call screen once the shown one is closed.
 */
public class CallAdListener implements b_2 {
    public final Intidara intidara;

    public CallAdListener(Intidara intidara) {
        this.intidara = intidara;
    }

    @Override
    public void a() {
        intidara.interstitialAd.a.a(new d_2.a_2().a().a);
    }
}
