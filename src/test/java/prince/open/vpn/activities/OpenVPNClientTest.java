/*
 * Robolectric tests that drive the connect screen and the service end to end. build writes a
 * profile file before the activity is built, connect fills in the form and clicks the button, and
 * extra rebuilds each extra key exactly as Connect does. The tests cover, in turn: the form
 * reaching the intent with the password saved encrypted, the intent reaching the core client, the
 * countdown, the interstitial callback, the banner, the menu actions and the back key.
 */
package prince.open.vpn.activities;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import javax.crypto.Cipher;

import net.openvpn.openvpn.ClientAPI_OpenVPNClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import prince.open.vpn.R;
import prince.open.vpn.service.OpenVPNService;
import unnamed.PasswordUtil;
import unnamed.fj;
import unnamed.la;

@RunWith(RobolectricTestRunner.class)
public class OpenVPNClientTest {
    /**
     * The "client" line has one word and adds nothing; the two remote lines give two spinner
     * entries.
     */
    static final String PROFILE = "client\nremote one.example 1194\nremote two.example 443\n";

    static ActivityController<OpenVPNClient> build() throws Exception {
        // Written before the activity is built so that onCreate finds it.
        File profile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "home.ovpn");
        Files.write(profile.toPath(), PROFILE.getBytes("UTF-8"));
        return Robolectric.buildActivity(OpenVPNClient.class);
    }

    static OpenVPNClient connect(String password, boolean save, String proxy) throws Exception {
        OpenVPNClient activity = build().setup().get();
        // Index 1 is the second remote line, two.example.
        activity.servers.setSelection(1);
        activity.password.setText(password);
        activity.savePassword.setChecked(save);
        activity.proxy.setText(proxy);
        activity.response.setText("4242");
        activity.connect.performClick();
        return activity;
    }

    static String extra(Intent intent, long id) {
        // The same prefix-plus-id key that Connect attaches and OpenVPNService reads.
        return intent.getStringExtra(la.a(-1893086518586356329L) + la.a(id));
    }

    @Test
    public void connectSendsTheFormAndKeepsThePasswordEncrypted() throws Exception {
        // A proxy of two spaces trims to nothing, so the proxy extra is null.
        OpenVPNClient activity = connect("secret", true, "  ");
        assertEquals(2, activity.servers.getCount());
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals("home.ovpn", extra(intent, -1893087274500600425L));
        assertEquals("two.example", extra(intent, -1893087386169750121L));
        assertNull(extra(intent, -1893087154241516137L));
        assertEquals("secret", extra(intent, -1893087476364063337L));
        SharedPreferences prefs = activity.prefs.a;
        // The save flag is stored true under the per-profile key.
        assertTrue(prefs.getBoolean(activity.prefUtil.key("home.ovpn", la.a(-1893091651072275049L)), false));
        String key = activity.passwords.keyOf(la.a(-1893091706906849897L), "home.ovpn");
        // A new store loads the same key, so the password reads back after a restart.
        PasswordUtil keys = new PasswordUtil(activity.prefs);
        keys.loadKey();
        Cipher cipher = Cipher.getInstance(keys.transformation);
        cipher.init(Cipher.DECRYPT_MODE, keys.key, keys.iv);
        assertEquals("secret", new String(cipher.doFinal(Base64.decode(prefs.getString(key, null), Base64.NO_WRAP)), "UTF-8"));
        // The button is disabled after the first click, so Connect is called directly; with saving
        // unchecked the encrypted entry is removed.
        activity.savePassword.setChecked(false);
        new OpenVPNClient.Connect(activity).start(null);
        assertFalse(prefs.contains(key));
    }

    @Test
    public void serviceHandsProfileAndCredentialsToTheCore() throws Exception {
        OpenVPNClient activity = connect("pw", false, " proxy.example:8080 ");
        Intent intent = shadowOf(activity).getNextStartedService();
        // Starts the service with the intent the click produced.
        var service = Robolectric.buildService(OpenVPNService.class, intent);
        ClientAPI_OpenVPNClient core = service.create().startCommand(0, 1).get().a;
        // The service reads the whole file, so the core gets the profile text unchanged.
        assertEquals(PROFILE, core.content);
        assertEquals("two.example", core.server);
        // Surrounding spaces are trimmed away by vq before sending.
        assertEquals("proxy.example:8080", core.proxy);
        assertEquals("pw", core.password);
        assertEquals("4242", core.response);
        assertTrue(core.connected);
        // Destroying the service stops the core client.
        service.destroy();
        assertFalse(core.connected);
    }

    @Test
    public void countdownWarnsOnceAtThirtyMinutesAndDisconnectsAtTheEnd() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes at once, so onCreate reads 1800500 and the countdown runs that long.
        prefs.edit().putLong(OpenVPNClient.TIME_LEFT, 1800500L).commit();
        OpenVPNClient activity = connect("", false, "");
        ShadowLooper.idleMainLooper();
        // The first tick shows 1800500 ms as 00:30:00 and saves it unchanged.
        assertEquals("00:30:00", activity.timeLeft.getText().toString());
        assertEquals(1800500L, prefs.getLong(OpenVPNClient.TIME_LEFT, 0L));
        assertFalse(activity.connect.isEnabled());
        // The tick one second later, at about 1799500, falls in the warning window and shows the
        // warning ten times.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(10, ShadowToast.shownToastCount());
        assertEquals(la.a(-1893072160510685801L), ShadowToast.getTextOfLatestToast());
        // Running to the end calls onFinish, which stops the service, re-enables the button,
        // writes 0 and shows an eleventh message.
        ShadowLooper.idleMainLooper(30, MINUTES);
        assertEquals(11, ShadowToast.shownToastCount());
        assertEquals(la.a(-1893073148353163881L), ShadowToast.getTextOfLatestToast());
        assertEquals(OpenVPNService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.connect.isEnabled());
        assertEquals(0L, prefs.getLong(OpenVPNClient.TIME_LEFT, -1L));
    }

    @Test
    public void interstitialIsKeptWithItsLoadTimeAndAFailedLoadClearsIt() throws Exception {
        OpenVPNClient activity = build().setup().get();
        // Setup must have run InterstitialCallback.e, since it alone sets the field and saves the
        // load time.
        assertNotNull(activity.interstitial);
        long loaded = activity.prefs.a.getLong(la.a(-1893072074611339881L), 0L);
        assertTrue(loaded > 0L && loaded <= System.currentTimeMillis());
        // A failed load clears the field.
        new OpenVPNClient.InterstitialCallback(activity).d(new fj());
        assertNull(activity.interstitial);
        // With no interstitial to show, the back key closes the screen at once.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsShownOnceLoaded() throws Exception {
        var controller = build().create();
        // Hidden after create; after the posted LoadBanner runs, the test expects it VISIBLE,
        // which only BannerListener.e sets in the shown code.
        assertEquals(View.GONE, controller.get().banner.getVisibility());
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, controller.get().banner.getVisibility());
    }

    @Test
    public void menuEmptiesTheCacheAndDeletesTheStoredFile() throws Exception {
        OpenVPNClient activity = build().setup().get();
        // mkdir returning true shows the cache held no "pages" folder before.
        assertTrue(new File(activity.getCacheDir(), "pages").mkdir());
        File stored = new File(activity.getFilesDir(), la.a(-1893071915697549929L));
        Files.write(stored.toPath(), new byte[] {1});
        // Each menu item opens a confirm dialog, and its positive button runs ClearCache or
        // DeleteFile.
        shadowOf(activity).clickMenuItem(R.id.clear_cache);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity).clickMenuItem(R.id.delete_file);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getCacheDir().list().length);
        assertFalse(stored.exists());
    }

    @Test
    public void backKeyShowsTheInterstitialThenClosesTheScreen() throws Exception {
        OpenVPNClient activity = build().setup().get();
        // With the interstitial loaded, Exit only marks exit as f; ExitAfterAd finishes the screen
        // 3000 ms later.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(3, SECONDS);
        assertTrue(activity.isFinishing());
    }
}
