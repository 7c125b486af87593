/*
 * Shares an install invitation from MainActivity. Each click builds a plain-text ACTION_SEND
 * intent and starts it, or shows a short toast when no installed app can take it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.baldibasic.call.video.R;
import com.telvivo.fakecall.prank.MainActivity;

public class MainShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The text is the app name plus a store link that ends in this app's package name, so the
        // link follows whatever package is installed.
        share.putExtra(Intent.EXTRA_TEXT, (activity.getString(R.string.app_name)
                + " ** Install from this link : https://play.google.com/store/apps/details?id="
                + activity.getPackageName()));
        share.setType("text/plain");
        // checks whether an installed app can handle the given Intent
        if (activity.canHandleIntent(share)) {
            activity.startActivity(share);
        } else {
            Toast.makeText(activity,
                    "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
