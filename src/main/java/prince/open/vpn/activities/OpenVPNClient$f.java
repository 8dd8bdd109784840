package prince.open.vpn.activities;

import android.view.View;

import unnamed.f0;

public class OpenVPNClient$f extends f0 {
    public final OpenVPNClient activity;

    public OpenVPNClient$f(OpenVPNClient client) {
        this.activity = client;
    }

    @Override
    public void e() {
        // Does nothing while F0 is null or once the activity is finishing.
        if (activity.F0 != null && !activity.isFinishing()) {
            activity.F0.setVisibility(View.VISIBLE);
        }
    }
}
