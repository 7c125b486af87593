/*
 * Click handler for one cell of IkhtiyarVideo's grid. The cell's VideoPlayView supplies the
 * address, which is saved in the default shared preferences; calalas plays it and the chooser
 * marks it the next time it opens.
 */
package app.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import c.c.b.b.a.h_2;

import com.marcinmoskala.videoplayview.VideoPlayView;
import com.telvivo.fakecall.prank.IkhtiyarVideo;

/**
 * Stores the clicked cell's video address under "videoUrl", shows the interstitial when one is
 * loaded and closes the video chooser.
 */
public class VideoItemClickListener implements View.OnClickListener {
    public final IkhtiyarVideo.VideoAdapter adapter;
    public final VideoPlayView videoPlayer;

    public VideoItemClickListener(IkhtiyarVideo.VideoAdapter adapter, VideoPlayView videoPlayer) {
        this.adapter = adapter;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onClick(View v) {
        // The cast needs the view's context to be the chooser activity itself. A wrapped context
        // would throw ClassCastException.
        IkhtiyarVideo chooser = (IkhtiyarVideo) v.getContext();
        // apply updates the in-memory preferences at once and writes to disk later, so a screen
        // opened next in this process already reads the new address.
        PreferenceManager.getDefaultSharedPreferences(chooser).edit()
                .putString("videoUrl", videoPlayer.getVideoUrl()).apply();
        h_2 interstitial = IkhtiyarVideo.getInterstitialAd(chooser);
        // The ad is shown only when one is loaded; otherwise the choice is stored and the chooser
        // closes without an ad.
        if (interstitial.b()) {
            interstitial.c();
        }
        // Finishing returns to the screen that opened the chooser.
        chooser.finish();
    }
}
