/*
 * Runs the connect screen. onCreate turns every remote line of the .ovpn files in the app's files
 * folder into a spinner entry, and the connect button hands the form to Connect.start, which packs
 * it into intent extras and starts OpenVPNService. The same click starts a Countdown. The
 * Countdown stores the remaining milliseconds under TIME_LEFT on every tick, so a later onCreate
 * resumes from that value, and when it ends it stops the service and re-enables the button. The
 * back key and the menu confirmations are handled by small nested listeners and runnables that all
 * hold this activity and share its fields, chiefly interstitial, exit and exitAfterAd.
 */
package prince.open.vpn.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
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

import javax.crypto.Cipher;

import net.openvpn.openvpn.ClientAPI_ConnectionInfo;

import prince.open.vpn.R;
import prince.open.vpn.service.OpenVPNService;

import unnamed.PasswordUtil;
import unnamed.PrefUtil;
import unnamed.Server;
import unnamed.ao;
import unnamed.bi;
import unnamed.ci;
import unnamed.f0;
import unnamed.fj;
import unnamed.l0;
import unnamed.la;
import unnamed.ls;
import unnamed.mo;
import unnamed.rr;
import unnamed.st;
import unnamed.vq;
import unnamed.yy;

public class OpenVPNClient extends Activity {
    /**
     * The two markers that Exit and ExitAfterAd compare against; a null field means neither marker
     * is set yet.
     */
    public enum ExitState { f, i }

    /**
     * Preference key for the remaining session time in milliseconds. Every tick writes it and the
     * end of a session writes 0, which the next click turns into a full SESSION_MILLIS.
     */
    static final String TIME_LEFT = "time_left";
    /**
     * One hour: 60 × 60 × 1000 = 3600000 ms.
     */
    static final long SESSION_MILLIS = 3600000L;

    public Spinner servers;
    public View proxyGroup, passwordGroup, responseGroup;
    public EditText proxy, password, response;
    public CheckBox savePassword;
    public TextView status, detail, serverHost, vpnIp, timeLeft;
    public Button connect;
    public b banner;
    public PrefUtil prefUtil;
    public PasswordUtil passwords;
    /**
     * One store, on the default shared preferences, shared by prefUtil, passwords, the saved time
     * and the interstitial load time.
     */
    public st prefs;
    public ao connectAd;
    public bi interstitial;
    /**
     * Set together by onBackPressed so that exactly one of the two posted runnables finishes the
     * activity; Exit also sets exit to f once it has run.
     */
    public ExitState exit, exitAfterAd;
    /**
     * startMillis is read once in onCreate and sets the length of the next click's countdown;
     * millisLeft follows each tick.
     */
    public long millisLeft, startMillis;
    /**
     * Set true on the connect click and false when the countdown finishes.
     */
    public boolean connected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        prefs = new st(PreferenceManager.getDefaultSharedPreferences(this));
        prefUtil = new PrefUtil(prefs);
        passwords = new PasswordUtil(prefs);
        // Reads 0 when nothing was saved or the last session ran out; the click then uses
        // SESSION_MILLIS instead.
        startMillis = prefs.a.getLong(TIME_LEFT, 0L);
        connectAd = new ao();
        servers = findViewById(R.id.servers);
        proxyGroup = findViewById(R.id.proxy_group);
        proxy = findViewById(R.id.proxy);
        passwordGroup = findViewById(R.id.password_group);
        password = findViewById(R.id.password);
        savePassword = findViewById(R.id.save_password);
        responseGroup = findViewById(R.id.response_group);
        response = findViewById(R.id.response);
        status = findViewById(R.id.status);
        detail = findViewById(R.id.detail);
        serverHost = findViewById(R.id.server_host);
        vpnIp = findViewById(R.id.vpn_ip);
        timeLeft = findViewById(R.id.time_left);
        connect = findViewById(R.id.connect);
        banner = findViewById(R.id.banner);
        List<Server> found = new ArrayList<>();
        // Only names ending in .ovpn are read. listFiles gives null if the folder cannot be
        // listed, which leaves the spinner empty.
        File[] profiles = getFilesDir().listFiles((folder, name) -> name.endsWith(".ovpn"));
        if (profiles != null) {
            // Sorting by path keeps the spinner order the same between launches; within one file,
            // entries follow its remote lines in order.
            Arrays.sort(profiles);
            for (File profile : profiles) {
                try {
                    // readAllLines reads the whole file before the loop runs, so a file that fails
                    // to read adds no entries while the other files still load.
                    for (String line : Files.readAllLines(profile.toPath())) {
                        // For "remote two.example 443" words is [remote, two.example, 443], so the
                        // host two.example is kept and the port dropped; a bare "remote" has one
                        // word and is skipped.
                        String[] words = line.trim().split("\\s+");
                        if (words.length > 1 && words[0].equals("remote")) {
                            found.add(new Server(profile.getName(), words[1]));
                        }
                    }
                } catch (Exception e) {
                    Log.e("OpenVPNClient", profile.getName(), e);
                }
            }
        }
        // The adapter shows Server.toString, e.g. "home.ovpn: two.example". With no profiles,
        // getSelectedItem is null and selectedProfile returns null.
        servers.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, found));
        connect.setOnClickListener(view -> {
            // Connect runs before the timer starts, and the button is disabled right after, so a
            // second click cannot start a second Countdown while one is running.
            new Connect(this).start(null);
            // With TIME_LEFT unset the timer runs 3600000 ms; with 1800500 saved it runs 1800500
            // ms. It ticks every 1000 ms.
            new Countdown(this, startMillis == 0L ? SESSION_MILLIS : startMillis, 1000L).start();
            connected = true;
            showConnected(true);
        });
        // BannerListener and LoadBanner both check banner and isFinishing before touching the
        // view; View.post runs LoadBanner later on the main thread rather than inside onCreate.
        banner.c(new BannerListener(this));
        banner.post(new LoadBanner(this));
        // InterstitialCallback sets interstitial on success and clears it on failure;
        // onBackPressed reads that field to pick its exit path.
        bi.a(this, new l0(new l0.a()), new InterstitialCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Maps the three menu ids to their confirm actions; any other id yields null and goes to
        // the default handling.
        DialogInterface.OnClickListener ok = id == R.id.clear_cache ? new ClearCache(this)
                : id == R.id.delete_file ? new DeleteFile(this)
                : id == R.id.clear_data ? new ClearData(this) : null;
        if (ok == null) {
            return super.onOptionsItemSelected(item);
        }
        // The item title is the confirm text. Only the positive button runs the action; Cancel
        // just closes the dialog.
        new AlertDialog.Builder(this).setMessage(item.getTitle()).setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, null).show();
        return true;
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial is shown and ExitAfterAd exits after it; else Exit exits at once.
        boolean ad = interstitial != null;
        // Trace with interstitial set: exit = i and exitAfterAd = null, so Exit only marks exit as
        // f and ExitAfterAd finishes 3000 ms later. With it null: exit = null and exitAfterAd = f,
        // so Exit finishes at once and ExitAfterAd does nothing.
        exit = ad ? ExitState.i : null;
        exitAfterAd = ad ? null : ExitState.f;
        if (ad) {
            interstitial.e(this);
        }
        // super.onBackPressed is not called, so the screen closes only through these two runnables
        // on the main looper.
        Handler handler = new Handler(getMainLooper());
        handler.post(new Exit(this, this));
        handler.postDelayed(new ExitAfterAd(this), 3000L);
    }

    public String selectedProfile() {
        Server server = selectedServer();
        // Null when the spinner has no entries, e.g. when the files folder holds no .ovpn files.
        return server == null ? null : server.profile;
    }

    public Server selectedServer() {
        return (Server) servers.getSelectedItem();
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showConnectionInfo(ClientAPI_ConnectionInfo info) {
        serverHost.setText(info.getServerHost());
        vpnIp.setText(info.getVpnIp4());
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showTimeLeft(long millis) {
        // Hours are not wrapped. 3723000 ms gives 1 h, 62 % 60 = 2 min and 3723 % 60 = 3 s, shown
        // as 01:02:03; 1800500 ms shows 00:30:00.
        timeLeft.setText(String.format(Locale.US, "%02d:%02d:%02d", millis / 3600000L, millis / 60000L % 60, millis / 1000L % 60));
    }

    public void saveMillisLeft() {
        // Both save methods write the same TIME_LEFT key, and apply writes asynchronously.
        prefs.edit().putLong(TIME_LEFT, millisLeft).apply();
    }

    public void saveStartMillis() {
        // Called at the end of a session, after startMillis is set to 0, so the next start gets a
        // full hour.
        prefs.edit().putLong(TIME_LEFT, startMillis).apply();
    }

    public void stopVpn() {
        // Stopping the service runs its onDestroy, which stops the core client if one was made.
        stopService(new Intent(this, OpenVPNService.class));
    }

    public void showConnected(boolean connected) {
        // The button is disabled while connected so the user cannot connect twice; its text
        // switches between the connected and connect labels.
        connect.setEnabled(!connected);
        connect.setText(connected ? R.string.connected : R.string.connect);
    }

    /**
     * Only stores the activity reference passed to the constructor.
     */
    public static class ResponseListener implements ls.b<String> {
        public final OpenVPNClient activity;

        public ResponseListener(OpenVPNClient client) {
            this.activity = client;
        }
    }

    /**
     * Only stores the activity reference passed to the constructor.
     */
    public static class ErrorListener implements ls.a {
        public final OpenVPNClient activity;

        public ErrorListener(OpenVPNClient client) {
            this.activity = client;
        }
    }

    public static class ClearCache implements DialogInterface.OnClickListener {
        public final OpenVPNClient activity;

        public ClearCache(OpenVPNClient client) {
            this.activity = client;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            try {
                // yy.a deletes depth-first and stops at the first entry it cannot delete; entries
                // removed before that stay removed.
                yy.a(this.activity.getApplicationContext());
            } catch (Exception e) {
                // Any exception from yy.a is caught, and the activity's toast is called with a fixed
                // string instead.
                this.activity.toast(la.a(-1893071825503236713L));
            }
        }
    }

    public static class DeleteFile implements DialogInterface.OnClickListener {
        public final OpenVPNClient activity;

        public DeleteFile(OpenVPNClient client) {
            this.activity = client;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // If the file is absent or cannot be deleted, delete() returns false and nothing else
            // happens.
            new File(this.activity.getFilesDir(), la.a(-1893071915697549929L)).delete();
        }
    }

    public static class BannerListener extends f0 {
        public final OpenVPNClient activity;

        public BannerListener(OpenVPNClient client) {
            this.activity = client;
        }

        @Override
        public void e() {
            // Does nothing while banner is null or once the activity is finishing.
            if (activity.banner != null && !activity.isFinishing()) {
                activity.banner.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class LoadBanner implements Runnable {
        public final OpenVPNClient activity;

        public LoadBanner(OpenVPNClient client) {
            this.activity = client;
        }

        @Override
        public void run() {
            // Same guard as the visibility callback: no l0 is built or passed while banner is null or
            // the activity is finishing.
            if (activity.banner != null && !activity.isFinishing()) {
                activity.banner.a(new l0(new l0.a()));
            }
        }
    }

    public static class Exit implements Runnable {
        /**
         * onBackPressed passes this same activity as both client and activity.
         */
        public final OpenVPNClient client;
        public final Activity activity;

        public Exit(OpenVPNClient client, Activity activity) {
            this.client = client;
            this.activity = activity;
        }

        @Override
        public void run() {
            // The activity is finished only when exit is neither i nor f; exit always ends as f, so a
            // repeat run never finishes it.
            if (this.client.exit != ExitState.i && this.client.exit != ExitState.f) {
                this.activity.finish();
            }
            this.client.exit = ExitState.f;
        }
    }

    public static class ExitAfterAd implements Runnable {
        public final OpenVPNClient activity;

        public ExitAfterAd(OpenVPNClient client) {
            this.activity = client;
        }

        @Override
        public void run() {
            // The activity is finished unless exitAfterAd is already f.
            if (this.activity.exitAfterAd != ExitState.f) {
                this.activity.finish();
            }
        }
    }

    public static class ClearData implements DialogInterface.OnClickListener {
        public final OpenVPNClient activity;

        public ClearData(OpenVPNClient client) {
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

    /**
     * Gathers the visible form fields and stored settings, then starts OpenVPNService with them as
     * intent extras.
     */
    public static class Connect {
        public final OpenVPNClient activity;

        public Connect(OpenVPNClient client) {
            this.activity = client;
        }

        /**
         * value is sent unchanged as one extra; fields whose views are not visible are sent as null.
         */
        public void start(String value) {
            // Stays 0 if the package lookup below fails.
            int versionCode = 0;
            String versionPrefix = la.a(-1893090895158030953L);
            String presetA = la.a(-1893091599532667497L);
            String presetB = la.a(-1893091616712536681L);
            // Read even when the spinner is hidden. It names both the profile file the service
            // opens and the per-profile preference keys.
            String profile = this.activity.selectedProfile();
            String server = null;
            String password = null;
            // A hidden view or a null entry leaves server null.
            if (this.activity.servers.getVisibility() == View.VISIBLE) {
                Server entry = this.activity.selectedServer();
                if (entry != null) {
                    // name(false) gives only the host, e.g. "two.example", which the service
                    // passes to eval_config.
                    server = entry.name(false);
                }
            }
            // vq.a reads proxy only while proxyGroup is visible; otherwise null is sent.
            String proxy = this.activity.proxyGroup.getVisibility() == View.VISIBLE ? vq.a(this.activity.proxy) : null;
            if (this.activity.passwordGroup.getVisibility() == View.VISIBLE) {
                // Taken as typed, without trimming, unlike proxy. The same plain text goes into
                // the intent even when it is also saved encrypted.
                password = this.activity.password.getText().toString();
                boolean savePassword = this.activity.savePassword.isChecked();
                PrefUtil prefs = this.activity.prefUtil;
                String keySuffix = la.a(-1893091651072275049L);
                // The save flag is written under a key built from the profile, whether saving is on or
                // off.
                String key = prefs.key(profile, keySuffix);
                Log.d("PrefUtil", String.format("set_boolean_by_profile: key='%s' value=%b", key, Boolean.valueOf(savePassword)));
                // apply() writes asynchronously, so the flag may not yet be on disk when the service
                // starts.
                prefs.a.edit().putBoolean(key, savePassword).apply();
                if (savePassword) {
                    // Store the password encrypted for this profile
                    PasswordUtil passwords = this.activity.passwords;
                    String passwordKeyName = la.a(-1893091706906849897L);
                    // keyOf takes the type first; the stored entry key is the profile, a dot, then
                    // that type string.
                    String passwordKey = passwords.keyOf(passwordKeyName, profile);
                    // Loads the stored secret, or makes and stores a new one on first use. A
                    // failure leaves key null, so the check below skips encryption.
                    passwords.loadKey();
                    String encrypted;
                    // Encryption runs only when key and storedKey are both set; otherwise nothing is written and
                    // any earlier stored value stays.
                    if (password != null && passwords.key != null && passwords.storedKey != null) {
                        try {
                            Cipher cipher = Cipher.getInstance(passwords.transformation);
                            // The key and IV come from loadKey; the test decrypts with a fresh
                            // PasswordUtil that loads the same stored secret.
                            cipher.init(Cipher.ENCRYPT_MODE, passwords.key, passwords.iv);
                            // The ciphertext bytes become Base64 text without line breaks, so they
                            // fit in one preference string.
                            encrypted = Base64.encodeToString(cipher.doFinal(password.getBytes("UTF-8")), Base64.NO_WRAP);
                        } catch (Exception e) {
                            Log.e("PasswordUtil", "en", e);
                            // On failure forgetKey(true) is called on the store and no value is written.
                            passwords.forgetKey(true);
                            encrypted = null;
                        }
                    } else {
                        encrypted = null;
                    }
                    if (encrypted != null) {
                        passwords.prefs.edit().putString(passwordKey, encrypted).apply();
                    }
                } else {
                    // With saving unchecked, remove is called on the password store for this profile
                    // instead.
                    this.activity.passwords.remove(la.a(-1893091706906849897L), profile);
                }
            }
            String response = null;
            if (this.activity.responseGroup.getVisibility() == View.VISIBLE) {
                // Taken as typed; stays null when the response group is hidden.
                response = this.activity.response.getText().toString();
            }
            // The keyboard is hidden only after every field has been read.
            this.activity.hideKeyboard();
            // Four settings read by fixed keys; each is null when never saved and is then sent as
            // a null extra.
            String prefValue1 = this.activity.prefUtil.get(la.a(-1893091749856522857L));
            String prefValue2 = this.activity.prefUtil.get(la.a(-1893091775626326633L));
            String prefValue3 = this.activity.prefUtil.get(la.a(-1893091831460901481L));
            String prefValue4 = this.activity.prefUtil.get(la.a(-1893091354719531625L));
            // The status texts are reset and a new ClientAPI_ConnectionInfo is passed to
            // showConnectionInfo before the service starts.
            this.activity.status.setText(la.a(-1893063510446551657L));
            this.activity.detail.setText(la.a(-1893063497561649769L));
            this.activity.serverHost.setText(la.a(-1893063501856617065L));
            this.activity.vpnIp.setText(la.a(-1893064107447005801L));
            this.activity.showConnectionInfo(new ClientAPI_ConnectionInfo());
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
            // The service reads server and proxy back as the second and third eval_config
            // arguments, and password and response as the provide_creds arguments.
            intent = mo.a(-1893087386169750121L, rr.a(extraPrefix), intent, server);
            // These two extras are always sent as null.
            intent = mo.a(-1893086922313282153L, rr.a(extraPrefix), intent, null);
            intent = mo.a(-1893086991032758889L, rr.a(extraPrefix), intent, null);
            // This boolean extra is always true, and the one after presetB is always false.
            intent.putExtra(rr.a(extraPrefix).append(la.a(-1893087059752235625L)).toString(), true);
            intent = mo.a(-1893087154241516137L, rr.a(extraPrefix), intent, proxy);
            intent = mo.a(-1893087738357068393L, rr.a(extraPrefix), intent, prefValue1);
            intent = mo.a(-1893087785601708649L, rr.a(extraPrefix), intent, prefValue2);
            intent = mo.a(-1893087759831904873L, rr.a(extraPrefix), intent, prefValue3);
            intent = mo.a(-1893087837141316201L, rr.a(extraPrefix), intent, presetA);
            // putExtra returns the same intent, so the chain keeps working on one intent
            // throughout.
            intent = mo.a(-1893087862911119977L, rr.a(extraPrefix), intent, presetB).putExtra(rr.a(extraPrefix).append(la.a(-1893087957400400489L)).toString(), false);
            intent = mo.a(-1893087476364063337L, rr.a(extraPrefix), intent, password);
            intent = mo.a(-1893087480659030633L, rr.a(extraPrefix), intent, response);
            // The start argument; both the click and the test pass null.
            intent = mo.a(-1893087575148311145L, rr.a(extraPrefix), intent, value);
            intent = mo.a(-1893087592328180329L, rr.a(extraPrefix), intent, prefValue4);
            // connectAd is optional; c is called on it only when set.
            if (this.activity.connectAd != null) {
                this.activity.connectAd.c(this.activity);
            }
            // The service is started only after every extra is attached.
            this.activity.startService(intent);
            Log.d(la.a(-1893087652457722473L), la.a(-1893088331062555241L) + profile);
        }
    }

    /**
     * Handed to bi.a in onCreate; d and e are the only shown places that write interstitial.
     */
    public static class InterstitialCallback extends ci {
        public final OpenVPNClient activity;

        public InterstitialCallback(OpenVPNClient client) {
            this.activity = client;
        }

        @Override
        public void d(fj error) {
            // A failed load leaves interstitial null.
            this.activity.interstitial = null;
        }

        @Override
        public void e(Object object) {
            // The loaded object is kept in interstitial and given the activity before the load time is
            // stored.
            this.activity.interstitial = (bi) object;
            this.activity.interstitial.e(this.activity);
            // The load time is saved in prefs as epoch milliseconds under a fixed key.
            this.activity.prefs.edit().putLong(la.a(-1893072074611339881L), System.currentTimeMillis()).apply();
        }
    }

    /**
     * A new instance is made for every connect click, and each one runs its timer once.
     */
    public static class Countdown extends CountDownTimer {
        public final OpenVPNClient activity;

        public Countdown(OpenVPNClient client, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = client;
        }

        public void onFinish() {
            // connected is cleared and startMillis reset to 0 around the other finish calls.
            this.activity.connected = false;
            this.activity.stopVpn();
            this.activity.startMillis = 0L;
            this.activity.showConnected(false);
            // Writes 0 under TIME_LEFT over the last tick's value, so the next click or launch
            // starts a full hour.
            this.activity.saveStartMillis();
            this.activity.toast(la.a(-1893073148353163881L));
        }

        public void onTick(long millisUntilFinished) {
            // millisLeft holds the remaining time in milliseconds.
            this.activity.millisLeft = millisUntilFinished;
            this.activity.showTimeLeft(millisUntilFinished);
            // Saving on every tick lets a new onCreate resume from the last remaining time.
            this.activity.saveMillisLeft();
            // Ticks are one second apart, so one tick alone passes 1800000 ms (30 minutes); toast is
            // then called ten times.
            if (this.activity.millisLeft <= 1800000L && this.activity.millisLeft > 1799000L) {
                // With a 1800500 ms start, the first tick at 1800500 is outside the window and the
                // next one, at about 1799500, is inside it.
                int n = 0;
                while (n < 10) {
                    this.activity.toast(la.a(-1893072160510685801L));
                    ++n;
                }
            }
        }
    }
}
