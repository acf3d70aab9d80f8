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
import com.calvilio.ieltspractice.Model.EssayListPojoItem;
import com.calvilio.ieltspractice.R;

import java.util.ArrayList;

import ielts.practice.app.adapter.EssayListAdapter;
import ielts.practice.app.databinding.EssayListBinding;
import ielts.practice.app.network.ApiClient;
import ielts.practice.app.network.ApiService;
import ielts.practice.app.network.EssayRepository;

/**
 * EssayListActivity - Displays a paginated list of IELTS essays by category
 *
 * This activity fetches essays from the API based on the selected category
 * and displays them in a scrollable list.
 */
public class EssayListActivity extends AppCompatActivity {

    // ================ Member Variables ================

    // UI components
    private TextView titleText;
    private ImageView backButton;
    EssayListBinding binding;

    // Context and data
    Context context = this;
    /**
     * This same list instance is handed to the adapter. Pages are cleared and filled in place, so
     * the field must not be reassigned to a new list.
     */
    ArrayList<EssayListPojoItem> essayList = new ArrayList<>();

    // Essay data management
    EssayRepository essayRepository;
    private EssayListAdapter essayAdapter;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    // Category information
    String categoryId = "";
    private String categoryName = "";

    // Pagination variables
    private int pageSize = 10;
    /**
     * One-based and reset to 1 on every initial load. It is sent as a string, e.g. page "2" with
     * size "10".
     */
    int currentPage = 1;
    int pageLimit = 10;
    int itemOffset = 0;
    int itemCountSnapshot;
    int firstVisiblePosition;
    int totalItemCount;
    boolean hasMoreData = true;

    // Ad components
    private AdView adView;
    private AdRequest adRequest;

    // Progress and UI states
    ContentLoadingProgressBar progressBar;
    LinearLayout noRecordLayout;

    // Network service
    private g.w apiClient;

    // ================ Lifecycle Methods ================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set full-screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_essay_list);

        // Initialize core components
        initializeRequestAndViews();
        // Must follow initializeRequestAndViews because it writes to titleText. It must also
        // precede loadEssays so categoryId holds the intent value. Without "cat_id" the field
        // default is sent.
        extractIntentData();
        configureStatusBar();

        // Setup event listeners
        setupEventListeners();

        // Initialize ad components
        initializeAdComponents();

        // Load essays for the selected category
        loadEssays(categoryId, true);
    }

    // ================ Initialization Methods ================

    /**
     * Initialize ad request and UI components
     */
    @SuppressLint("RestrictedApi")
    private void initializeRequestAndViews() {
        // Create ad request
        adRequest = new AdRequest.Builder().build();

        // Initialize data repository
        essayRepository = new EssayRepository();

        // Initialize layout manager
        layoutManager = new LinearLayoutManager(context);

        // Initialize UI components
        titleText = findViewById(R.id.tvTitle);
        backButton = findViewById(R.id.imgBack);
        progressBar = findViewById(R.id.progressBar);
        noRecordLayout = findViewById(R.id.llNoRecord);
        recyclerView = findViewById(R.id.rvEssayList);

        // Setup RecyclerView and adapter
        configureRecyclerView();
    }

    /**
     * Configure RecyclerView with adapter and layout manager
     */
    private void configureRecyclerView() {
        // False because rows are added and cleared as pages load, so the list size changes.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives essayList itself, not a copy, so changes to the field show up in
        // the list.
        essayAdapter = new EssayListAdapter(context, essayList);
        recyclerView.setAdapter(essayAdapter);
    }

    /**
     * Extract category information from intent
     */
    private void extractIntentData() {
        if (getIntent().hasExtra("cat_id")) {
            categoryId = getIntent().getStringExtra("cat_id");
        }

        if (getIntent().hasExtra("cat_name")) {
            categoryName = getIntent().getStringExtra("cat_name");
            titleText.setText(categoryName);
        }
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
     * Setup banner ad
     */
    private void initAdView() {
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(adRequest);
    }

    /**
     * Setup click listeners for UI components
     */
    private void setupEventListeners() {
        // Back button
        binding.imgBack.setOnClickListener(new EssayListBackListener(this));

        // Pull-to-refresh listener
        binding.swipeRefresh.setOnRefreshListener(new EssayListRefreshListener(this));

        // This scroll listener drives the later page requests. The refresh listener above covers
        // pull-to-refresh.
        binding.scrollView.a(new EssayListPageListener(this));
    }

    // ================ Data Loading Methods ================

    /**
     * Load essays from API
     * @param categoryId The category ID to fetch essays for
     * @param initialLoad Whether this is the initial load or pagination
     */
    private void loadEssays(String categoryId, boolean initialLoad) {
        // A fresh load resets to page 1 and empties both the list and the adapter first. This
        // keeps a refresh from appending to the old rows.
        if (initialLoad) {
            binding.progressBar.b();
            currentPage = 1;
            essayList.clear();
            essayAdapter.reset();
        }

        // Create API client and make the request
        apiClient = ApiClient.getInstance();
        // Paging values go over as strings, e.g. "1" and "10". The second argument is always
        // passed as an empty string.
        apiClient.a(ApiService.class)
                .getEssayList(
                        categoryId,
                        "",
                        String.valueOf(currentPage),
                        String.valueOf(pageSize)
                )
                .a(new EssayLoadCallback(this, categoryId));
    }

    // ================ Menu Handlers ================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs the normal back handling and then also finishes the activity explicitly.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            this.finish();
            return true;
        }
        return false;
    }
}
