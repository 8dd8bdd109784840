/*
 * Makes a new builder from text, so each extra key starts from the prefix alone.
 */
package unnamed;

public class rr {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
