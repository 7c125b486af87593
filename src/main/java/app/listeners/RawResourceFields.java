/*
 * Holds the raw resource ids as static fields so that screens can list them by reflection. Adding,
 * renaming or removing a field changes what those lists show.
 */
package app.listeners;

import com.baldibasic.call.video.R;

/**
 * The raw resources that the screens list by field name: "video*" for the video chooser, "voice*"
 * for the voice chooser, and every field from index 2 on as a call voice for the call settings.
 */
public class RawResourceFields {
    public static int video1 = R.raw.video1;
    public static int video2 = R.raw.video2;
    public static int voice1 = R.raw.voice1;
}
