package com.calvilio.ieltspractice.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calvilio.ieltspractice.R;

/**
 * EligibilityActivity - Displays the eligibility screen
 *
 * Shows the eligibility layout with a banner ad and a back button.
 */
public class EligibilityActivity extends AppCompatActivity {

    // ================ Member Variables ================
    private ImageView backButton;
    /**
     * Built before the ad view is looked up, because initializeAdView passes this request straight
     * to loadAd.
     */
    private AdRequest eligibilityAdRequest;
    private AdView eligibilityAdView;

    // ================ Lifecycle Methods ================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set full-screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before any findViewById call below; until the layout is set those lookups find
        // nothing.
        setContentView(R.layout.activity_eligibility);

        // Initialize components
        initializeAdRequest();
        initializeBackButton();
        // Must run after initializeAdRequest, or loadAd would receive a null request.
        initializeAdView();

        // Configure status bar appearance
        configureStatusBar();

        // Set up the back button listener
        setupEventListeners();
    }

    // ================ Helper Methods ================

    /**
     * Initialize ad request
     */
    private void initializeAdRequest() {
        eligibilityAdRequest = new AdRequest.Builder().build();
    }

    /**
     * Initialize back button
     */
    private void initializeBackButton() {
        backButton = findViewById(R.id.imgBack);
    }

    /**
     * Initialize ad view
     */
    private void initializeAdView() {
        eligibilityAdView = findViewById(R.id.adView);
        eligibilityAdView.loadAd(eligibilityAdRequest);
    }

    /**
     * Configure status bar appearance
     */
    private void configureStatusBar() {
        // Handle Android 9.0+ specific settings
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // Lets the window extend past the screen decorations. It is applied only on API 28 (P)
            // and above.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // Lay out content behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Set status bar color
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Setup event listeners for UI components
     */
    private void setupEventListeners() {
        // backButton is assigned in initializeBackButton, which onCreate calls earlier, so it is
        // set by this point.
        backButton.setOnClickListener(new EligibilityBackListener(this));
    }

    // ================ Menu Handlers ================

    /**
     * Handle option item selection from menu
     * @param item The menu item that was selected
     * @return boolean Return false to allow normal menu processing to proceed,
     * true to consume it here
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item acts like the system back key. Any other item returns false so normal
        // menu handling continues.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
