package unnamed;

/**
 * Stand-in for AdMob's load error.
 */
public class fj {
}
