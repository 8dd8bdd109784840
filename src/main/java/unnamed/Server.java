/*
 * Holds one spinner entry, built from a profile file name and one remote host.
 */
package unnamed;

/**
 * One server: a profile and the host of one of its remote lines.
 */
public class Server {
    public final String profile;
    public final String host;

    public Server(String profile, String host) {
        this.profile = profile;
        this.host = host;
    }

    /**
     * name(true) gives "home.ovpn: two.example", the spinner label; name(false) gives
     * "two.example", which is sent to the service.
     */
    public String name(boolean withProfile) {
        return withProfile ? profile + ": " + host : host;
    }

    @Override
    public String toString() {
        return name(true);
    }
}
