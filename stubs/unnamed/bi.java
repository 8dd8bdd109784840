package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for AdMob's interstitial ad: a load hands a new one to the callback; showing it changes
 * nothing on screen.
 */
public class bi {
    public static void a(Context context, l0 request, ci callback) {
        callback.e(new bi());
    }

    public void e(Activity activity) {
    }
}
