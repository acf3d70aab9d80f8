/*
 * Shows a paged list of PDFs for one category and opens a chosen one in WebViewActivity. The
 * category id and name come from the launching intent; onCreate wires the views through
 * setupViews, then loadPdfs fetches page 1 from ApiService through Retrofit. pdfList is the same
 * list the adapter draws from, so loadPdfs appends to it or clears it and then notifies the
 * adapter. After that, a scroll listener adds the next page while canLoadMore is set, and
 * swipe-to-refresh or a failure dialog's retry starts over from page 1. Tapping a row shows an
 * interstitial ad first and opens the PDF once that ad closes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.adapters.PdfListAdapter;
import com.calvilio.ieltspractice.binding.PdfListBinding;
import com.calvilio.ieltspractice.model.PdfItem;
import com.calvilio.ieltspractice.model.PdfListPojo;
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

public class PdfListActivity extends AppCompatActivity implements PdfListAdapter.OnPdfClickListener {
    /**
     * page is the 1-based page number sent with the next request, and pageSize is the number of
     * rows each page asks for, so page 3 covers rows 21 to 30.
     */
    int page = 1;
    int pageSize = 10;
    private PdfListBinding binding;
    private Retrofit retrofit;
    private LinearLayoutManager layoutManager;
    private Context context;
    private PdfListAdapter adapter;
    private ConnectivityChecker connectivityHelper;
    /**
     * Handed to the adapter in setupViews, so every change to this list must be followed by a
     * notify call on that adapter.
     */
    private ArrayList<PdfItem> pdfList = new ArrayList<>();
    /**
     * Stays false until a successful response reports more pages, so no scroll-triggered load can
     * start before the first page arrives.
     */
    private boolean canLoadMore;
    private String categoryId = "";
    private String categoryName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_list);
        // setupViews must run first because it sets context, the connectivity checker and the
        // adapter, and the ad call and loadPdfs below all use them.
        setupViews(binding);
        AdManager.getInstance().loadBannerAd(binding.adView, context);

        if (getIntent().getStringExtra("cat_id") != null) {
            categoryId = getIntent().getStringExtra("cat_id");
        }
        if (getIntent().getStringExtra("cat_name") != null) {
            categoryName = getIntent().getStringExtra("cat_name");
            binding.titleView.setText(categoryName);
        }

        // With no category id, no request is made and the list stays empty.
        if (categoryId != null && !categoryId.isEmpty()) {
            loadPdfs(true);
        }

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * With refresh true, the current rows are discarded and loading restarts at page 1 under the
     * pull-down spinner. With refresh false, the rows are kept, the current page is fetched and
     * the bottom progress bar shows instead.
     */
    private void loadPdfs(final boolean refresh) {
        if (refresh) {
            binding.swipeRefreshLayout.setRefreshing(true);
            binding.progressBar.setVisibility(View.GONE);
            pdfList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        retrofit = RetrofitClient.getRetrofit();
        // The first argument is sent empty, and page and pageSize are sent as strings, so the
        // first scroll-triggered load sends "2" and "10".
        retrofit.create(ApiService.class).getIeltsPdfListing("", categoryId,
                String.valueOf(page), String.valueOf(pageSize)).enqueue(new Callback<PdfListPojo>() {
            @Override
            public void onResponse(Call<PdfListPojo> call, Response<PdfListPojo> response) {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.body().isStatus()) {
                        pdfList.addAll(response.body().getData());
                        // An empty result shows llNoRecord in place of the list.
                        if (pdfList.size() > 0) {
                            binding.llNoRecord.setVisibility(View.GONE);
                            binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.llNoRecord.setVisibility(View.VISIBLE);
                            binding.pdfRecyclerView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        // Scrolling to the end asks for the next page only while more follow.
                        canLoadMore = response.body().getPagination().hasMore();
                    } else {
                        // A false status on a later page leaves the rows already shown in place.
                        // canLoadMore stays false, as the scroll listener left it, so no further
                        // pages are requested.
                        if (page == 1) {
                            binding.llNoRecord.setVisibility(View.VISIBLE);
                            binding.pdfRecyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-2xx response goes through the same failure path as a network error.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<PdfListPojo> call, Throwable t) {
                // Reached on a network or parsing failure, or an HTTP error status. The dialog shown
                // depends on whether any network is reachable right now.
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                if (connectivityHelper.isNetworkAvailable(context)) {
                    AlertDialog dialog = new AlertDialog.Builder(context)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("Opps...!")
                            .setCancelable(false)
                            .setMessage("Timeout please try again")
                            .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Retrying always rebuilds the list from page 1, even when the
                                    // failed call was for a later page.
                                    page = 1;
                                    loadPdfs(true);
                                }
                            }).create();

                    // Any exception thrown while showing the dialog, for example when the screen
                    // is already gone, is printed instead of crashing the activity.
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(context)
                            .setIcon(R.mipmap.ic_launcher)
                            .setCancelable(false)
                            .setMessage("No Internet Connection...")
                            .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // loadPdfs(true) resets page to 1 itself, so this retry also
                                    // starts over.
                                    loadPdfs(true);
                                }
                            }).create();
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Copies the row's title, file path and updated date into the extras, and WebViewActivity
     * builds its viewer URL from the pdfPath extra. position must be a valid index into pdfList.
     */
    private void openPdf(Class<?> activity, int position) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("pdfName", pdfList.get(position).getTitle());
        intent.putExtra("pdfPath", pdfList.get(position).getFile());
        intent.putExtra("pdfDate", pdfList.get(position).getUpdatedDate());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void setupViews(final PdfListBinding binding) {
        context = this;
        connectivityHelper = new ConnectivityChecker();
        binding.pdfRecyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(context);
        binding.pdfRecyclerView.setLayoutManager(layoutManager);
        adapter = new PdfListAdapter(context, pdfList, this);
        binding.pdfRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.pdfRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A downward scroll to the last row asks once for the next page; canLoadMore is
                // cleared until that page answers.
                if (dy > 0 && canLoadMore && layoutManager.findFirstVisibleItemPosition()
                        + layoutManager.getChildCount() >= layoutManager.getItemCount()) {
                    // For example, with 10 rows loaded, a first visible index of 5 and 5 rows on
                    // screen, 5 + 5 >= 10 holds, so page moves from 1 to 2 and loadPdfs(false)
                    // appends the next page.
                    canLoadMore = false;
                    page++;
                    loadPdfs(false);
                }
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The gesture's spinner is turned off here, but loadPdfs(true) turns it on again
                // at once, and it stays on until the response or the failure turns it off.
                binding.swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadPdfs(true);
            }
        });
    }

    @Override
    public void onPdfClick(final int position) {
        // The PDF opens only from the ad's closed callback, so whether it opens depends on
        // AdManager calling onAdClosed.
        AdManager.getInstance().showInterstitialAd(new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                openPdf(WebViewActivity.class, position);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home button acts, by going back.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
