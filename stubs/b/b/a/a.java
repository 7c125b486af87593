package b.b.a;

import androidx.appcompat.app.ActionBar;

/**
 * Stand-in for the support action bar under its short name: hands on to androidx's ActionBar.
 */
public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up arrow. */
    public void b(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** Shows the home icon. */
    public void c(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }
}
