package b.b.a;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the support library's activity under the short name that the decompiled screens
 * import: the real AppCompatActivity of androidx.appcompat, with the two short names they call.
 */
public class m extends AppCompatActivity {
    /** Sets the toolbar as this screen's action bar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** This screen's action bar. */
    public a s() {
        return new a(getSupportActionBar());
    }
}
