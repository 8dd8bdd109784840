package prince.open.vpn.activities;

import unnamed.ls;

/**
 * Only stores the activity reference passed to the constructor.
 */
public class OpenVPNClient$b implements ls.b<String> {
    public final OpenVPNClient activity;

    public OpenVPNClient$b(OpenVPNClient client) {
        this.activity = client;
    }
}
