/*
 * Activity for the answered call, opened by AcceptCallClickListener with the incoming call's
 * extras. onCreate plays the selectedVoice uri through the player held in the static CallStopper,
 * and onBackPressed stops that player through CallStopper before finishing. canHandleIntent is
 * public so that the share listener given this activity can check for a target app before it
 * starts one.
 */
package com.telvivo.fakecall.prank;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.IqbalShareClickListener;

import com.baldibasic.call.video.R;

/**
 * Call in progress: plays the selectedVoice uri, kept in CallStopper; back ends the call.
 */
public class IqbalItissal extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        // The listener gets this activity and uses it to share. Without a target app it shows a
        // toast, as CallScreensTest checks through checkShare.
        findViewById(R.id.share).setOnClickListener(new IqbalShareClickListener(this));
        // create returns null when the voice can't be loaded, and the call is then silent.
        CallStopper.player = MediaPlayer.create(this, getIntent().getParcelableExtra("selectedVoice"));
        // The null check keeps onCreate from throwing when the voice failed to load.
        if (CallStopper.player != null) {
            CallStopper.player.start();
        }
    }

    /**
     * Back ends the call without calling super: the player is stopped and released first, then
     * finish closes the screen.
     */
    public void onBackPressed() {
        CallStopper.stop();
        finish();
    }

    /** Whether an installed activity resolves the intent, so that startActivity can't throw. */
    public boolean canHandleIntent(Intent intent) {
        return intent.resolveActivity(getPackageManager()) != null;
    }
}
