package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.a_2;
import c.c.b.b.a.b.j;

/** Stand-in for the native ad template view: styles set its background, the ad is its tag. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        setBackground(styles.q);
    }

    /**
     * Only tags the view; the library's version fills the template from the ad.
     */
    public void setNativeAd(j nativeAd) {
        setTag(nativeAd);
    }
}
