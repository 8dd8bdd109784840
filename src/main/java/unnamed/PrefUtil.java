package unnamed;

/**
 * PrefUtil: settings, some of them per profile.
 */
public class aq {
    public final st a;

    public aq(st prefs) {
        a = prefs;
    }

    public String e(String key) {
        return a.a.getString(key, null);
    }

    public String g(String profile, String key) {
        return profile + "." + key;
    }
}
