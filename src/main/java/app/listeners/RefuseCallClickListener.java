/*
 * Refuse button handler for Intidara. It calls onBackPressed, so refusing and back share one path,
 * which stops the ring and any call player and then finishes.
 */
package app.listeners;

import android.view.View;

import com.telvivo.fakecall.prank.Intidara;

/**
 * Refuses the incoming call, as back does.
 */
public class RefuseCallClickListener implements View.OnClickListener {
    public final Intidara intidara;

    public RefuseCallClickListener(Intidara intidara) {
        this.intidara = intidara;
    }

    @Override
    public void onClick(View v) {
        intidara.onBackPressed();
    }
}
