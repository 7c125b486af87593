package c.c.b.a.a;

import android.graphics.drawable.Drawable;

/** Stand-in for the native template's style set: q is the template's background. */
public class a_2 {
    public Drawable q;
}
