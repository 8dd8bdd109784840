package unnamed;

import android.util.Base64;
import android.util.Log;

import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * PasswordUtil: saved passwords, encrypted with a key kept in the store c.
 */
public class jp {
    static final String K = "password_key";
    public final String a = "AES/CBC/PKCS5Padding";
    public IvParameterSpec b;
    public final st c;
    // The stored form of the key: Base64 of the 16 key bytes and the 16 IV bytes.
    public String d;
    public SecretKeySpec f;

    public jp(st store) {
        c = store;
    }

    public void a() {
        if (f != null) {
            return;
        }
        try {
            d = c.a.getString(K, null);
            if (d == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                d = Base64.encodeToString(bytes, Base64.NO_WRAP);
                c.edit().putString(K, d).apply();
            }
            byte[] bytes = Base64.decode(d, Base64.NO_WRAP);
            f = new SecretKeySpec(bytes, 0, 16, "AES");
            b = new IvParameterSpec(bytes, 16, 16);
        } catch (Exception e) {
            Log.e("PasswordUtil", "key", e);
            f(true);
        }
    }

    public String e(String type, String profile) {
        return profile + "." + type;
    }

    public void f(boolean stored) {
        f = null;
        b = null;
        d = null;
        if (stored) {
            c.edit().remove(K).apply();
        }
    }

    public void g(String type, String profile) {
        c.edit().remove(e(type, profile)).apply();
    }
}
