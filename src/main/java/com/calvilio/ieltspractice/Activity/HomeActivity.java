package com.calvilio.ieltspractice.Activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.install.model.AppUpdateType;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.calvilio.ieltspractice.R;

/**
 * Home screen of the application.
 * Shows the category cards, handles navigation, ads and the exit dialog.
 */
public class HomeActivity extends AppCompatActivity {

    // ================ Member Variables ================

    // UI components
    private ImageView homeImage, privacyPolicyImage, rateUsImage, shareImage;

    // Category card views
    private CardView
            generalTrainingCard,
            appliedIeltsCard,
            eligibilityCard,
            ieltsTipsCard,
            completeGuidesCard,
            readingTipsCard,
            writingTipsCard,
            supportedCountriesCard,
            otherAppsCard,
            essayCard;

    // Context and data
    Context context;
    private AdRequest adRequest;
    String currentCategory = "complete_guide";
    private int defaultRequestCode = 9;

    // Play Store update manager
    UpdateManager updateManager;

    // Ad components
    InterstitialAd interstitialAd;

    // ================ Lifecycle Methods ================

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set full-screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        // Initialize basic components
        initializeViews();
        // Must follow initializeViews, which assigns context and builds adRequest.
        // MobileAds.initialize below reads context and loadAd here reads adRequest, and both are
        // null before that call.
        initInterstitialAd();

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(context, new HomeAdInitListener(this));

        // Configure status bar appearance
        configureStatusBar();

        // Setup click listeners
        setupEventListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // updateManager is created in initializeViews during onCreate, so it is non-null by the
        // first onResume.
        updateManager.continueUpdate();
    }

    // ================ Initialization Methods ================

    /**
     * Initialize UI components and card views
     */
    private void initializeViews() {
        // Store context for later use
        context = this;

        // Create ad request object
        adRequest = new AdRequest.Builder().build();

        // Setup update manager for in-app updates
        updateManager = UpdateManager.Builder(this)
                .mode(AppUpdateType.FLEXIBLE);
        // This is the same manager instance that onResume reuses on every return to this screen.
        updateManager.start();

        // Initialize category card views
        generalTrainingCard = findViewById(R.id.layout_general_trainning);
        appliedIeltsCard = findViewById(R.id.layout_applied_ielts);
        eligibilityCard = findViewById(R.id.layout_eligibility);
        ieltsTipsCard = findViewById(R.id.layout_ielts_practice_tips);
        completeGuidesCard = findViewById(R.id.layout_complete_guides);
        readingTipsCard = findViewById(R.id.layout_reading_practice_tips);
        writingTipsCard = findViewById(R.id.layout_writing_practice_tips);
        supportedCountriesCard = findViewById(R.id.layout_supported_countries);
        otherAppsCard = findViewById(R.id.layout_other_apps);
        essayCard = findViewById(R.id.layout_essay);

        // Initialize navigation buttons
        homeImage = findViewById(R.id.imgHome);
        privacyPolicyImage = findViewById(R.id.imgPrivacyPolicy);
        rateUsImage = findViewById(R.id.imgRateUs);
        shareImage = findViewById(R.id.imgShare);
    }

    /**
     * Configure status bar appearance based on Android version
     */
    private void configureStatusBar() {
        // Handle Android 9.0+ specific settings
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // Lay out content behind the status bar
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Set status bar color
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Setup click listeners for all interactive elements
     */
    private void setupEventListeners() {

        // Each card gets its own listener class holding this activity.
        completeGuidesCard.setOnClickListener(new HomeCompleteGuidesListener(this));

        // General training card click
        generalTrainingCard.setOnClickListener(new HomeGeneralTrainingListener(this));
        otherAppsCard.setOnClickListener(new HomeOtherAppsListener(this));

        // IELTS tips and practice card clicks
        ieltsTipsCard.setOnClickListener(new HomeIeltsTipsListener(this));
        readingTipsCard.setOnClickListener(new HomeReadingTipsListener(this));
        writingTipsCard.setOnClickListener(new HomeWritingTipsListener(this));

        essayCard.setOnClickListener(new HomeEssayListener(this));

        eligibilityCard.setOnClickListener(new HomeEligibilityListener(this));

        appliedIeltsCard.setOnClickListener(new HomeAppliedIeltsListener(this));

        // Privacy policy image click
        privacyPolicyImage.setOnClickListener(new HomePrivacyListener(this));

        shareImage.setOnClickListener(new HomeShareListener(this));

        rateUsImage.setOnClickListener(new HomeRateUsListener(this));

        supportedCountriesCard.setOnClickListener(new HomeSupportedCountriesListener(this));
    }

    /**
     * Create and load the interstitial ad
     */
    final void initInterstitialAd() {

        // Created and loaded once per onCreate. showAdThenOpen only attaches a listener and
        // neither shows nor reloads the ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources()
                .getString(R.string.interstitial));
        interstitialAd.loadAd(adRequest);
    }

    // ================ Navigation Methods ================

    /**
     * Attach a listener for the given activity to the interstitial ad
     * @param activityClass The activity class to navigate to
     */
    private void showAdThenOpen(Class<?> activityClass) {

        // Only sets the ad's listener, passing it the target class. Nothing is shown or started in
        // this method.
        interstitialAd.setAdListener(new HomeAdCloseListener(this, activityClass));
    }

    /**
     * Navigate to an activity and pass category data
     * @param activityClass The activity class to navigate to
     * @param category Category string to pass with intent
     */
    private void openActivityWithCategory(Class<?> activityClass, String category) {

        // Create intent for navigation
        Intent intent = new Intent(HomeActivity.this, activityClass);

        // Add category data
        intent.putExtra("cat", category);

        // Navigate to the target activity
        startActivity(intent);
    }

    /**
     * Navigate to an activity without passing data
     * @param activityClass The activity class to navigate to
     */
    private void openActivity(Class<?> activityClass) {
        startActivity(new Intent(HomeActivity.this, activityClass));
    }

    /**
     * Open Play Store page to rate the app
     */
    final void openOwnPlayStorePage() {

        // Get package name for linking to this app
        String packageName = getPackageName();
        // Built from the runtime package name, so the link follows whatever application id this
        // build has.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    final void openMarketPage() {

        try {
            // The market scheme needs a store app to handle it. With no handler, startActivity
            // throws ActivityNotFoundException and the web search below is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example "
                    + "Publisher")));
        }
        catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store"
                    + "/search?q=pub:Example Publisher")));
        }
    }

    final void shareApp() {
        // The store link and the tagline go out as one EXTRA_TEXT string, separated by a blank
        // line.
        String app_url = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        app_url += "\n\nGet Daily new PDFs, Essay & Other Materials for IELTS Practice, Exam Sample Paper and more!!!";

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, app_url);
        // createChooser shows the app picker on every share instead of reusing a remembered
        // default.
        startActivity(Intent.createChooser(shareIntent, "Share App"));
    }

    /**
     * Show custom exit dialog when back button is pressed
     */
    @Override
    public void onBackPressed() {

        // Back never leaves the home screen directly. Exit happens only through a button in the
        // dialog.
        showExitDialog();
    }

    private void showExitDialog() {

        // Create exit dialog
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside touches cannot dismiss the dialog, so the user must press one
        // of its buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);

        // Configure dialog window
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starting from a copy of the current attributes means only width and height change. A
        // fresh LayoutParams would reset the rest.
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        // A transparent window background lets the dialog_exit layout supply its own backdrop
        // instead of the default dialog frame.
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, with height following the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow()
                .setAttributes(lp);

        // Initialize dialog components
        TextView installText = dialog.findViewById(R.id.tvInstall);
        Button yesButton = dialog.findViewById(R.id.btnYes);
        Button noButton = dialog.findViewById(R.id.btnNo);
        Button rateButton = dialog.findViewById(R.id.btnRateUs);

        // Setup click listeners for dialog buttons
        yesButton.setOnClickListener(new ExitDialogYesListener(this));
        // The No button and the install text receive the dialog so they can act on it. The Yes and
        // Rate buttons get only the activity.
        noButton.setOnClickListener(new ExitDialogNoListener(this, dialog));
        installText.setOnClickListener(new ExitDialogCloseListener(this, dialog));
        rateButton.setOnClickListener(new ExitDialogRateListener(this));
        dialog.show();
    }


}
