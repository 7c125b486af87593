package com.marcinmoskala.videoplayview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/** Stand-in for the video preview view: the framework's VideoView, playing the address it is set. */
public class VideoPlayView extends VideoView {
    private String videoUrl;

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        setVideoURI(Uri.parse(videoUrl));
        start();
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
