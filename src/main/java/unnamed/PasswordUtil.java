/*
 * Keeps one 32-byte secret in the store prefs under password_key. loadKey creates it on first use,
 * splits it into a 16-byte AES key and a 16-byte IV, and caches both; Connect calls loadKey before
 * encrypting with them. forgetKey drops the cached values and, when asked, the stored secret too,
 * so the next loadKey makes a new one.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Saved passwords, encrypted with a key kept in the store prefs.
 */
public class PasswordUtil {
    static final String KEY_NAME = "password_key";
    public final String transformation = "AES/CBC/PKCS5Padding";
    public IvParameterSpec iv;
    public final st prefs;
    // The stored form of the key: Base64 of the 16 key bytes and the 16 IV bytes.
    public String storedKey;
    public SecretKeySpec key;

    public PasswordUtil(st store) {
        prefs = store;
    }

    public void loadKey() {
        // Cached after the first success; a new instance on the same prefs reads the same stored
        // secret.
        if (key != null) {
            return;
        }
        try {
            storedKey = prefs.a.getString(KEY_NAME, null);
            if (storedKey == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                // The 32 bytes become 44 Base64 characters.
                storedKey = Base64.encodeToString(bytes, Base64.NO_WRAP);
                prefs.edit().putString(KEY_NAME, storedKey).apply();
            }
            byte[] bytes = Base64.decode(storedKey, Base64.NO_WRAP);
            // A stored value that decodes to fewer than 32 bytes makes these constructors throw,
            // and the catch then removes it.
            key = new SecretKeySpec(bytes, 0, 16, "AES");
            iv = new IvParameterSpec(bytes, 16, 16);
        } catch (Exception e) {
            Log.e("PasswordUtil", "key", e);
            forgetKey(true);
        }
    }

    public String keyOf(String type, String profile) {
        // keyOf("x", "home.ovpn") gives "home.ovpn.x".
        return profile + "." + type;
    }

    public void forgetKey(boolean stored) {
        key = null;
        iv = null;
        storedKey = null;
        if (stored) {
            prefs.edit().remove(KEY_NAME).apply();
        }
    }

    public void remove(String type, String profile) {
        prefs.edit().remove(keyOf(type, profile)).apply();
    }
}
