/*
 * Robolectric tests of the voice and video choosers. The grid helper checks each screen's toolbar
 * and up button and idles the main looper so that the grid lays out its cells. The marked helpers
 * read each cell's selection mark, and the tests compare them with the "voice" and "videoUrl"
 * values in the default shared preferences.
 */
package com.telvivo.fakecall.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.baldibasic.call.video.R;
import com.marcinmoskala.videoplayview.VideoPlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

/** The voice and video choosers. */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {
    static final String APP = "android.resource://com.baldibasic.call.video/";

    /**
     * Returns the grid only after the title and the up affordance are checked. Idling the main
     * looper runs posted layout work; without it the grid has no children to inspect.
     */
    static GridView grid(Activity chooser, int id, String title) {
        Toolbar toolbar = chooser.findViewById(R.id.toolbar);
        assertEquals(title, toolbar.getTitle().toString());
        ActionBar bar = ((AppCompatActivity) chooser).getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(Looper.getMainLooper()).idle();
        return chooser.findViewById(id);
    }

    static boolean marked(GridView grid, int position) {
        return marked(grid.getChildAt(position));
    }

    /**
     * A cell counts as marked when its isSelected view is VISIBLE. INVISIBLE and GONE both count
     * as unmarked.
     */
    static boolean marked(View cell) {
        return cell.findViewById(R.id.isSelected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void voiceChooserMarksTheStoredVoice() {
        IkhtiyarAudio audio = Robolectric.setupActivity(IkhtiyarAudio.class);
        GridView voices = grid(audio, R.id.audiosViewer, "Choose Call Voice");
        // Only one voice cell appears, so only one field of the raw resource list is offered as a
        // voice.
        assertEquals(1, voices.getChildCount());
        assertEquals("jeffy song", ((TextView) voices.getChildAt(0).findViewById(R.id.voiceDescription))
                .getText().toString());
        // With no "voice" stored, the first voice is marked, so the chooser treats it as the
        // default.
        assertTrue(marked(voices, 0));
        View cell = voices.getChildAt(0);
        // commit writes synchronously, so the rebinding on the next line sees "none".
        PreferenceManager.getDefaultSharedPreferences(audio).edit().putString("voice", "none").commit();
        // Rebinding position 0 into the existing cell must clear the mark. The adapter therefore
        // recomputes the mark on every bind instead of keeping it in the recycled view.
        assertFalse(marked(voices.getAdapter().getView(0, cell, voices)));
        // The home item with id android.R.id.home closes the chooser.
        audio.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(audio.isFinishing());
    }

    @Test
    public void choosingAVoiceStoresIt() {
        IkhtiyarAudio audio = Robolectric.setupActivity(IkhtiyarAudio.class);
        // Clicking the whole cell runs VoiceItemClickListener for position 0.
        grid(audio, R.id.audiosViewer, "Choose Call Voice").getChildAt(0).performClick();
        assertEquals("voice1", PreferenceManager.getDefaultSharedPreferences(audio)
                .getString("voice", null));
        // One "Ads" log shows the interstitial was already loaded when the chooser opened, and
        // that it was shown once.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(audio.isFinishing());
    }

    @Test
    public void videoChooserPreviewsSilentlyAndMarksTheStoredVideo() {
        // A controller is kept so the test can destroy the activity and check that the music
        // stream is unmuted again.
        ActivityController<IkhtiyarVideo> controller =
                Robolectric.buildActivity(IkhtiyarVideo.class).setup();
        IkhtiyarVideo video = controller.get();
        AudioManager audio = (AudioManager) video.getSystemService(Activity.AUDIO_SERVICE);
        GridView videos = grid(video, R.id.videosViewer, "Choose Video");
        assertEquals(2, videos.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each cell's preview address is the android.resource form built from the numeric id:
            // video1, then video2.
            assertEquals(APP + (i == 0 ? R.raw.video1 : R.raw.video2),
                    ((VideoPlayView) videos.getChildAt(i).findViewById(R.id.videoPlayer)).getVideoUrl());
        }
        assertTrue(marked(videos, 0));
        assertFalse(marked(videos, 1));
        // Binding position 1 into cell 0's view must replace the address and clear the mark, so
        // recycled cells keep neither.
        View cell = videos.getAdapter().getView(1, videos.getChildAt(0), videos);
        assertEquals(APP + R.raw.video2,
                ((VideoPlayView) cell.findViewById(R.id.videoPlayer)).getVideoUrl());
        assertFalse(marked(cell));
        // The chooser mutes the music stream while previews play, and destroying it must restore
        // the stream.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        controller.destroy();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void choosingAVideoStoresItAndMarksItNextTime() {
        IkhtiyarVideo video = Robolectric.setupActivity(IkhtiyarVideo.class);
        // The click goes to the cell's clickable child, where VideoItemClickListener is set, not
        // to the cell itself.
        grid(video, R.id.videosViewer, "Choose Video").getChildAt(1)
                .findViewById(R.id.clickable).performClick();
        assertEquals(APP + R.raw.video2, PreferenceManager.getDefaultSharedPreferences(video)
                .getString("videoUrl", null));
        assertTrue(video.isFinishing());
        // A new chooser reads the stored video2 address, so the mark moves from the first cell to
        // the second.
        GridView videos = grid(Robolectric.setupActivity(IkhtiyarVideo.class), R.id.videosViewer,
                "Choose Video");
        assertFalse(marked(videos, 0));
        assertTrue(marked(videos, 1));
    }
}
