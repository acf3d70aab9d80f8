package com.calvilio.ieltspractice.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;
import com.calvilio.ieltspractice.R;

/**
 * One shared instance. init must run before any load, because loadInterstitialAd needs the stored
 * context.
 */
public class AdManager extends androidx.appcompat.app.c_2 {
    private static AdManager instance;
    private k interstitialAd;
    private AdClosedListener listener;
    Context context;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;

        // The first interstitial load starts only from this callback, not directly from init.
        n.a(context, new com.google.android.gms.ads.y.c_2() {
            @Override
            public void a(com.google.android.gms.ads.y.b_2 initializationStatus) {
                loadInterstitialAd();
            }
        });

    }

    /**
     * Has a side effect: when false, it starts a new load and replaces interstitialAd.
     */
    public boolean isInterstitialLoaded() {
        if (interstitialAd != null && interstitialAd.b()) {
            return true;
        } else {
            loadInterstitialAd();
            return false;
        }
    }

    public void loadBannerAd(AdView adView, Context context) {
        adView.b(new e_2.a_2().d());
    }

    public void loadInterstitialAd() {
        Log.e("150", "*** :- loadInterstitial()");
        interstitialAd = new k(context);
        interstitialAd.f(context.getString(R.string.interstitial));
        interstitialAd.d(new com.google.android.gms.ads.c_2() {
            // Loads the next interstitial and then notifies the listener. The listener is never
            // cleared, so it fires on every later close until it is replaced.
            @Override
            public void C(){
                interstitialAd.c(new e_2.a_2().d());
                if (instance.listener != null) {
                    instance.listener.onAdClosed();
                }
            }

            @Override
            public void I(l loadAdError) {
            }

            @Override
            public void q() {
            }

            @Override
            public void N() {
            }

            @Override
            public void V() {
            }

            @Override
            public void W() {
            }
        });
        interstitialAd.c(new e_2.a_2().d());
    }

    public void showInterstitialAd(AdClosedListener closedListener) {
        // Stored on the shared instance, so a later call replaces the previous caller's listener.
        instance.listener = closedListener;

        if (isInterstitialLoaded()) {
            if (interstitialAd.b()) {
                interstitialAd.i();
            } else {
                interstitialAd.c(new e_2.a_2().d());
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        } else {
            // Here interstitialAd is already the new object made by isInterstitialLoaded. The
            // listener is called at once, so the caller carries on without an ad.
            interstitialAd.c(new e_2.a_2().d());
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
