/*
 * Shows each native ad handed to a(j) on MainActivity, inside its my_template TemplateView. Before
 * the ad is set, that view gets a new a_2 whose q is a white ColorDrawable. The view is looked up
 * again on every delivery.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import c.c.b.a.a.a_2;
import c.c.b.b.a.b.j;
import c.c.b.b.a.b.j.b_2;

import com.baldibasic.call.video.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telvivo.fakecall.prank.MainActivity;

public class MainNativeAdListener implements b_2 {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        a_2 styles =
                new a_2();
        styles
                .q = new ColorDrawable(Color.WHITE);
        TemplateView template =
                activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
