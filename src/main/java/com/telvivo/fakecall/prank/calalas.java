/*
 * Video call screen: it reads "videoUrl" from the default shared preferences and plays that uri.
 * With nothing stored, it plays the bundled first video.
 */
package com.telvivo.fakecall.prank;

import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.baldibasic.call.video.R;

/**
 * Video call: plays the video stored under videoUrl (raw/video1 by default) full screen.
 */
public class calalas extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_call);
        VideoView video = findViewById(R.id.video);
        video.setVideoURI(Uri.parse(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("videoUrl", "android.resource://" + getPackageName() + "/" + R.raw.video1)));
        // VideoView.start before preparation only records the request, and playback begins once
        // the uri is prepared.
        video.start();
    }
}
