package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.f0;
import unnamed.l0;

/**
 * Stand-in for AdMob's banner view: loading tells the listener that an ad is loaded; it draws
 * nothing.
 */
public class b extends View {
    private f0 d;

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c(f0 listener) {
        d = listener;
    }

    public void a(l0 request) {
        if (d != null) {
            d.e();
        }
    }
}
