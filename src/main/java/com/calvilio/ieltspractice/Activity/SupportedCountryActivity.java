/*
 * Shows the static activity_supported_country layout with a banner ad. onCreate builds the
 * AdRequest before loadBannerAd uses it. Both the back image and the toolbar home item call
 * onBackPressed, which this class does not override, so leaving never shows an interstitial.
 */
package com.calvilio.ieltspractice.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calvilio.ieltspractice.R;

public class SupportedCountryActivity extends AppCompatActivity {

    private AdView bannerAd;
    private AdRequest adRequest;
    private ImageView backImage;

    private void loadBannerAd() {
        bannerAd = findViewById(R.id.adView);
        bannerAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supported_country);
        adRequest = new AdRequest.Builder().build();
        loadBannerAd();
        backImage = findViewById(R.id.imgBack);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return false;
        }
    }
}
