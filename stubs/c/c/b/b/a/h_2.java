package c.c.b.b.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the ads service's interstitial (no network, nothing drawn): a load request makes it
 * loaded at once; showing it logs under "Ads", unloads it and tells its listener that it closed.
 */
public class h_2 {
    public final Loader a = new Loader();
    public final Context context;
    public String adUnitId;
    public b_2 listener;
    public boolean loaded;

    public h_2(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void c() {
        Log.i("Ads", "interstitial shown: " + adUnitId);
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }

    /** Loads an ad for a request's parameters. */
    public class Loader {
        public void a(Bundle request) {
            loaded = true;
        }
    }
}
