package com.calvilio.ieltspractice.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calvilio.ieltspractice.Model.EssayCatPojoItem;
import com.calvilio.ieltspractice.R;

import java.util.ArrayList;

import ielts.practice.app.adapter.EssayCatAdapter;
import ielts.practice.app.databinding.IeltsEssayBinding;
import ielts.practice.app.network.ApiClient;
import ielts.practice.app.network.ApiService;

import retrofit2.Retrofit;

/**
 * IeltsEssayActivity - Displays the list of IELTS essay categories
 */
public class IeltsEssayActivity extends AppCompatActivity {

    // ================ Member Variables ================

    // Data repository and category management
    private Context context = this;
    IeltsEssayBinding binding;
    /**
     * This list instance is shared with categoryAdapter, so it must be filled in place rather than
     * replaced.
     */
    ArrayList<EssayCatPojoItem> categoryList = new ArrayList<>();
    EssayCatAdapter categoryAdapter;
    RecyclerView recyclerView;

    // UI components
    private TextView titleText;
    private ImageView backButton;
    ContentLoadingProgressBar progressBar;
    LinearLayout noRecordLayout;

    // Network service
    private Retrofit apiClient;

    // Ad components
    private AdView adView;
    private AdRequest adRequest;

    // ================ Lifecycle Methods ================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set full-screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ielts_essay);

        // Initialize core components
        initializeRequestAndViews();
        // Status bar flags are applied after the layout is set, and only on API 28 (P) and above.
        configureStatusBar();

        // Load essay categories
        loadCategories();

        // Initialize ad components
        initializeAdComponents();

        // Set up event listeners
        setupEventListeners();
    }

    // ================ Initialization Methods ================

    /**
     * Initialize ad request and UI components
     */
    @SuppressLint("RestrictedApi")
    private void initializeRequestAndViews() {
        // Create ad request
        adRequest = new AdRequest.Builder().build();

        // Initialize UI components

        titleText = findViewById(R.id.tvTitle);
        backButton = findViewById(R.id.imgBack);
        progressBar = findViewById(R.id.progressBar);
        noRecordLayout = findViewById(R.id.llNoRecord);
        recyclerView = findViewById(R.id.rvEssayCat);

        // Setup RecyclerView and adapter
        configureRecyclerView();
    }

    /**
     * Configure RecyclerView with adapter and layout manager
     */
    private void configureRecyclerView() {
        // False because the number of rows changes once categories arrive or are reloaded.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        categoryAdapter = new EssayCatAdapter(context, categoryList);
        recyclerView.setAdapter(categoryAdapter);
    }

    /**
     * Configure status bar appearance
     */
    private void configureStatusBar() {
        // Handle Android 9.0+ specific settings
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Initialize ad components
     */
    private void initializeAdComponents() {
        // Setup banner ad
        initAdView();
    }

    /**
     * Setup banner ad in the layout
     */
    private void initAdView() {
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);
    }

    /**
     * Setup click and refresh listeners for UI components
     */
    private void setupEventListeners() {
        // Back button
        binding.imgBack.setOnClickListener(new IeltsEssayBackListener(this));

        // Pull-to-refresh layout
        binding.swipeRefresh.setOnRefreshListener(new IeltsEssayItemListener(this));

        // Replaces the listener set on the same view above
        binding.imgBack.setOnClickListener(new IeltsEssayRefreshListener(this));
    }

    // ================ Data Loading Methods ================

    /**
     * Load essay categories from API
     */
    final void loadCategories() {
        // The progress bar is shown before the request goes out. It is reached both from onCreate
        // and from the listeners set below.
        progressBar.show();

        // Create API client and make the request
        apiClient = ApiClient.getInstance();
        // Requests a single page, "1", with size "100". No further page is ever asked for, so at
        // most the first hundred categories can be requested.
        apiClient.create(ApiService.class)
                .getEssayCategories("", "1", "100")
                .enqueue(new IeltsEssayLoadCallback(this));
    }

    // ================ Menu Handlers ================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs the normal back handling and then finishes the activity explicitly as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            this.finish();
            return true;
        }
        return false;
    }
}
