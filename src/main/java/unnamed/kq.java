package unnamed;

/**
 * One server of one profile: the profile and the host of one of its remote lines.
 */
public class kq {
    public final String a;
    public final String c;

    public kq(String profile, String host) {
        a = profile;
        c = host;
    }

    public String b(boolean withProfile) {
        return withProfile ? a + ": " + c : c;
    }

    @Override
    public String toString() {
        return b(true);
    }
}
