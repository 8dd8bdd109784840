/*
 * Turns a start intent from the connect screen into a running core client. It reads the profile
 * file named by the profile extra as UTF-8 text, then calls eval_config, provide_creds and connect
 * in that order. Any failure is logged and stops the service, and onDestroy stops whatever client
 * was made.
 */
package prince.open.vpn.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.nio.file.Files;

import net.openvpn.openvpn.ClientAPI_OpenVPNClient;

import unnamed.la;

/**
 * Hands what OpenVPNClient.Connect sends to the OpenVPN core's client.
 */
public class OpenVPNService extends Service {
    public ClientAPI_OpenVPNClient a;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action does nothing.
        if (intent != null && la.a(-1893087188601254505L).equals(intent.getAction())) {
            String prefix = la.a(-1893086518586356329L);
            String profile = intent.getStringExtra(prefix + la.a(-1893087274500600425L));
            try {
                // A missing profile extra or an unreadable file throws here and ends in the catch.
                String content = new String(Files.readAllBytes(new File(getFilesDir(), profile).toPath()), "UTF-8");
                a = new ClientAPI_OpenVPNClient();
                a.eval_config(content, intent.getStringExtra(prefix + la.a(-1893087386169750121L)),
                        intent.getStringExtra(prefix + la.a(-1893087154241516137L)));
                a.provide_creds(intent.getStringExtra(prefix + la.a(-1893087476364063337L)),
                        intent.getStringExtra(prefix + la.a(-1893087480659030633L)));
                a.connect();
            } catch (Exception e) {
                Log.e("OpenVPNService", profile, e);
                // stopSelf leads to onDestroy, which stops a only if it was already created.
                stopSelf();
            }
        }
        // Not sticky: a killed service is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (a != null) {
            a.stop();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
