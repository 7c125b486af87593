/*
 * Click handler for one cell of IkhtiyarAudio's grid. position picks a Field from the chooser's
 * voice field list, and that field's name is saved in the default shared preferences, where the
 * chooser marks it and the call settings read it.
 */
package app.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import c.c.b.b.a.h_2;

import com.telvivo.fakecall.prank.IkhtiyarAudio;

import java.lang.reflect.Field;

/**
 * Stores the clicked voice's field name under "voice", shows the interstitial when one is loaded
 * and closes the voice chooser.
 */
public class VoiceItemClickListener implements View.OnClickListener {
    public final IkhtiyarAudio.VoiceAdapter adapter;
    public final int position;

    public VoiceItemClickListener(IkhtiyarAudio.VoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast needs the view's context to be the chooser activity itself. A wrapped context
        // would throw ClassCastException.
        IkhtiyarAudio chooser = (IkhtiyarAudio) v.getContext();
        // The stored value is the field's name, not its resource id. For example, position 0
        // stores "voice1" in ChoosersTest. A position outside the list throws
        // IndexOutOfBoundsException.
        Field voice = (Field) IkhtiyarAudio.getVoiceFields(chooser).get(position);
        // apply updates the in-memory preferences at once, so the chooser's marks and later
        // screens see the new voice without waiting for the disk write.
        PreferenceManager.getDefaultSharedPreferences(chooser).edit()
                .putString("voice", voice.getName()).apply();
        h_2 interstitial = IkhtiyarAudio.getInterstitialAd(chooser);
        // The ad is shown only when one is loaded; otherwise the chooser just closes.
        if (interstitial.b()) {
            interstitial.c();
        }
        chooser.finish();
    }
}
