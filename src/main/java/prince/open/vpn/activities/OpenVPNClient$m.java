package prince.open.vpn.activities;

import android.content.SharedPreferences;

import unnamed.bi;
import unnamed.ci;
import unnamed.fj;
import unnamed.la;
import unnamed.st;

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
        bi loaded;
        // The loaded object is kept in G0 and given the activity before the load time is stored.
        this.activity.G0 = loaded = (bi) object;
        loaded.e(this.activity);
        SharedPreferences.Editor editor = this.activity.P0.edit();
        String key = la.a(-1893072074611339881L);
        // The load time is saved in P0 as epoch milliseconds under a fixed key.
        long currentTimeMillis = System.currentTimeMillis();
        st.b prefsEditor = (st.b) editor;
        prefsEditor.putLong(key, currentTimeMillis);
        prefsEditor.a.apply();
    }
}
