/*
 * Click handler for the incoming call screen's accept button. It works on the Intidara it is
 * given: it reads and clears its ringPlayer, shows its interstitialAd and starts the next screen
 * from that activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvivo.fakecall.prank.Intidara;
import com.telvivo.fakecall.prank.IqbalItissal;

/**
 * Answers the incoming call: stops the ring, shows the interstitial when one is loaded, and opens
 * the call screen with the incoming call's extras.
 */
public class AcceptCallClickListener implements View.OnClickListener {
    public final Intidara intidara;

    public AcceptCallClickListener(Intidara intidara) {
        this.intidara = intidara;
    }

    @Override
    public void onClick(View v) {
        // ringPlayer is null when the ring could not be created, as the no-ring test shows, so
        // this check guards against a NullPointerException. Setting it to null afterwards keeps
        // any later stop from touching a released player.
        if (intidara.ringPlayer != null) {
            intidara.ringPlayer.stop();
            intidara.ringPlayer.release();
            intidara.ringPlayer = null;
        }
        if (intidara.interstitialAd.b()) {
            intidara.interstitialAd.c();
        }
        // Copying every extra of the incoming intent carries selectedVoice to IqbalItissal, which
        // plays it.
        intidara.startActivity(new Intent(intidara, IqbalItissal.class).putExtras(intidara.getIntent()));
        // Finishing removes the ringing screen, so back from the call does not return to it.
        intidara.finish();
    }
}
