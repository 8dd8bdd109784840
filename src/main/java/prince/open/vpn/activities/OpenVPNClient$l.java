package prince.open.vpn.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import javax.crypto.Cipher;

import net.openvpn.openvpn.ClientAPI_ConnectionInfo;

import prince.open.vpn.service.OpenVPNService;

import unnamed.aq;
import unnamed.jp;
import unnamed.kq;
import unnamed.la;
import unnamed.mo;
import unnamed.rr;
import unnamed.vq;

/**
 * Gathers the visible form fields and stored settings, then starts OpenVPNService with them as
 * intent extras.
 */
public class OpenVPNClient$l {
    public final OpenVPNClient activity;

    public OpenVPNClient$l(OpenVPNClient client) {
        this.activity = client;
    }

    /**
     * value is sent unchanged as one extra; fields whose views are not visible are sent as null.
     */
    public void a(String value) {
        int versionCode = 0;
        String versionPrefix = la.a(-1893090895158030953L);
        String presetA = la.a(-1893091599532667497L);
        String presetB = la.a(-1893091616712536681L);
        String profile = this.activity.y0();
        String selection = null;
        String password = null;
        // A hidden view or a null entry leaves selection null.
        if (this.activity.Z.getVisibility() == View.VISIBLE) {
            kq entry = this.activity.R();
            if (entry != null) {
                selection = entry.b(false);
            }
        }
        // vq.a reads e0 only while d0 is visible; otherwise null is sent.
        String optionalValue = this.activity.d0.getVisibility() == View.VISIBLE ? vq.a(this.activity.e0) : null;
        if (this.activity.S.getVisibility() == View.VISIBLE) {
            password = this.activity.R.getText().toString();
            boolean savePassword = this.activity.T.isChecked();
            aq prefs = this.activity.V;
            String keySuffix = la.a(-1893091651072275049L);
            // The save flag is written under a key built from the profile, whether saving is on or
            // off.
            String key = prefs.g(profile, keySuffix);
            Log.d("PrefUtil", String.format("set_boolean_by_profile: key='%s' value=%b", key, Boolean.valueOf(savePassword)));
            // apply() writes asynchronously, so the flag may not yet be on disk when the service
            // starts.
            prefs.a.edit().putBoolean(key, savePassword).apply();
            if (savePassword) {
                // Store the password encrypted for this profile
                jp passwords = this.activity.b0;
                String passwordKeyName = la.a(-1893091706906849897L);
                String passwordKey = passwords.e(passwordKeyName, profile);
                passwords.a();
                String encrypted;
                // Encryption runs only when f and d are both set; otherwise nothing is written and
                // any earlier stored value stays.
                if (password != null && passwords.f != null && passwords.d != null) {
                    try {
                        Cipher cipher = Cipher.getInstance(passwords.a);
                        cipher.init(Cipher.ENCRYPT_MODE, passwords.f, passwords.b);
                        encrypted = Base64.encodeToString(cipher.doFinal(password.getBytes("UTF-8")), Base64.NO_WRAP);
                    } catch (Exception e) {
                        Log.e("PasswordUtil", "en", e);
                        // On failure f(true) is called on the store and no value is written.
                        passwords.f(true);
                        encrypted = null;
                    }
                } else {
                    encrypted = null;
                }
                if (encrypted != null) {
                    passwords.c.edit().putString(passwordKey, encrypted).apply();
                }
            } else {
                // With saving unchecked, g is called on the password store for this profile
                // instead.
                this.activity.b0.g(la.a(-1893091706906849897L), profile);
            }
        }
        String inputText = null;
        if (this.activity.F.getVisibility() == View.VISIBLE) {
            inputText = this.activity.c0.getText().toString();
        }
        this.activity.i0();
        String prefValue1 = this.activity.V.e(la.a(-1893091749856522857L));
        String prefValue2 = this.activity.V.e(la.a(-1893091775626326633L));
        String prefValue3 = this.activity.V.e(la.a(-1893091831460901481L));
        String prefValue4 = this.activity.V.e(la.a(-1893091354719531625L));
        // The status texts are reset and a new ClientAPI_ConnectionInfo is passed to C0 before the
        // service starts.
        this.activity.M.setText(la.a(-1893063510446551657L));
        this.activity.I.setText(la.a(-1893063497561649769L));
        this.activity.z.setText(la.a(-1893063501856617065L));
        this.activity.A.setText(la.a(-1893064107447005801L));
        this.activity.C0(new ClientAPI_ConnectionInfo());
        String versionName = la.a(-1893086836413936233L);
        try {
            // If the lookup fails, versionName keeps its fixed default and versionCode stays 0.
            PackageInfo packageInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (Exception exception) {
            Log.e(la.a(-1893086887953543785L), la.a(-1893086398327272041L), exception);
        }
        // Formatted from the prefix, the version name and the version code.
        String versionInfo = String.format(la.a(-1893086497111519849L), versionPrefix, versionName, versionCode);
        String extraPrefix = la.a(-1893086518586356329L);
        Intent intent = new Intent(this.activity, OpenVPNService.class).setAction(la.a(-1893087188601254505L));
        // Every extra key is extraPrefix via rr.a plus a per-extra string; the password goes as
        // entered, not in its encrypted stored form.
        intent = mo.a(-1893087274500600425L, rr.a(extraPrefix), intent, profile);
        intent = mo.a(-1893087313155306089L, rr.a(extraPrefix), intent, versionInfo);
        intent = mo.a(-1893087386169750121L, rr.a(extraPrefix), intent, selection);
        // These two extras are always sent as null.
        intent = mo.a(-1893086922313282153L, rr.a(extraPrefix), intent, null);
        intent = mo.a(-1893086991032758889L, rr.a(extraPrefix), intent, null);
        // This boolean extra is always true, and the one after presetB is always false.
        intent.putExtra(rr.a(extraPrefix).append(la.a(-1893087059752235625L)).toString(), true);
        intent = mo.a(-1893087154241516137L, rr.a(extraPrefix), intent, optionalValue);
        intent = mo.a(-1893087738357068393L, rr.a(extraPrefix), intent, prefValue1);
        intent = mo.a(-1893087785601708649L, rr.a(extraPrefix), intent, prefValue2);
        intent = mo.a(-1893087759831904873L, rr.a(extraPrefix), intent, prefValue3);
        intent = mo.a(-1893087837141316201L, rr.a(extraPrefix), intent, presetA);
        intent = mo.a(-1893087862911119977L, rr.a(extraPrefix), intent, presetB).putExtra(rr.a(extraPrefix).append(la.a(-1893087957400400489L)).toString(), false);
        intent = mo.a(-1893087476364063337L, rr.a(extraPrefix), intent, password);
        intent = mo.a(-1893087480659030633L, rr.a(extraPrefix), intent, inputText);
        intent = mo.a(-1893087575148311145L, rr.a(extraPrefix), intent, value);
        intent = mo.a(-1893087592328180329L, rr.a(extraPrefix), intent, prefValue4);
        // s is optional; c is called on it only when set.
        if (this.activity.s != null) {
            this.activity.s.c(this.activity);
        }
        // The service is started only after every extra is attached.
        this.activity.startService(intent);
        Log.d(la.a(-1893087652457722473L), la.a(-1893088331062555241L) + profile);
    }
}
