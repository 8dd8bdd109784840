package unnamed;

import android.app.Activity;

/**
 * Stand-in for the support library's base activity (Google's repository can't be had here).
 */
public class q1 extends Activity {
}
