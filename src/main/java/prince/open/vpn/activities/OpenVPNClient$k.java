package prince.open.vpn.activities;

import android.app.ActivityManager;
import android.content.DialogInterface;

import unnamed.la;

public class OpenVPNClient$k implements DialogInterface.OnClickListener {
    public final OpenVPNClient activity;

    public OpenVPNClient$k(OpenVPNClient client) {
        this.activity = client;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            ((ActivityManager) this.activity.getSystemService(la.a(-1893072014481797737L))).clearApplicationUserData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
