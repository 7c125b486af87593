/*
 * Shows each native ad handed to a(j) on the Idadat screen, inside its my_template TemplateView.
 * Before the ad is set, that view gets a new a_2 whose q is a white ColorDrawable. Idadat.onCreate
 * passes an instance to loadNativeAd.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import c.c.b.a.a.a_2;
import c.c.b.b.a.b.j;
import c.c.b.b.a.b.j.b_2;

import com.baldibasic.call.video.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telvivo.fakecall.prank.Idadat;

public class IdadatNativeAdListener implements b_2 {
    /**
     * The screen whose view tree is searched for my_template again on every delivery.
     */
    public final Idadat idadat;

    public IdadatNativeAdListener(Idadat idadat) {
        this.idadat = idadat;
    }

    @Override
    public void a(j nativeAd) {
        a_2 styles =
                new a_2();
        styles
                .q = new ColorDrawable(Color.WHITE);
        TemplateView template =
                idadat
                        .findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
