package unnamed;

import android.app.Activity;

/**
 * Stand-in for the ad shown as a connection starts: showing it changes nothing on screen.
 */
public class ao {
    public void c(Activity activity) {
    }
}
