package com.calvilio.ieltspractice.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calvilio.ieltspractice.model.CategoryItem;
import com.calvilio.ieltspractice.model.CategoryListPojo;
import com.calvilio.ieltspractice.R;

import java.util.ArrayList;

import com.calvilio.ieltspractice.adapters.EssayListAdapter;
import com.calvilio.ieltspractice.binding.EssayListBinding;
import com.calvilio.ieltspractice.network.RetrofitClient;
import com.calvilio.ieltspractice.network.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * EssayListActivity - Displays a paginated list of IELTS essays by category
 *
 * This activity fetches essays from the API based on the selected category
 * and displays them in a scrollable list.
 */
public class EssayListActivity extends AppCompatActivity implements EssayListAdapter.OnEssayClickListener {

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
    ArrayList<CategoryItem> essayList = new ArrayList<>();

    // Essay data management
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
    LinearLayoutCompat noRecordLayout;

    // Network service
    private Retrofit apiClient;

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

        // Initialize layout manager
        layoutManager = new LinearLayoutManager(context);

        // Initialize UI components
        titleText = findViewById(R.id.tvTitle);
        backButton = findViewById(R.id.imgBack);
        progressBar = findViewById(R.id.progress);
        noRecordLayout = findViewById(R.id.llNorecord);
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
        essayAdapter = new EssayListAdapter(context, essayList, this);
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
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);
    }

    /**
     * Setup click listeners for UI components
     */
    private void setupEventListeners() {
        // Back button
        binding.imgBack.setOnClickListener(new EssayListBackListener(this));

        // Pull-to-refresh listener
        binding.swipeLayout.setOnRefreshListener(new EssayListRefreshListener(this));

        // This scroll listener drives the later page requests. The refresh listener above covers
        // pull-to-refresh.
        binding.rvEssayList.addOnScrollListener(new EssayListPageListener(this));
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
            progressBar.show();
            currentPage = 1;
            essayList.clear();
            essayAdapter.notifyDataSetChanged();
        }

        // Create API client and make the request
        apiClient = RetrofitClient.getRetrofit();
        // Paging values go over as strings, e.g. "1" and "10". The second argument is always
        // passed as an empty string.
        apiClient.create(ApiService.class)
                .getEssayListing(
                        categoryId,
                        "",
                        String.valueOf(currentPage),
                        String.valueOf(pageSize)
                )
                .enqueue(new EssayLoadCallback(this, categoryId));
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

    @Override
    public void onEssayClick(int position) {
        Intent intent = new Intent(context, EssayDetailsActivity.class);
        intent.putExtra("essayData", essayList.get(position));
        startActivity(intent);
    }

    /**
     * The back image leaves the screen as the back key does.
     */
    static class EssayListBackListener implements View.OnClickListener {
        private final EssayListActivity activity;

        EssayListBackListener(EssayListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }

    /**
     * A pull reloads the list from its first page.
     */
    static class EssayListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private final EssayListActivity activity;

        EssayListRefreshListener(EssayListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            activity.loadEssays(activity.categoryId, true);
        }
    }

    /**
     * Scrolling down to the last row asks for the next page, once, while the last page said more
     * follow.
     */
    static class EssayListPageListener extends RecyclerView.OnScrollListener {
        private final EssayListActivity activity;

        EssayListPageListener(EssayListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy <= 0) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            activity.itemCountSnapshot = manager.getChildCount();
            activity.totalItemCount = manager.getItemCount();
            activity.firstVisiblePosition = manager.findFirstVisibleItemPosition();
            if (activity.hasMoreData
                    && activity.firstVisiblePosition + activity.itemCountSnapshot >= activity.totalItemCount) {
                activity.hasMoreData = false;
                activity.currentPage++;
                activity.loadEssays(activity.categoryId, false);
            }
        }
    }

    /**
     * Appends a page of essays and shows the empty view when none are listed.
     */
    static class EssayLoadCallback implements Callback<CategoryListPojo> {
        private final EssayListActivity activity;
        private final String categoryId;

        EssayLoadCallback(EssayListActivity activity, String categoryId) {
            this.activity = activity;
            this.categoryId = categoryId;
        }

        @Override
        public void onResponse(Call<CategoryListPojo> call, Response<CategoryListPojo> response) {
            CategoryListPojo body = response.body();
            if (response.isSuccessful() && body != null && body.isStatus()) {
                activity.essayList.addAll(body.getData());
                activity.hasMoreData = body.getPagination().hasMore();
                activity.essayAdapter.notifyDataSetChanged();
            }
            showResult();
        }

        @Override
        public void onFailure(Call<CategoryListPojo> call, Throwable t) {
            Log.e("ESSAYS", "Loading the essays of category '" + categoryId + "' failed", t);
            showResult();
        }

        private void showResult() {
            activity.progressBar.hide();
            activity.binding.swipeLayout.setRefreshing(false);
            boolean empty = activity.essayList.isEmpty();
            activity.noRecordLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            activity.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }
}
