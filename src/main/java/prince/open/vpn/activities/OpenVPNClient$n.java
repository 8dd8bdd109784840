package prince.open.vpn.activities;

import android.os.CountDownTimer;

import unnamed.la;

public class OpenVPNClient$n extends CountDownTimer {
    public final OpenVPNClient activity;

    public OpenVPNClient$n(OpenVPNClient client, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = client;
    }

    public void onFinish() {
        // L0 is cleared and J0 reset to 0 around the other finish calls.
        this.activity.L0 = false;
        this.activity.r0();
        this.activity.J0 = 0L;
        this.activity.a0(false);
        this.activity.M0();
        this.activity.Z(la.a(-1893073148353163881L));
    }

    public void onTick(long millisUntilFinished) {
        // I0 holds the remaining time in milliseconds.
        this.activity.I0 = millisUntilFinished;
        this.activity.w0(millisUntilFinished);
        this.activity.O0();
        // Ticks are one second apart, so one tick alone passes 1800000 ms (30 minutes); Z is then
        // called ten times.
        if (this.activity.I0 <= 1800000L && this.activity.I0 > 1799000L) {
            int n = 0;
            while (n < 10) {
                this.activity.Z(la.a(-1893072160510685801L));
                ++n;
            }
        }
    }
}
