package unnamed;

/**
 * Stand-in for AdMob's ad request and its builder a.
 */
public class l0 {
    public l0(a builder) {
    }

    public static class a {
    }
}
