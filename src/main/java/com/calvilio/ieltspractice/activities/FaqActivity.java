/*
 * Loads a paged list of question items from the API into a RecyclerView, with swipe-to-refresh and
 * loading of the next page when scrolled to the end. onCreate binds the layout, calls
 * setupRecyclerView to set context, the connectivity checker and the adapter over the faqs list,
 * then starts the first load. loadFaqs enqueues a request whose callback appends to faqs and
 * updates page bookkeeping. The page, canLoadMore and totalCount fields are shared between the
 * scroll listener and that callback. setupRecyclerView must run before loadFaqs, because the
 * callbacks and the banner ad read context and the adapter it creates.
 */
package com.calvilio.ieltspractice.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.adapters.FaqAdapter;
import com.calvilio.ieltspractice.binding.FaqListBindingBase;
import com.calvilio.ieltspractice.model.QuestionItem;
import com.calvilio.ieltspractice.model.QuestionListPojo;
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

public class FaqActivity extends AppCompatActivity {

    private Retrofit retrofit;
    private Context context;
    private FaqListBindingBase binding;
    private FaqAdapter faqAdapter;
    private ConnectivityChecker connectivityChecker;
    private LinearLayoutManager layoutManager;
    /**
     * Most recent request enqueued by loadFaqs; onResponse ignores any call that is not this one,
     * so only the latest load's answer is applied.
     */
    private Call<QuestionListPojo> faqCall;
    /**
     * Gate for the scroll listener. It is cleared when the end of the list is reached and set true
     * again only after a successful status-true page, so one scroll burst triggers at most one
     * request.
     */
    private boolean canLoadMore = true;
    int visibleItemCount, firstVisibleItem, totalItems;

    private ArrayList<QuestionItem> faqs = new ArrayList<>();
    /**
     * 1-based page number. The scroll listener increments it before each next-page load, and a
     * refresh resets it to 1.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Total reported by the last successful page. While it is 0, the check faqs.size() <
     * totalCount never holds, so nothing beyond the first page is requested.
     */
    int totalCount = 0;

    /**
     * When isSwipe is true the load starts fresh: the list is emptied, page is reset to 1 and the
     * swipe spinner shows. When false, the next page is appended under the center progress bar.
     */
    private void loadFaqs(boolean isSwipe) {

        if (isSwipe) {
            binding.swipeLayout.setRefreshing(true);
            binding.progress.setVisibility(View.GONE);
            faqs.clear();
            // Notified right after the clear so the emptied list is shown while the request runs.
            faqAdapter.notifyDataSetChanged();
            page = 1;
        } else {
            binding.progress.setVisibility(View.VISIBLE);
            binding.swipeLayout.setRefreshing(false);
        }

        retrofit = RetrofitClient.getRetrofit();
        // Page and page size are sent as decimal strings; for example, page 3 with size 10 is sent
        // as "3" and "10".
        Call<QuestionListPojo> call = retrofit.create(ApiService.class).getIeltsFaqListing("", String.valueOf(page), String
                .valueOf
                        (pageSize));
        // Recorded before enqueue so the callback can tell whether it still belongs to the current
        // load.
        faqCall = call;
        call.enqueue(new Callback<QuestionListPojo>() {
            @Override
            public void onResponse(Call<QuestionListPojo> call, Response<QuestionListPojo> response) {

                // The answer to a request that a later load (a refresh) replaced is dropped.
                if (call != faqCall) {
                    return;
                }

                if (binding.swipeLayout.isRefreshing()) {
                    binding.swipeLayout.setRefreshing(false);
                }

                if (response.isSuccessful()) {
                    binding.progress.setVisibility(View.GONE);
                    // Only a status-true body is used. Its items are added after any pages already
                    // loaded, so page 2 extends page 1 rather than replacing it.
                    if (response.body().isStatus()) {

                        Log.e("HOME CAT RESPONSE", response.body().toString());

                        faqs.addAll(response.body().getData());

                        // The list is empty here only if no page so far returned items, so this
                        // decides between the empty-state panel and the list.
                        if (faqs.size() > 0) {
                            binding.llNoRecord.setVisibility(View.GONE);
                            binding.rvFaqList.setVisibility(View.VISIBLE);
                        } else {
                            binding.llNoRecord.setVisibility(View.VISIBLE);
                            binding.rvFaqList.setVisibility(View.GONE);
                        }

                        faqAdapter.notifyDataSetChanged();
                        // Paging reopens only now, after the new rows have reached the adapter.
                        canLoadMore = true;

                        // The total is refreshed on every page, so the scroll listener compares
                        // against the latest server count.
                        totalCount = response.body().getPagination().getTotal();

                    } else {

                        // A status-false answer hides the list only on the first page. On later
                        // pages the rows already shown stay visible, and canLoadMore, cleared by
                        // the scroll listener, is not restored.
                        if (page == 1) {
                            binding.llNoRecord.setVisibility(View.VISIBLE);
                            binding.rvFaqList.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-2xx response is routed into onFailure wrapped in an HttpException. It
                    // therefore gets the same dialogs as a network error, which means the timeout
                    // dialog whenever a connection is present.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<QuestionListPojo> call, Throwable t) {

                binding.progress.setVisibility(View.GONE);
                binding.swipeLayout.setRefreshing(false);

                // Connectivity at the moment of failure picks the dialog. Both dialogs are
                // non-cancelable, so Try Again, which reloads from page 1, is the only way to
                // close them.
                if (!connectivityChecker.isNetworkAvailable(context)) {

                    AlertDialog internetDialog = new AlertDialog.Builder(context)
                            .setIcon(R.mipmap.ic_launcher)
                            .setCancelable(false)
                            .setMessage("No Internet Connection...")
                            .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    loadFaqs(true);
                                }
                            }).create();

                    // show() can throw if the activity window is no longer valid when the callback
                    // arrives; the exception is only printed.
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
                                    page = 1;
                                    loadFaqs(true);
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

    private void setupRecyclerView(FaqListBindingBase bindingBase) {

        // Assigns context and the checker used by the load callbacks and the banner ad, so this
        // must run first in onCreate.
        context = this;
        connectivityChecker = new ConnectivityChecker();
        bindingBase.rvFaqList.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(context);
        bindingBase.rvFaqList.setLayoutManager(layoutManager);

        // The adapter is built over the faqs field, which loadFaqs clears and appends to but never
        // reassigns.
        faqAdapter = new FaqAdapter(context, faqs);
        bindingBase.rvFaqList.setAdapter(faqAdapter);
        faqAdapter.notifyDataSetChanged();

        bindingBase.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is turned off here, and loadFaqs(true) turns it on again straight
                // away for the duration of the request.
                bindingBase.swipeLayout.setRefreshing(false);

                page = 1;
                loadFaqs(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        setupRecyclerView(binding);

        AdManager.getInstance().loadBannerAd(binding.adView, context);

        // The first load takes the refresh path, so it starts from page 1 with the swipe spinner.
        loadFaqs(true);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Loads the next page when the list is scrolled to its end

        binding.rvFaqList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list moved toward its end; scrolling back up never
                // triggers a load.
                if (dy > 0) //check for scroll down
                {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    totalItems = layoutManager.getItemCount();

                    visibleItemCount = recyclerView.getLayoutManager().getChildCount();

                    if (canLoadMore) {
                        // The end counts as reached when the first visible position plus the
                        // visible children covers the item count; for example, first 15 with 5
                        // visible and 20 items gives 20 >= 20. With totalCount 25 and page size
                        // 10, pages 1 to 3 give 10, 20 and 25 items. At 25 the size check fails,
                        // so no request is made and canLoadMore stays false.
                        if ((firstVisibleItem + visibleItemCount) >= totalItems) {
                            canLoadMore = false;
                            if (faqs.size() < totalCount) {
                                page++;
                                loadFaqs(false);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            Log.e("BACK CLICK", "YES");
            super.onBackPressed();
        }

        // Every menu item is reported as handled, though only the home item does anything.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
