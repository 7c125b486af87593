/*
 * Runs the call settings screen, which schedules a fake call screen to open later. onCreate sets
 * up the AdView and a native ad, picks a random voice from the RawResourceFields fields, and pairs
 * the two radio groups so that a check in one clears the other. pickImage and onActivityResult
 * keep a chosen caller picture in imageUri, with lasting read access. startCall reads the delay
 * and the call type from the radio buttons. It then sets a wake-up alarm that opens Intidara or
 * calalas, carrying those values as extras.
 */
package com.telvivo.fakecall.prank;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.listeners.IdadatNativeAdListener;
import app.listeners.Radio1CheckedListener;
import app.listeners.Radio2CheckedListener;
import app.listeners.RawResourceFields;

import c.c.b.b.a.b.j.b_2;
import c.c.b.b.a.c_2;
import c.c.b.b.a.d_2;
import c.c.b.b.d.b.q;
import c.c.b.b.h.a.Bba;
import c.c.b.b.h.a.Iba;
import c.c.b.b.h.a.fe;
import c.c.b.b.h.a.mb;

import com.baldibasic.call.video.R;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Random;

public class Idadat extends Activity {
    /**
     * Set in onCreate; startCall relies on it, which the activity lifecycle guarantees because
     * clicks come after onCreate.
     */
    public AlarmManager alarmManager;
    /**
     * Both listeners are made once with the activity and reused. After each clear, the listeners
     * hand them back through getRadio1Listener and getRadio2Listener, so the wiring stays the same
     * as onCreate left it.
     */
    public RadioGroup.OnCheckedChangeListener radio2Listener = new Radio2CheckedListener(this);

    public RadioGroup.OnCheckedChangeListener radio1Listener = new Radio1CheckedListener(this);

    /**
     * Caller picture from onActivityResult; while it is null, startCall sends no imageUri extra.
     */
    public Uri imageUri;
    /**
     * android.resource URI of the voice picked in onCreate, sent as the selectedVoice extra.
     */
    public Uri voiceUri;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_settings);
        AdView mAdView = findViewById(R.id.adView);
        mAdView.a(new d_2.a_2().a());
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Field[] voiceFields = RawResourceFields.class.getFields();
        Random random = new Random();
        // The random index runs from 2 to length−1, so the first two array entries are never
        // picked. For example, with 5 fields nextInt(3) gives 0 to 2, which becomes index 2 to 4;
        // nextInt needs at least 3 fields.
        voiceUri = Uri
                .parse(new StringBuilder("android.resource://").append(
                        getPackageName()).append("/raw/").append(
                        voiceFields[random.nextInt(voiceFields.length - 2) + 2].getName())
                        .toString());

        // checking one group clears the other group
        ((RadioGroup) findViewById(R.id.radio1)).setOnCheckedChangeListener(this.radio2Listener);
        ((RadioGroup) findViewById(R.id.radio2)).setOnCheckedChangeListener(this.radio1Listener);
        loadNativeAd(this, new IdadatNativeAdListener(this));
    }

    /** Loads one native ad for the screen and hands it to the listener. */
    public static void loadNativeAd(Activity activity, b_2 adListener) {
        String admobId = activity.getString(R.string.admob_native);
        q.a(activity, "context cannot be null");
        Iba adLoaderBuilder = Bba.a.c_4.a(activity, admobId, new fe());
        // A RemoteException here is only logged and building goes on, so the ad can load without
        // this listener attached.
        try {
            adLoaderBuilder.a(new mb(adListener));
        } catch (RemoteException e) {
            q.d("Failed to add google native ad listener", e);
        }
        c_2 adLoader;
        try {
            adLoader = new c_2(activity, adLoaderBuilder.Z());
        } catch (RemoteException e) {
            q.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.a(new d_2.a_2().a());
    }
    /**
     * Decodes the image scaled down by the largest power of two that still leaves both sides at
     * least 140 px. Images under 280 px on either side decode at full size (scale 1).
     */
    public static Bitmap loadScaledBitmap(Context context, Uri target)
            throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the size into opts. That pass uses up its stream, so the
        // second decode opens a new one.
        opts.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(target)) {
            BitmapFactory.decodeStream(in, null, opts);
        }
        int scale = 1;
        int w = opts.outWidth, h = opts.outHeight;
        // Halving stops as soon as one side would drop below 140. For 1200×800: 600×400 gives
        // scale 2, 300×200 gives 4, then 150 passes but 100 fails, so the scale is 4 and the
        // decode is about 300×200. The || short-circuits, so h is not halved once w fails.
        while (true) {
            if ((w /= 2) < 140 || (h /= 2) < 140) {
                break;
            }
            scale *= 2;
        }
        // A fresh Options drops inJustDecodeBounds, so this pass returns pixels.
        opts = new BitmapFactory.Options();
        opts.inSampleSize = scale;
        try (InputStream in = context.getContentResolver().openInputStream(target)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }
    /** Starts the image picker whose result onActivityResult takes. */
    public void pickImage(View v) {
        Intent picker = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        picker.addCategory(Intent.CATEGORY_OPENABLE);
        picker.setType("image/*");
        // 134 must match the request code onActivityResult checks.
        startActivityForResult(picker, 134);
    }
    public void startCall(View v) {
        // The delay defaults to 10 seconds when none of sec30, min1 or min5 is checked.
        int seconds;
        if (((RadioButton) findViewById(R.id.sec30)).isChecked()) {
            seconds = 30;
        } else if (((RadioButton) findViewById(R.id.min1)).isChecked()) {
            seconds = 60;
        } else if (((RadioButton) findViewById(R.id.min5)).isChecked()) {
            seconds = 300;
        } else {
            seconds = 10;
        }
        Intent callIntent;
        if (((RadioButton) findViewById(R.id.voiceCall)).isChecked()) {
            callIntent = new Intent(this, Intidara.class);
        } else {
            callIntent = new Intent(this, calalas.class);
        }
        callIntent.putExtra("seconds", seconds);
        if (imageUri != null) {
            callIntent.putExtra("imageUri", imageUri.toString());
        }

        // voiceUri goes in as a Uri object, while imageUri above is sent as a String.
        callIntent.putExtra("selectedVoice", voiceUri);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target screen and
        // swaps in the newest extras. AlarmManager.set with a matching PendingIntent cancels the
        // earlier alarm, so for the same screen only the last scheduled call fires.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, callIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP fires at wall-clock now plus the delay and wakes the device. For example,
        // min5 gives 300 × 1000 = 300000 ms ahead.
        alarmManager.set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + (seconds * 1000),
                pendingIntent);
        callIntent.addCategory(Intent.CATEGORY_OPENABLE);

        Toast.makeText(this, "Fake Call Scheduled...!!", Toast.LENGTH_SHORT).show();
    }
    /**
     * The radio listeners use these two accessors to reinstall each other after a clear.
     */
    public static RadioGroup.OnCheckedChangeListener getRadio1Listener(Idadat idadat) {
        return idadat.radio1Listener;
    }

    public static RadioGroup.OnCheckedChangeListener getRadio2Listener(Idadat idadat) {
        return idadat.radio2Listener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's 134 result with RESULT_OK is handled; a cancel leaves imageUri as it
        // was.
        if (requestCode == 134 && resultCode == RESULT_OK) {
            imageUri = data.getData();
            // takeFlags keeps only the read grant. Taking it as persistable keeps the picture
            // readable after this activity ends and across device restarts.
            int takeFlags = data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION;
            getContentResolver().takePersistableUriPermission(imageUri, takeFlags);
            try {
                // An IOException is only printed; imageUri stays set either way.
                loadScaledBitmap(this, imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
