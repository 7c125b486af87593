/*
 * Robolectric tests of the call settings screen Idadat. They cover its ads, the two delay radio
 * groups acting as one choice, and the image picker with its result handling and bitmap scaling.
 * They also check startCall, whose alarm delays and intent extras are read back through
 * ShadowAlarmManager and the saved PendingIntent.
 */
package com.telvivo.fakecall.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import c.c.b.b.a.b.j;
import c.c.b.b.a.d_2;

import com.baldibasic.call.video.R;
import com.google.android.ads.nativetemplates.TemplateView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** Call settings: ads, delay groups, caller image and scheduling. */
@RunWith(RobolectricTestRunner.class)
public class IdadatTest {

    @Test
    public void opensWithBannerAndNativeAd() {
        Idadat idadat = Robolectric.setupActivity(Idadat.class);
        // The banner's tag holding an ad request shows that a request was made for it on create.
        assertTrue(idadat.findViewById(R.id.adView).getTag() instanceof d_2);
        // The template's tag holding a native ad shows that the shared native ad loader delivered
        // one to this screen too.
        assertTrue(((TemplateView) idadat.findViewById(R.id.my_template)).getTag() instanceof j);
    }

    @Test
    public void aCheckInOneDelayGroupClearsTheOther() {
        Idadat idadat = Robolectric.setupActivity(Idadat.class);
        RadioGroup radio1 = idadat.findViewById(R.id.radio1);
        RadioGroup radio2 = idadat.findViewById(R.id.radio2);
        // sec30 is in radio1 and the minute choices are in radio2. Checking either group must
        // clear the other, and -1 means no button is checked.
        radio1.check(R.id.sec30);
        radio2.check(R.id.min1);
        assertEquals(-1, radio1.getCheckedRadioButtonId());
        assertEquals(R.id.min1, radio2.getCheckedRadioButtonId());
        // Checking sec30 again clears radio2, so clearing works in both directions, not only the
        // first time.
        radio1.check(R.id.sec30);
        assertEquals(-1, radio2.getCheckedRadioButtonId());
        radio2.check(R.id.min5);
        assertEquals(-1, radio1.getCheckedRadioButtonId());
        assertEquals(R.id.min5, radio2.getCheckedRadioButtonId());
    }

    @Test
    public void theImageButtonPicksTheCallerImage() throws Exception {
        Idadat idadat = Robolectric.setupActivity(Idadat.class);
        ViewGroup settings = (ViewGroup) idadat.findViewById(R.id.adView).getParent();
        // The image button is found by position: it is the fourth child of the banner's parent.
        // Reordering the layout breaks this lookup.
        settings.getChildAt(3).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(idadat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // The result must come back with request code 134 for the screen to treat it as the picked
        // image.
        assertEquals(134, picker.requestCode);

        Uri image = Uri.parse("content://images/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        // The content resolver serves a 1200 by 800 PNG for this uri, so loadScaledBitmap has real
        // bytes to decode.
        shadowOf(idadat.getContentResolver()).registerInputStreamSupplier(image,
                () -> new ByteArrayInputStream(png.toByteArray()));
        // The returned intent carries a read grant, which the screen persists; the next two checks
        // expect both the stored uri and a persisted permission for it.
        shadowOf(idadat).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(image).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertEquals(image, idadat.imageUri);
        assertEquals(image, idadat.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        // Halved while both halves stay at least 140 px: 1200x800 decodes at 300x200.
        assertEquals(300, Idadat.loadScaledBitmap(idadat, image).getWidth());
    }

    @Test
    public void startCallSchedulesTheCallScreen() {
        Idadat idadat = Robolectric.setupActivity(Idadat.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) idadat.getSystemService(Context.ALARM_SERVICE));
        // A 0 entry means no delay button is checked, and the screen then falls back to 10
        // seconds. Each later pass checks one button, giving 30, 60 and 300 seconds.
        int[] buttons = {0, R.id.sec30, R.id.min1, R.id.min5};
        int[] seconds = {10, 30, 60, 300};
        ((RadioButton) idadat.findViewById(R.id.voiceCall)).setChecked(true);
        for (int i = 0; i < buttons.length; i++) {
            // From the second pass on, the call is a video call with a caller image, so the
            // scheduled screen and the imageUri extra change.
            if (i == 1) {
                ((RadioButton) idadat.findViewById(R.id.videoCall)).setChecked(true);
                idadat.imageUri = Uri.parse("content://images/1");
            }
            if (buttons[i] != 0) {
                ((RadioButton) idadat.findViewById(buttons[i])).setChecked(true);
            }
            long before = System.currentTimeMillis();
            idadat.startCall(null);
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            // The trigger time is measured from just before startCall, so the delay must fall in
            // [seconds*1000, seconds*1000+1000). For example, 30 s must give 30000 to 30999 ms.
            long delay = alarm.getTriggerAtMs() - before;
            assertTrue(delay >= seconds[i] * 1000L && delay < seconds[i] * 1000L + 1000);
            // The alarm's PendingIntent wraps the call intent, and its saved intent shows which
            // screen opens and with which extras.
            Intent call = shadowOf(alarm.operation).getSavedIntent();
            // Voice calls open Intidara and video calls open calalas.
            assertEquals((i == 0 ? Intidara.class : calalas.class).getName(),
                    call.getComponent().getClassName());
            assertEquals(seconds[i], call.getIntExtra("seconds", 0));
            // With no voice chosen, selectedVoice defaults to the voice1 resource by name.
            assertEquals(Uri.parse("android.resource://com.baldibasic.call.video/raw/voice1"),
                    call.getParcelableExtra("selectedVoice"));
            assertEquals(i == 0 ? null : "content://images/1", call.getStringExtra("imageUri"));
            assertEquals("Fake Call Scheduled...!!", ShadowToast.getTextOfLatestToast());
        }
    }
}
