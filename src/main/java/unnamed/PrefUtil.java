/*
 * Reads string settings from the shared store and builds per-profile keys as profile, dot, name,
 * e.g. "home.ovpn.x".
 */
package unnamed;

/**
 * Settings, some of them per profile.
 */
public class PrefUtil {
    public final st a;

    public PrefUtil(st prefs) {
        a = prefs;
    }

    public String get(String key) {
        return a.a.getString(key, null);
    }

    public String key(String profile, String name) {
        return profile + "." + name;
    }
}
