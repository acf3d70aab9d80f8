/*
 * Shows PDF categories fetched in one request, and opens PdfListActivity for a tapped category
 * after an interstitial ad closes. onCreate binds the layout, setupRecyclerView sets context and
 * the adapter over the categories list, and loadCategories(true) fills the list. A swipe and both
 * retry dialogs call loadCategories(true) again, which clears the list before each request. There
 * is no paging, so each refresh rebuilds the whole list. The activity is the adapter's click
 * listener, and a click position indexes the same categories list.
 */
package com.calvilio.ieltspractice.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.adapters.PdfCategoryAdapter;
import com.calvilio.ieltspractice.binding.PdfCategoryBinding;
import com.calvilio.ieltspractice.model.PdfCategoryItem;
import com.calvilio.ieltspractice.model.PdfCategoryPojo;
import com.calvilio.ieltspractice.network.ApiService;
import com.calvilio.ieltspractice.network.ConnectivityChecker;
import com.calvilio.ieltspractice.network.RetrofitClient;
import com.calvilio.ieltspractice.utils.AdManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;

public class PdfCatActivity extends AppCompatActivity implements PdfCategoryAdapter.OnCategoryClickListener {

    private Retrofit retrofit;
    private PdfCategoryAdapter categoryAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The single list read by the adapter and by openCategory; loadCategories fills it in place.
     */
    private ArrayList<PdfCategoryItem> categories = new ArrayList<>();
    private Context context;
    private ConnectivityChecker connectivityChecker;
    private PdfCategoryBinding binding;

    /**
     * When isSwipe is true the list is cleared and the swipe spinner shown. When false, only the
     * center progress bar shows and current rows are kept, so results are added after them.
     */
    private void loadCategories(final boolean isSwipe) {

        if (isSwipe) {
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.progressBar.setVisibility(View.GONE);
            categories.clear();
            categoryAdapter.notifyDataSetChanged();
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        retrofit = RetrofitClient.getRetrofit();
        Call<PdfCategoryPojo> call = retrofit.create(ApiService.class).getIeltsCategory();
        call.enqueue(new Callback<PdfCategoryPojo>() {
            @Override
            public void onResponse(Call<PdfCategoryPojo> call, Response<PdfCategoryPojo> response) {

                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    // With status true the data is added to the cleared list, and an empty data
                    // list shows the no-record panel instead of the list.
                    if (response.body().isStatus()) {
                        categories.addAll(response.body().getData());

                        if (categories.size() > 0) {
                            binding.noRecordLayout.setVisibility(View.GONE);
                            binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.noRecordLayout.setVisibility(View.VISIBLE);
                            binding.pdfRecyclerView.setVisibility(View.GONE);
                        }

                        categoryAdapter.notifyDataSetChanged();
                    } else {
                        // Status false always hides the list, since without paging there are no
                        // earlier rows to keep.
                        binding.noRecordLayout.setVisibility(View.VISIBLE);
                        binding.pdfRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx answer takes the failure path as an HttpException, which shows the
                    // timeout dialog whenever a network is present.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<PdfCategoryPojo> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);

                // No network gives the no-connection dialog, and any other failure gives the
                // timeout dialog. Both are non-cancelable, and Try Again in each reloads with a
                // cleared list.
                if (!connectivityChecker.isNetworkAvailable(context)) {

                    AlertDialog internetDialog = new AlertDialog.Builder(context)
                            .setIcon(R.mipmap.ic_launcher)
                            .setCancelable(false)
                            .setMessage("No Internet Connection...")
                            .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    loadCategories(true);
                                }
                            }).create();

                    // show() can throw if the activity window is gone by the time the callback
                    // runs; the exception is only printed.
                    try {
                        internetDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    AlertDialog timeoutDialog = new AlertDialog.Builder(context)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("Opps...!")
                            .setCancelable(false)
                            .setMessage("Timeout please try again")
                            .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    loadCategories(true);
                                }
                            }).create();

                    try {
                        timeoutDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * position must be a valid index into categories. Its id and name go out as the "cat_id" and
     * "cat_name" extras.
     */
    private void openCategory(Class<?> cls, int position) {

        Intent intent = new Intent(context, cls);
        intent.putExtra("cat_id", categories.get(position).getId());
        intent.putExtra("cat_name", categories.get(position).getName());
        startActivity(intent);
        // Called right after startActivity, where it replaces the default transition with the
        // slide-up animations.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Assigns context and the checker that loadCategories' callbacks and the banner ad read, so it
     * runs first in onCreate.
     */
    private void setupRecyclerView(PdfCategoryBinding bindingBase) {
        context = this;
        connectivityChecker = new ConnectivityChecker();

        bindingBase.pdfRecyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(context);
        bindingBase.pdfRecyclerView.setLayoutManager(layoutManager);

        categoryAdapter = new PdfCategoryAdapter(context, categories, this);
        bindingBase.pdfRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

        bindingBase.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner cleared here is switched back on at once by loadCategories(true).
                binding.swipeRefreshLayout.setRefreshing(false);
                loadCategories(true);
            }
        });
    }


    @Override
    public void onCategoryClick(final int position) {
        // The category opens only after the interstitial reports it closed; position is captured
        // for that later callback.
        AdManager.getInstance().showInterstitialAd(new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                openCategory(PdfListActivity.class, position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_cat);
        setupRecyclerView(binding);

        // The first load takes the refresh path, starting from an empty list with the swipe
        // spinner.
        loadCategories(true);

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

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The home arrow calls the superclass back handling directly, and every item is
            // reported as handled.
            super.onBackPressed();
        }

        return true;
    }
}
