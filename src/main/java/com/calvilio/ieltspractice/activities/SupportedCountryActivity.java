/*
 * Shows a fixed supported-countries screen with a banner ad and a back button, and loads no data
 * of its own.
 */
package com.calvilio.ieltspractice.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.binding.ToolbarAdBinding;
import com.calvilio.ieltspractice.utils.AdManager;

public class SupportedCountryActivity extends AppCompatActivity {
    private ToolbarAdBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supported_country);
        // The binding kept from this call is what gives access to the ad view and the back button
        // used below.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_supported_country);
        context = this;

        AdManager.getInstance().loadBannerAd(binding.adView, context);

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home button is handled here, and returning false passes every other
        // item on to default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
