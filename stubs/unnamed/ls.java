package unnamed;

/**
 * Stand-in for the HTTP library's response listeners: a for errors, b for responses.
 */
public class ls {
    public interface a {
    }

    public interface b<T> {
    }
}
