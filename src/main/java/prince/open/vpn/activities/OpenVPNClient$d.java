package prince.open.vpn.activities;

import android.content.DialogInterface;

import unnamed.la;
import unnamed.yy;

public class OpenVPNClient$d implements DialogInterface.OnClickListener {
    public final OpenVPNClient activity;

    public OpenVPNClient$d(OpenVPNClient client) {
        this.activity = client;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            yy.a(this.activity.getApplicationContext());
        } catch (Exception e) {
            // Any exception from yy.a is caught, and the activity's Z is called with a fixed
            // string instead.
            this.activity.Z(la.a(-1893071825503236713L));
        }
    }
}
