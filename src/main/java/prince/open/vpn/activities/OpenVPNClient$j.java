package prince.open.vpn.activities;

public class OpenVPNClient$j implements Runnable {
    public final OpenVPNClient activity;

    public OpenVPNClient$j(OpenVPNClient client) {
        this.activity = client;
    }

    @Override
    public void run() {
        // The activity is finished unless J is already f.
        if (this.activity.J != OpenVPNClient.o.f) {
            this.activity.finish();
        }
    }
}
