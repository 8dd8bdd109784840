package prince.open.vpn.activities;

import unnamed.l0;

public class OpenVPNClient$g implements Runnable {
    public final OpenVPNClient activity;

    public OpenVPNClient$g(OpenVPNClient client) {
        this.activity = client;
    }

    @Override
    public void run() {
        // Same guard as the visibility callback: no l0 is built or passed while F0 is null or the
        // activity is finishing.
        if (activity.F0 != null && !activity.isFinishing()) {
            activity.F0.a(new l0(new l0.a()));
        }
    }
}
