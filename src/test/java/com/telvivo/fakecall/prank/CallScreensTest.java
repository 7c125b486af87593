/*
 * Robolectric tests of the three call screens. Each test starts the activity under test with a
 * selectedVoice extra and checks players through ShadowMediaPlayer states. They also check started
 * intents, the "Ads" log count for interstitials and the static CallStopper.player across the
 * accept, refuse and back paths.
 */
package com.telvivo.fakecall.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.baldibasic.call.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The incoming voice call, the call in progress and the video call. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    /**
     * Resource uri prefix of the app package. Both android.resource forms used here, by name such
     * as raw/voice1 and by numeric id, start with it.
     */
    static final String APP = "android.resource://com.baldibasic.call.video/";
    static final Uri VOICE = Uri.parse(APP + "raw/voice1");

    /**
     * ShadowMediaPlayer only loads a data source that has registered media info, and without it
     * creating a player fails. The info here is a 1000 ms clip with no preparation delay, so the
     * player is ready at once.
     */
    static void addMedia(String uri) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new MediaInfo(1000, 0));
    }

    /**
     * Builds and sets up Intidara through resume, with the voice extra that the accept path must
     * pass on.
     */
    Intidara ringing() {
        return Robolectric.buildActivity(Intidara.class,
                new Intent().putExtra("selectedVoice", VOICE)).setup().get();
    }

    @Before
    public void knowTheMedia() {
        // The ring is registered by numeric id, the form in which the incoming screen builds its
        // uri.
        addMedia(APP + R.raw.ring);
        addMedia(VOICE.toString());
    }

    @Test
    public void incomingCallShowsTheCallerAndRingsUntilAnswered() {
        Intidara intidara = ringing();
        assertEquals(R.drawable.img_chat, shadowOf(intidara.heroImage.getBackground()).getCreatedFromResId());
        assertEquals("Caller", ((TextView) intidara.findViewById(R.id.name_hero_1)).getText().toString());
        assertEquals("+1 555 0100", intidara.numberText.getText().toString());
        assertTrue(intidara.ringPlayer.isPlaying());
        // Simulates the end of the ring; RingtoneCompletionListener restarts it, so the player
        // must still be playing.
        shadowOf(intidara.ringPlayer).invokeCompletionListener();
        assertTrue(intidara.ringPlayer.isPlaying());
        assertNotNull(intidara.acceptButton.getAnimation());
    }

    @Test
    public void acceptStopsTheRingAndOpensTheCall() {
        Intidara intidara = ringing();
        MediaPlayer ring = intidara.ringPlayer;
        intidara.acceptButton.performClick();
        // END is the state after release, so accepting both stopped and released the ring.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
        Intent call = shadowOf(intidara).getNextStartedActivity();
        assertEquals(IqbalItissal.class.getName(), call.getComponent().getClassName());
        assertEquals(VOICE, call.getParcelableExtra("selectedVoice"));
        assertTrue(intidara.isFinishing());
        // One "Ads" log means the interstitial was shown exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        // The interstitial is loaded again after being shown: closing it ran CallAdListener, which
        // requested a new ad.
        assertTrue(intidara.interstitialAd.b());
    }

    @Test
    public void refuseStopsTheRingAndTheCall() {
        Intidara intidara = ringing();
        MediaPlayer ring = intidara.ringPlayer;
        // A fresh player in CallStopper shows that refusing also ends a call player held there.
        CallStopper.player = new MediaPlayer();
        intidara.refuseButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
        assertNull(intidara.ringPlayer);
        assertNull(CallStopper.player);
        assertTrue(intidara.isFinishing());
    }

    @Test
    public void withoutTheRingTheCallStillOpensAndCloses() {
        // Clearing the registered media info makes the ring fail to load. That leaves ringPlayer
        // null, and back must still finish without throwing.
        ShadowMediaPlayer.resetStaticState();
        Intidara intidara = ringing();
        assertNull(intidara.ringPlayer);
        intidara.onBackPressed();
        assertTrue(intidara.isFinishing());
    }

    @Test
    public void callInProgressPlaysTheVoiceUntilBack() {
        IqbalItissal call = Robolectric.buildActivity(IqbalItissal.class,
                new Intent().putExtra("selectedVoice", VOICE)).setup().get();
        MediaPlayer voice = CallStopper.player;
        assertTrue(voice.isPlaying());
        // The voice player was created from the selectedVoice extra, not from a fixed resource.
        assertEquals(VOICE, shadowOf(voice).getSourceUri());
        // Reuses the main screen's share check: a toast first, then a text/plain send once a
        // handler exists.
        MainScreensTest.checkShare(call, call.findViewById(R.id.share));
        call.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());
        assertNull(CallStopper.player);
        assertTrue(call.isFinishing());
    }

    @Test
    public void videoCallPlaysTheChosenVideo() {
        // First pass: nothing stored, so the default video1 plays. Each pass then stores video2
        // with commit, which writes synchronously, so the second activity reads video2 and matches
        // videos[1].
        String[] videos = {APP + R.raw.video1, APP + R.raw.video2};
        for (String video : videos) {
            ShadowVideoView view = shadowOf((VideoView) Robolectric.setupActivity(calalas.class)
                    .findViewById(R.id.video));
            assertEquals(video, view.getVideoURIString());
            assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .edit().putString("videoUrl", videos[1]).commit();
        }
    }
}
