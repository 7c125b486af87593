/*
 * Lists video entries in a grid with a VideoPlayView in each cell. onCreate gathers the
 * RawResourceFields fields whose names start with "video", sets up the banner and the h_2 in
 * interstitialAd, and mutes the music stream. onDestroy unmutes that stream. Each onResume
 * installs a new VideoAdapter. Its cells turn each field name into a raw resource id, point the
 * player at that id, and mark the cell whose id appears in the stored videoUrl preference.
 */
package com.telvivo.fakecall.prank;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.RawResourceFields;
import app.listeners.VideoItemClickListener;

import c.c.b.b.a.d_2;
import c.c.b.b.a.h_2;

import com.baldibasic.call.video.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;
import com.marcinmoskala.videoplayview.VideoPlayView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IkhtiyarVideo extends AppCompatActivity {
    public h_2 interstitialAd;
    public AdView adView;
    public GridView gridView;
    /**
     * Filled in onCreate from getDeclaredFields, in no set order; grid positions index into this
     * list.
     */
    public List<Field> videoFields;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_chooser);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Choose Video");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        gridView = findViewById(R.id.videosViewer);
        this.videoFields = new ArrayList();
        for (Field field : RawResourceFields.class.getDeclaredFields()) {
            if (field.getName().startsWith("video")) {
                this.videoFields.add(field);
            }
        }
        setupAds();
        AudioManager amanager=(AudioManager) getSystemService(AUDIO_SERVICE);
        // Mutes the music stream for the whole device while this screen lives; the unmute in
        // onDestroy must stay paired with it.
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);

        this.interstitialAd = new h_2(this);
        this.interstitialAd.a(getString(R.string.Interstitial_Ad_Unit_id));
        this.interstitialAd.a.a(new d_2.a_2().a().a);
    }
    /**
     * Lifts the mute set in onCreate.
     */
    public void onDestroy() {
        super.onDestroy();
        AudioManager amanager=(AudioManager) getSystemService(AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    public void onResume() {
        super.onResume();
        // A fresh adapter rebinds every cell, so the selection mark reflects the preference as it
        // stands now.
        this.gridView.setAdapter(new VideoAdapter());
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void setupAds() {
        ConsentInformation.getInstance(this).setConsentStatus(ConsentStatus.PERSONALIZED);
        this.adView = findViewById(R.id.adView);
        this.adView.a(new d_2.a_2().a());
    }

    public static List getVideoFields(IkhtiyarVideo ikhtiyarVideo) {
        return ikhtiyarVideo.videoFields;
    }

    public static h_2 getInterstitialAd(IkhtiyarVideo ikhtiyarVideo) {
        return ikhtiyarVideo.interstitialAd;
    }

    /**
     * Adapter over videoFields. Every item id is 0, and each item is the Field itself.
     */
    public class VideoAdapter extends BaseAdapter {
        public View getView(int position, View view, ViewGroup viewGroup) {
            View v = view;
            // A cell is inflated only when none is reused; either way it is bound to this position.
            if (v == null) {
            v = LayoutInflater.from(IkhtiyarVideo.this).inflate(R.layout.viewer_video, null);
            }
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(IkhtiyarVideo.this);
            // getIdentifier maps a field name such as video2 to the id of raw/video2 in this
            // package, and returns 0 if there is no such resource.
            int videoId = getResources().getIdentifier(
                    ((Field) IkhtiyarVideo.getVideoFields(IkhtiyarVideo.this).get(
                            position))
                            .getName(), "raw", getPackageName());
            Display display = getWindowManager().getDefaultDisplay();
            VideoPlayView videoPlayer = v.findViewById(R.id.videoPlayer);
            // Cells are half the display width and a third of its height; on 1080×1920 that is
            // 540×640 px.
            v.setLayoutParams(new AbsListView.LayoutParams(display.getWidth() / 2, display.getHeight() / 3));

            // The android.resource URI is built with the numeric id rather than the resource name.
            videoPlayer.setVideoUrl(
                    Uri.parse("android.resource://" + getPackageName() + "/" + videoId)
                            .toString());

            ImageView selection = v.findViewById(R.id.isSelected);
            // A new VideoItemClickListener gets this cell's player on every bind, so a reused cell
            // never keeps an old player.
            v.findViewById(R.id.clickable).setOnClickListener(
                    new VideoItemClickListener(this, videoPlayer));
            // The stored videoUrl text is searched for this cell's id in decimal, so the stored
            // value may hold more text around the id. When nothing is stored, the default is
            // video1's id, which marks that cell.
            if (sharedPreferences.getString("videoUrl", String.valueOf(R.raw.video1)).contains(String.valueOf(videoId))) {
                selection.setVisibility(View.VISIBLE);
            } else {
                selection.setVisibility(View.INVISIBLE);
            }

            return v;

        }

        public long getItemId(int position) {
            return 0L;
        }
        public Object getItem(int position) {
            return videoFields.get(position);
        }
        public int getCount() {
            return videoFields.size();
        }
    }
}
