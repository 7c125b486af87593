/*
 * Empties the radio1 group whenever the group it listens to reports a real selection. Idadat
 * installs it on radio2, so picking there clears radio1.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.baldibasic.call.video.R;
import com.telvivo.fakecall.prank.Idadat;

public class Radio1CheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Idadat idadat;

    public Radio1CheckedListener(Idadat idadat) {
        this.idadat = idadat;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A group reports -1 when it loses its check, so a clear never sets off another. radio1's
        // own listener is dropped during clearCheck, then set back to the radio2 listener onCreate
        // gave it.
        if (checkedId != -1) {
            ((RadioGroup) idadat.findViewById(R.id.radio1)).setOnCheckedChangeListener(null);
            ((RadioGroup) idadat.findViewById(R.id.radio1)).clearCheck();
            ((RadioGroup) idadat.findViewById(R.id.radio1))
                    .setOnCheckedChangeListener(Idadat.getRadio2Listener(idadat));
        }
    }
}
