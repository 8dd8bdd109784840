package prince.open.vpn.activities;

import unnamed.q1;

public class OpenVPNClient$i implements Runnable {
    public final OpenVPNClient client;
    public final q1 activity;

    public OpenVPNClient$i(OpenVPNClient client, q1 activity) {
        this.client = client;
        this.activity = activity;
    }

    @Override
    public void run() {
        // q1 is finished only when G is neither i nor f; G always ends as f, so a repeat run never
        // finishes it.
        if (this.client.G != OpenVPNClient.o.i && this.client.G != OpenVPNClient.o.f) {
            this.activity.finish();
        }
        this.client.G = OpenVPNClient.o.f;
    }
}
