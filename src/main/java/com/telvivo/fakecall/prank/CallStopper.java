/*
 * Static holder for the player of the answered call. IqbalItissal stores it here, and stop() ends
 * it from IqbalItissal's back handler and from Intidara's refuse path.
 */
package com.telvivo.fakecall.prank;

import android.media.MediaPlayer;

/**
 * Keeps the player of the call in progress, so that a screen can end the call.
 */
public class CallStopper {
    /**
     * Null when no call is playing. Because the field is static, the player outlives the activity
     * that set it.
     */
    public static MediaPlayer player;

    /** Stops and releases the call's player, when there is one. */
    public static void stop() {
        if (player != null) {
            player.stop();
            player.release();
            // Clearing the field makes a second stop() do nothing.
            player = null;
        }
    }
}
