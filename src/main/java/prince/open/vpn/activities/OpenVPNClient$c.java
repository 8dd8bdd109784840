package prince.open.vpn.activities;

import unnamed.ls;

/**
 * Only stores the activity reference passed to the constructor.
 */
public class OpenVPNClient$c implements ls.a {
    public final OpenVPNClient activity;

    public OpenVPNClient$c(OpenVPNClient client) {
        this.activity = client;
    }
}
