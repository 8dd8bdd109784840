package prince.open.vpn.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.b;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.openvpn.openvpn.ClientAPI_ConnectionInfo;

import prince.open.vpn.service.OpenVPNService;

import unnamed.ao;
import unnamed.aq;
import unnamed.bi;
import unnamed.jp;
import unnamed.kq;
import unnamed.l0;
import unnamed.q1;
import unnamed.st;

public class OpenVPNClient extends q1 {
    public enum o { f, i }

    static final String D = "time_left";
    // The session length in milliseconds.
    static final long K0 = 3600000L;

    public Spinner Z;
    public View d0, S, F;
    public EditText e0, R, c0;
    public CheckBox T;
    public TextView M, I, z, A, H0;
    public Button E0;
    public b F0;
    public aq V;
    public jp b0;
    public st P0;
    public ao s;
    public bi G0;
    public o G, J;
    public long I0, J0;
    public boolean L0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(prince.open.vpn.R.layout.main);
        P0 = new st(PreferenceManager.getDefaultSharedPreferences(this));
        V = new aq(P0);
        b0 = new jp(P0);
        J0 = P0.a.getLong(D, 0L);
        s = new ao();
        Z = findViewById(prince.open.vpn.R.id.servers);
        d0 = findViewById(prince.open.vpn.R.id.proxy_group);
        e0 = findViewById(prince.open.vpn.R.id.proxy);
        S = findViewById(prince.open.vpn.R.id.password_group);
        R = findViewById(prince.open.vpn.R.id.password);
        T = findViewById(prince.open.vpn.R.id.save_password);
        F = findViewById(prince.open.vpn.R.id.response_group);
        c0 = findViewById(prince.open.vpn.R.id.response);
        M = findViewById(prince.open.vpn.R.id.status);
        I = findViewById(prince.open.vpn.R.id.detail);
        z = findViewById(prince.open.vpn.R.id.server_host);
        A = findViewById(prince.open.vpn.R.id.vpn_ip);
        H0 = findViewById(prince.open.vpn.R.id.time_left);
        E0 = findViewById(prince.open.vpn.R.id.connect);
        F0 = findViewById(prince.open.vpn.R.id.banner);
        List<kq> servers = new ArrayList<>();
        File[] profiles = getFilesDir().listFiles((folder, name) -> name.endsWith(".ovpn"));
        if (profiles != null) {
            Arrays.sort(profiles);
            for (File profile : profiles) {
                try {
                    for (String line : Files.readAllLines(profile.toPath())) {
                        String[] words = line.trim().split("\\s+");
                        if (words.length > 1 && words[0].equals("remote")) {
                            servers.add(new kq(profile.getName(), words[1]));
                        }
                    }
                } catch (Exception e) {
                    Log.e("OpenVPNClient", profile.getName(), e);
                }
            }
        }
        Z.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, servers));
        E0.setOnClickListener(view -> {
            new OpenVPNClient$l(this).a(null);
            new OpenVPNClient$n(this, J0 == 0L ? K0 : J0, 1000L).start();
            L0 = true;
            a0(true);
        });
        F0.c(new OpenVPNClient$f(this));
        F0.post(new OpenVPNClient$g(this));
        bi.a(this, new l0(new l0.a()), new OpenVPNClient$m(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(prince.open.vpn.R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        DialogInterface.OnClickListener ok = id == prince.open.vpn.R.id.clear_cache ? new OpenVPNClient$d(this)
                : id == prince.open.vpn.R.id.delete_file ? new OpenVPNClient$e(this)
                : id == prince.open.vpn.R.id.clear_data ? new OpenVPNClient$k(this) : null;
        if (ok == null) {
            return super.onOptionsItemSelected(item);
        }
        new AlertDialog.Builder(this).setMessage(item.getTitle()).setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, null).show();
        return true;
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial goes on screen and $j exits after it; else $i exits and $j is off.
        boolean ad = G0 != null;
        G = ad ? o.i : null;
        J = ad ? null : o.f;
        if (ad) {
            G0.e(this);
        }
        Handler handler = new Handler(getMainLooper());
        handler.post(new OpenVPNClient$i(this, this));
        handler.postDelayed(new OpenVPNClient$j(this), 3000L);
    }

    public String y0() {
        kq server = R();
        return server == null ? null : server.a;
    }

    public kq R() {
        return (kq) Z.getSelectedItem();
    }

    public void i0() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void C0(ClientAPI_ConnectionInfo info) {
        z.setText(info.getServerHost());
        A.setText(info.getVpnIp4());
    }

    public void Z(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void w0(long millis) {
        H0.setText(String.format(Locale.US, "%02d:%02d:%02d", millis / 3600000L, millis / 60000L % 60, millis / 1000L % 60));
    }

    public void O0() {
        P0.edit().putLong(D, I0).apply();
    }

    public void M0() {
        P0.edit().putLong(D, J0).apply();
    }

    public void r0() {
        stopService(new Intent(this, OpenVPNService.class));
    }

    public void a0(boolean connected) {
        E0.setEnabled(!connected);
        E0.setText(connected ? prince.open.vpn.R.string.connected : prince.open.vpn.R.string.connect);
    }
}
