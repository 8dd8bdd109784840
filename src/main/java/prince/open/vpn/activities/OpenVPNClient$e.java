package prince.open.vpn.activities;

import android.content.DialogInterface;

import java.io.File;

import unnamed.la;

public class OpenVPNClient$e implements DialogInterface.OnClickListener {
    public final OpenVPNClient activity;

    public OpenVPNClient$e(OpenVPNClient client) {
        this.activity = client;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // If the file is absent or cannot be deleted, delete() returns false and nothing else
        // happens.
        new File(this.activity.getFilesDir(), la.a(-1893071915697549929L)).delete();
    }
}
