package com.calvilio.ieltspractice.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.calvilio.ieltspractice.model.CategoryItem;
import com.calvilio.ieltspractice.R;

import com.calvilio.ieltspractice.binding.EssayDetailBinding;

import java.util.Locale;

/**
 * EssayDetailsActivity - Displays detailed content of an IELTS essay
 *
 * This activity shows the essay passed in the intent, with banner and
 * interstitial ads.
 */
public class EssayDetailsActivity extends AppCompatActivity {

    // ================ Member Variables ================

    // Data model
    private CategoryItem essay = new CategoryItem();

    // Ad-related objects
    private AdRequest adRequest;
    InterstitialAd interstitialAd;

    // Text-to-Speech engine
    TextToSpeech textToSpeech;

    // Context reference
    Context context;

    // ================ Data Binding ================

    // Binding to activity_essay_details.xml
    EssayDetailBinding binding;

    // ================ Lifecycle Methods ================

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Initialize data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_essay_details);

        // Initialize core components
        initializeContextAndAdRequest();
        // Ads start loading before the intent is read, so they load even when no essay extra
        // arrives.
        initializeAdComponents();

        // Setup click listeners
        setupEventListeners();

        // Extract data from intent
        extractDataFromIntent();
    }

    // ================ Initialization Methods ================

    /**
     * Initialize context and ad request
     */
    private void initializeContextAndAdRequest() {
        // The interstitial is built from this context, so this must run before
        // initializeAdComponents.
        context = this;
        adRequest = new AdRequest.Builder().build();
    }

    /**
     * Initialize ad components (banner, interstitial)
     */
    private void initializeAdComponents() {
        setupBannerAd();
        setupInterstitialAd();
    }

    /**
     * Setup banner ad in the layout
     */
    private void setupBannerAd() {
        // Load the banner ad
        binding.adView.loadAd(adRequest);
    }

    /**
     * Setup interstitial ad
     */
    private void setupInterstitialAd() {
        // Initialize interstitial ad that will be shown when exiting the screen
        interstitialAd = new InterstitialAd(context);
        // The unit id is read from the string resource and must be set before loadAd below.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Setup click listeners for UI components
     */
    private void setupEventListeners() {
        binding.imgBack.setOnClickListener(new EssayDetailsBackListener(this));

        binding.imgShare.setOnClickListener(new EssayDetailsShareListener(this));

        binding.imgSpeak.setOnClickListener(new EssayDetailsSpeechListener(this));
    }

    /**
     * Extract essay data from intent
     */
    private void extractDataFromIntent() {
        // Without the "essayData" extra the screen keeps the empty CategoryItem and leaves
        // the text views as the layout defines them.
        if (getIntent().hasExtra("essayData")) {
            essay = (CategoryItem) getIntent().getSerializableExtra("essayData");
            displayEssayDetails();
        }
    }

    /**
     * Display essay details in UI
     */
    private void displayEssayDetails() {
        // Set essay category
        binding.tvCategory.setText(essay.getCategory());

        // Set essay title
        binding.tvEssayTitle.setText(essay.getTitle());

        // Set essay description (with HTML support)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N).
            // Older devices take the one-argument form below.
            binding.tvDesc.setText(Html.fromHtml(essay.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        }
        else {
            binding.tvDesc.setText(Html.fromHtml(essay.getDescription()));
        }
    }

    /**
     * Show the interstitial ad if loaded, otherwise go back
     */
    final void showInterstitialThenExit() {
        // When this branch is taken the activity is not finished here. Leaving the screen depends
        // on EssayDetailsAdCloseListener.
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();
            Log.e("IN IF", "LOADED");
            interstitialAd.setAdListener(new EssayDetailsAdCloseListener(this));
        }
        else {
            Log.e("IN ELSE", "NOT LOADED");
            // Calls the superclass directly. Calling this class's onBackPressed would loop
            // straight back into this method.
            super.onBackPressed();
        }
    }

    // ================ Helper Methods ================
    @Override
    public void onBackPressed() {
        // The back key never finishes the screen directly. It always goes through the interstitial
        // check first.
        showInterstitialThenExit();
    }

    // ================ Menu Handlers ================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            Log.e("CLICK", "TRUE");
            showInterstitialThenExit();
            return true;
        }
        return false;
    }

    // ================ Lifecycle Method Overrides ================

    @Override
    protected void onDestroy() {
        // Clean up text-to-speech resources
        if (textToSpeech != null) {
            // The engine is stopped before it is released. Nothing happens when no engine was
            // created.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * The engine is also released on pause, so speech does not continue once the screen loses
     * focus.
     */
    @Override
    protected void onPause() {
        // Clean up text-to-speech resources
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Clean up text-to-speech resources
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onStop();
    }

    /**
     * The essay's text without its HTML, as it is shared and read aloud.
     */
    private String essayText() {
        return Html.fromHtml(essay.getDescription() == null ? "" : essay.getDescription()).toString().trim();
    }

    /**
     * The back image goes through the same interstitial check as the back key.
     */
    static class EssayDetailsBackListener implements View.OnClickListener {
        private final EssayDetailsActivity activity;

        EssayDetailsBackListener(EssayDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }

    /**
     * Shares the essay's title and text through the app chooser.
     */
    static class EssayDetailsShareListener implements View.OnClickListener {
        private final EssayDetailsActivity activity;

        EssayDetailsShareListener(EssayDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.essay.getTitle());
            sendIntent.putExtra(Intent.EXTRA_TEXT, activity.essay.getTitle() + "\n\n" + activity.essayText());
            activity.startActivity(Intent.createChooser(sendIntent, "Share Essay"));
        }
    }

    /**
     * Starts a text-to-speech engine, which reads the essay aloud once it is ready.
     */
    static class EssayDetailsSpeechListener implements View.OnClickListener, TextToSpeech.OnInitListener {
        private final EssayDetailsActivity activity;

        EssayDetailsSpeechListener(EssayDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.textToSpeech != null) {
                activity.textToSpeech.shutdown();
            }
            activity.textToSpeech = new TextToSpeech(activity, this);
        }

        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                activity.textToSpeech.setLanguage(Locale.US);
                activity.textToSpeech.speak(activity.essayText(), TextToSpeech.QUEUE_FLUSH, null, "essay");
            } else {
                Log.e("SPEAK", "Text to speech is not available: " + status);
            }
        }
    }

    /**
     * The screen closes once the interstitial shown on leaving it is closed.
     */
    static class EssayDetailsAdCloseListener extends AdListener {
        private final EssayDetailsActivity activity;

        EssayDetailsAdCloseListener(EssayDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClosed() {
            activity.finish();
        }
    }
}
