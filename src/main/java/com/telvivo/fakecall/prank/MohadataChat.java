/*
 * Chat screen whose only wiring is the privacy button. Its listener receives this activity and
 * uses canHandleIntent to check for a viewer app: with none it shows a toast, and with one it
 * opens the policy, as MainScreensTest checks.
 */
package com.telvivo.fakecall.prank;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MohadataPrivacyClickListener;

import com.baldibasic.call.video.R;

/**
 * Chat screen, with its privacy policy button.
 */
public class MohadataChat extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        findViewById(R.id.privacy).setOnClickListener(new MohadataPrivacyClickListener(this));
    }

    /** Whether an installed activity resolves the intent, so that startActivity can't throw. */
    public boolean canHandleIntent(Intent intent) {
        return intent.resolveActivity(getPackageManager()) != null;
    }
}
