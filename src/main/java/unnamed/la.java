/*
 * Callers use the result both as message text and as parts of keys.
 */
package unnamed;

/**
 * Gives each hidden string's id as text: it decodes nothing, and each id keeps one distinct value.
 */
public class la {
    public static String a(long id) {
        return Long.toString(id);
    }
}
