/*
 * Appends the id text to key, then stores value under it; key is changed in place, so each call
 * needs a fresh builder.
 */
package unnamed;

import android.content.Intent;

public class mo {
    public static Intent a(long id, StringBuilder key, Intent intent, String value) {
        return intent.putExtra(key.append(la.a(id)).toString(), value);
    }
}
