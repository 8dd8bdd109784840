package unnamed;

/**
 * Stand-in for AdMob's banner listener: e() is called when an ad is loaded.
 */
public abstract class f0 {
    public void e() {
    }
}
