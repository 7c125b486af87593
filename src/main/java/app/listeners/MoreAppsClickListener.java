/*
 * Opens the link held in the more_apps_url string resource. Each click parses it into an
 * ACTION_VIEW intent and starts it straight from MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baldibasic.call.video.R;
import com.telvivo.fakecall.prank.MainActivity;

public class MoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string
                        .more_apps_url))));
    }
}
