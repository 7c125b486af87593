/*
 * Shows a ringing call screen. onCreate fills in the caller picture, name and number from
 * resources, and prepares the h_2 in interstitialAd with a CallAdListener. It then starts the ring
 * sound, shakes the accept button without end, and hooks the accept and refuse buttons to their
 * listeners. ringPlayer is the one shared sound object: back and onDestroy each release it and set
 * it to null, so it is freed only once. Back also calls CallStopper.stop before finishing.
 */
package com.telvivo.fakecall.prank;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AcceptCallClickListener;
import app.listeners.CallAdListener;
import app.listeners.RefuseCallClickListener;
import app.listeners.RingtoneCompletionListener;

import c.c.b.b.a.d_2;
import c.c.b.b.a.h_2;

import com.baldibasic.call.video.R;

public class Intidara extends AppCompatActivity {
    public h_2 interstitialAd;

    /**
     * Non-null only while a ring is held; every release sets it back to null so a later release
     * skips it.
     */
    public MediaPlayer ringPlayer;
    public TextView nameText;
    public TextView numberText;
    public ImageView acceptButton;
    public ImageView refuseButton;
    public ImageView heroImage;

    public void onBackPressed() {
        CallStopper.stop();
        // The null check covers a ring that never started or was already released.
        if (ringPlayer != null) {
            ringPlayer.stop();
            ringPlayer.release();
            ringPlayer = null;
        }
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_call);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        this.interstitialAd = new h_2(this);
        this.interstitialAd.a(getString(R.string.Interstitial_Ad_Unit_id));
        this.interstitialAd.a.a(new d_2.a_2().a().a);
        this.interstitialAd.a(new CallAdListener(this));

        heroImage = findViewById(R.id.img_hero_1);
        nameText = findViewById(R.id.name_hero_1);
        numberText = findViewById(R.id.num_hero_1);

        heroImage.setBackgroundResource(R.drawable.img_chat);
        nameText.setText(getString(R.string.Chat_name));                 //calling name
        numberText.setText(getString(R.string.NumberPhone));             //calling number

        playRingtone();

        //animation is to be made on this image view
        acceptButton = findViewById(R.id.accept_call);
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // INFINITE with REVERSE plays the shake forth and back with no end while the view stays on
        // screen.
        shakeAnimation.setRepeatCount(Animation.INFINITE);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        acceptButton.startAnimation(shakeAnimation);
        acceptButton.setOnClickListener(new AcceptCallClickListener(this));

        refuseButton = findViewById(R.id.video_refus);
        refuseButton.setOnClickListener(new RefuseCallClickListener(this));

    }

    /** Releases the ring player when the screen goes without back, accept or refuse. */
    public void onDestroy() {
        super.onDestroy();
        if (ringPlayer != null) {
            ringPlayer.release();
            ringPlayer = null;
        }
    }

    public void onResume() {
        super.onResume();
    }

    public void playRingtone() {
        // create returns null when the player can't be made, and then no ring plays and nothing is
        // registered.
        ringPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring);
        if (ringPlayer != null) {
            // The completion listener gets this activity and runs when the ring sound ends.
            ringPlayer.setOnCompletionListener(new RingtoneCompletionListener(this));
            try {
                ringPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ringPlayer.start();
        }
    }

}
