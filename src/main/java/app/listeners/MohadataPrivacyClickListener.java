/*
 * Opens the privacy policy from the MohadataChat screen. The privacy_policy string resource is
 * parsed into an ACTION_VIEW intent. That intent is started only when canHandleIntent finds a
 * handler; otherwise a short toast is shown through the application context.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.baldibasic.call.video.R;
import com.telvivo.fakecall.prank.MohadataChat;

public class MohadataPrivacyClickListener implements View.OnClickListener {
    public final MohadataChat chat;

    public MohadataPrivacyClickListener(MohadataChat chat) {
        this.chat = chat;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(chat.getString(R.string.privacy_policy)));
        if (chat.canHandleIntent(intent)) {
            chat.startActivity(intent);
        } else {
            Toast.makeText(chat.getApplicationContext(),
                    "There is no app availalbe for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
