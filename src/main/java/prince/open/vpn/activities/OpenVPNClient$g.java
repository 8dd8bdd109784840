package prince.open.vpn.activities;

import com.google.android.gms.ads.b;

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
            b adView = activity.F0;
            l0.a builder = new l0.a();
            adView.a(new l0(builder));
        }
    }
}
