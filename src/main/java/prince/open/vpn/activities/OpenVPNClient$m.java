package prince.open.vpn.activities;

import unnamed.bi;
import unnamed.ci;
import unnamed.fj;
import unnamed.la;

public class OpenVPNClient$m extends ci {
    public final OpenVPNClient activity;

    public OpenVPNClient$m(OpenVPNClient client) {
        this.activity = client;
    }

    @Override
    public void d(fj error) {
        // A failed load leaves G0 null.
        this.activity.G0 = null;
    }

    @Override
    public void e(Object object) {
        // The loaded object is kept in G0 and given the activity before the load time is stored.
        this.activity.G0 = (bi) object;
        this.activity.G0.e(this.activity);
        // The load time is saved in P0 as epoch milliseconds under a fixed key.
        this.activity.P0.edit().putLong(la.a(-1893072074611339881L), System.currentTimeMillis()).apply();
    }
}
