/*
 * Opens the privacy policy from MainActivity. The address comes from the privacy_policy string
 * resource and goes into an ACTION_VIEW intent. The intent is started only when canHandleIntent
 * reports a handler; otherwise a short toast is shown through the application context.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.baldibasic.call.video.R;
import com.telvivo.fakecall.prank.MainActivity;

public class MainPrivacyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.privacy_policy)));
        if (activity.canHandleIntent(intent)) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "There is no app availalbe for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
