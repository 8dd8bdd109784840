package unnamed;

/**
 * Stand-in for AdMob's interstitial load callback: d(error) on failure, e(ad) once loaded.
 */
public abstract class ci {
    public void d(fj error) {
    }

    public void e(Object ad) {
    }
}
