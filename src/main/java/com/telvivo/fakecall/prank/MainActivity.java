/*
 * Entry screen of the app. onCreate wires share, privacy and more apps to listeners that receive
 * this activity, and it loads the native ad through Idadat's static loader. The four open methods
 * start the settings, chat, voice chooser and video chooser screens. canHandleIntent lets those
 * listeners check for a target app before starting one.
 */
package com.telvivo.fakecall.prank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MainNativeAdListener;
import app.listeners.MainPrivacyClickListener;
import app.listeners.MainShareClickListener;
import app.listeners.MoreAppsClickListener;

import com.baldibasic.call.video.R;

/**
 * Main screen: share, privacy policy and more apps, the buttons that open the other screens, and a
 * native ad.
 */
public class MainActivity extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.share).setOnClickListener(new MainShareClickListener(this));
        findViewById(R.id.privacy).setOnClickListener(new MainPrivacyClickListener(this));
        findViewById(R.id.more_apps).setOnClickListener(new MoreAppsClickListener(this));
        // Idadat.loadNativeAd is shared with the settings screen. The listener puts the delivered
        // native ad into this screen's template, which the test then finds tagged with the ad on a
        // white background.
        Idadat.loadNativeAd(this, new MainNativeAdListener(this));
    }

    /** Whether an installed activity resolves the intent, so that startActivity can't throw. */
    public boolean canHandleIntent(Intent intent) {
        return intent.resolveActivity(getPackageManager()) != null;
    }

    /**
     * These open methods are not wired in code. Their public View-taking signature is the form a
     * layout's onClick attribute calls, so renaming one breaks its button only at run time.
     * MainScreensTest expects children 3 to 6 of the buttons' parent to open Idadat, MohadataChat,
     * IkhtiyarAudio and IkhtiyarVideo in that order.
     */
    public void openCallSettings(View v) {
        startActivity(new Intent(this, Idadat.class));
    }

    public void openChat(View v) {
        startActivity(new Intent(this, MohadataChat.class));
    }

    public void openVoiceChooser(View v) {
        startActivity(new Intent(this, IkhtiyarAudio.class));
    }

    public void openVideoChooser(View v) {
        startActivity(new Intent(this, IkhtiyarVideo.class));
    }
}
