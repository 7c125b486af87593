/*
 * Completion listener for Intidara's ring player; restarting the player each time it finishes
 * makes the ring loop.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.telvivo.fakecall.prank.Intidara;

/**
 * Starts the ring again each time it completes, so that it repeats until the call is answered or
 * refused.
 */
public class RingtoneCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Intidara intidara;

    public RingtoneCompletionListener(Intidara intidara) {
        this.intidara = intidara;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // A completed MediaPlayer can be started again and plays from the beginning, so each
        // completion starts a new ring.
        player.start();
    }
}
