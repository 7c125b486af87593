/*
 * Lists voice entries in a grid. onCreate collects the RawResourceFields fields whose names start
 * with "voice", prepares the h_2 kept in interstitialAd and sets up the banner AdView. Each
 * onResume installs a new VoiceAdapter, so every cell is bound again. Each cell shows its
 * description and marks itself when its field name contains the "voice" value in the default
 * shared preferences. It also hands its position to a VoiceItemClickListener. The static accessors
 * give out the field list and the h_2 instance.
 */
package com.telvivo.fakecall.prank;

import android.content.SharedPreferences;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.RawResourceFields;
import app.listeners.VoiceItemClickListener;

import c.c.b.b.a.d_2;
import c.c.b.b.a.h_2;

import com.baldibasic.call.video.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IkhtiyarAudio extends AppCompatActivity {
    public h_2 interstitialAd;
    public AdView adView;
    public GridView gridView;
    /**
     * Cell text by grid position: getView reads descriptions[position], so this array needs at
     * least as many entries as voiceFields has.
     */
    public String[] descriptions = new String[]{
            "jeffy song",
           };
    /**
     * Filled in onCreate from getDeclaredFields, which returns fields in no set order, so grid
     * positions follow that order.
     */
    public List<Field> voiceFields;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_chooser);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Choose Call Voice");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.gridView = findViewById(R.id.audiosViewer);
        Field[] voices = RawResourceFields.class.getDeclaredFields();
        this.voiceFields = new ArrayList();
        for (Field field : voices) {
            // Prefix match: a field named voice12 is kept, but one named ring is not.
            if (field.getName().startsWith("voice")) {
                this.voiceFields.add(field);
            }
        }
        this.interstitialAd = new h_2(this);
        this.interstitialAd.a(getString(R.string.Interstitial_Ad_Unit_id));
        this.interstitialAd.a.a(new d_2.a_2().a().a);
        setupAds();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts like the back key, and the call still goes on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void onResume() {
        // A fresh adapter on each resume rebinds every cell, so a voice stored in preferences
        // while away shows its mark on return.
        super.onResume();
        //calls getCount method again
        this.gridView.setAdapter(new VoiceAdapter());
    }

    public void setupAds() {
        // Consent is set to PERSONALIZED before the banner gets its d_2, on every call.
        ConsentInformation.getInstance(this).setConsentStatus(ConsentStatus.PERSONALIZED);
        this.adView = findViewById(R.id.adView);
        this.adView.a(new d_2.a_2().a());
    }

    public static List getVoiceFields(IkhtiyarAudio audio) {
        return audio.voiceFields;
    }

    public static h_2 getInterstitialAd(IkhtiyarAudio audio) {
        return audio.interstitialAd;
    }

    /**
     * Adapter over voiceFields. Every item id is 0, and each item is the Field itself.
     */
    public class VoiceAdapter extends BaseAdapter {
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A cell is inflated only when none is recycled; either way it is bound to this position.
            if (view == null) {
                view = LayoutInflater.from(IkhtiyarAudio.this).inflate(R.layout.viewer_voice, null);
            }
                // Each bind reads the stored "voice" name again, and it falls back to voice1 when
                // nothing is stored.
                SharedPreferences sharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(IkhtiyarAudio.this);
                Display display = getWindowManager().getDefaultDisplay();
                // Cells are a third of the display width and a quarter of its height; on 1080×1920
                // that is 360×480 px.
                view.setLayoutParams(new AbsListView.LayoutParams(display.getWidth() / 3, display.getHeight() / 4));
                ImageView selection = view.findViewById(R.id.isSelected);
                // A new listener carrying this position is set on every bind, so a reused cell
                // never keeps an old position.
                view.findViewById(R.id.clickable).setOnClickListener(new VoiceItemClickListener(this, position));
                // The match uses contains, so a stored voice1 marks every field whose name holds
                // voice1, such as voice1 and voice10.
                if (voiceFields.get(position).getName().contains(sharedPreferences.getString("voice", "voice1"))) {
                    selection.setVisibility(View.VISIBLE);
                } else {
                    selection.setVisibility(View.INVISIBLE);
                }
                TextView description = view.findViewById(R.id.voiceDescription);
                description.setText(descriptions[position]);
            return view;
        }
        public long getItemId(int position) {
            return 0L;
        }
        public Object getItem(int position) {
            return voiceFields.get(position);
        }
        public int getCount() {
            return voiceFields.size();
        }
    }
}
