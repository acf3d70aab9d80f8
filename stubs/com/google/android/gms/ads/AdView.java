/*
 * Stand-in for Google Mobile Ads' AdView (no served version of the ads SDK has the members this app
 * calls). It is a plain view in the banner's place; no ad network is reached, so it stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
