/*
 * Holds one shared interstitial ad for the app through a lazily built static instance, plus a
 * banner loading helper. init must run first: it stores the Context that loadInterstitialAd reads
 * and starts Mobile Ads, whose completion triggers the first load. showInterstitialAd stores a
 * close callback. It then shows a ready ad, or starts a load and calls the callback at once, so
 * the caller's next step runs either way. Closing a shown ad reloads it and fires the stored
 * callback.
 */
package com.calvilio.ieltspractice.utils;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.calvilio.ieltspractice.R;

public class AdManager extends AppCompatActivity {
    private static AdManager instance;
    private InterstitialAd interstitialAd;
    private AdClosedListener listener;
    Context context;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitialAd();
            }
        });

    }

    /**
     * Not a pure query: when no ad is ready it replaces interstitialAd with a fresh object, starts
     * loading it, and then reports false.
     */
    public boolean isInterstitialLoaded() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return true;
        } else {
            loadInterstitialAd();
            return false;
        }
    }

    public void loadBannerAd(AdView adView, Context context) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitialAd() {
        Log.e("150", "*** :- loadInterstitial()");
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (instance.listener != null) {
                    instance.listener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd(AdClosedListener closedListener) {
        // Stored before branching so both the immediate callback paths below and a later
        // onAdClosed reach this listener.
        instance.listener = closedListener;

        if (isInterstitialLoaded()) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        } else {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
