/*
 * Fetches cue cards from the API a page of ten at a time, sorted by created date descending, into
 * cueCards, the list handed to the adapter. The first load and each pull-to-refresh ask for page
 * 1, and reaching the end of the list while fewer than totalCount are held asks for the next page.
 * canLoadMore gates that scroll trigger while a page request is out. A failed request shows a
 * dialog whose retry reloads from page 1, and tapping a row passes that card's fields to the
 * detail screen.
 */
package com.calvilio.ieltspractice.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.adapters.CueCardAdapter;
import com.calvilio.ieltspractice.binding.CueCardListBindingBase;
import com.calvilio.ieltspractice.model.CueCardItem;
import com.calvilio.ieltspractice.model.CueCardListPojo;
import com.calvilio.ieltspractice.network.ApiService;
import com.calvilio.ieltspractice.network.ConnectivityChecker;
import com.calvilio.ieltspractice.network.RetrofitClient;
import com.calvilio.ieltspractice.utils.AdManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Lists the cue cards, newest first, a page at a time; a tapped card opens CueCardDetailActivity.
 */
public class CueCardListActivity extends AppCompatActivity implements CueCardAdapter.OnCueCardClickListener {

    /**
     * Set to this in onCreate before the first load; the failure dialog and the detail intent both
     * use it.
     */
    private Context context;
    private CueCardListBindingBase binding;
    private CueCardAdapter cueCardAdapter;
    private ConnectivityChecker connectivityChecker;
    private LinearLayoutManager layoutManager;
    /**
     * Cleared when the scroll listener asks for a page and set again only by a response whose body
     * reports success, so after a failed or unsuccessful load the scroll trigger stays off until a
     * later load succeeds.
     */
    private boolean canLoadMore = true;

    private ArrayList<CueCardItem> cueCards = new ArrayList<>();
    int page = 1;
    int pageSize = 10;
    /**
     * Total from the last successful response's pagination; it stays 0 until then, so the scroll
     * check cueCards.size() < totalCount cannot page before the first page arrives.
     */
    int totalCount = 0;

    /**
     * isSwipe picks the indicator as well as the restart: the pull spinner for a load from page 1,
     * the centre progress bar for a further page, with the other one hidden.
     */
    private void loadCueCards(boolean isSwipe) {

        if (isSwipe) {
            binding.swipeLayout.setRefreshing(true);
            binding.progress.setVisibility(View.GONE);
            // A refresh starts over from page 1 with the list emptied.
            cueCards.clear();
            cueCardAdapter.notifyDataSetChanged();
            page = 1;
        } else {
            binding.progress.setVisibility(View.VISIBLE);
            binding.swipeLayout.setRefreshing(false);
        }

        // A new ApiService proxy is made for each request; page and pageSize are sent as strings,
        // and created_date with desc gives the newest-first order.
        Call<CueCardListPojo> call = RetrofitClient.getRetrofit().create(ApiService.class)
                .getCueCardListing("", String.valueOf(page), String.valueOf(pageSize), "created_date", "desc");
        // Retrofit on Android delivers both callbacks on the main thread, which is why they update
        // views directly.
        call.enqueue(new Callback<CueCardListPojo>() {
            @Override
            public void onResponse(Call<CueCardListPojo> call, Response<CueCardListPojo> response) {
                binding.swipeLayout.setRefreshing(false);
                binding.progress.setVisibility(View.GONE);

                // body() is read only once isSuccessful() holds. Example: page 2 of 12 cards adds
                // 2 rows, giving size 12 against totalCount 12, so further scrolling asks for
                // nothing.
                if (response.isSuccessful() && response.body().isStatus()) {
                    cueCards.addAll(response.body().getData());
                    cueCardAdapter.notifyDataSetChanged();
                    totalCount = response.body().getPagination().getTotal();
                    canLoadMore = true;
                }
                // A later page that fails or finds nothing leaves the cards already listed.
                boolean empty = cueCards.isEmpty();
                binding.layoutNoRecords.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.rvCueCardList.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<CueCardListPojo> call, Throwable t) {
                binding.swipeLayout.setRefreshing(false);
                binding.progress.setVisibility(View.GONE);

                // As on the other lists, the dialog follows the current connectivity; its retry
                // reloads from page 1.
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setIcon(R.mipmap.ic_launcher)
                        .setCancelable(false)
                        .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                loadCueCards(true);
                            }
                        });
                if (connectivityChecker.isNetworkAvailable(context)) {
                    builder.setTitle("Opps...!").setMessage("Timeout please try again");
                } else {
                    builder.setMessage("No Internet Connection...");
                }
                // show can throw if the activity's window is gone by the time the callback runs;
                // the exception is printed and no dialog appears.
                try {
                    builder.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCueCardClick(int position) {
        // position is used directly as an index into cueCards, so it relies on the adapter's rows
        // keeping this list's order.
        CueCardItem item = cueCards.get(position);
        Intent intent = new Intent(context, CueCardDetailActivity.class);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("subtitle", item.getSubtitle());
        intent.putExtra("answer", item.getAnswer());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cuecard_list);
        // context must be set before the adapter is built and before the first load, whose failure
        // callback uses it together with connectivityChecker.
        context = this;
        connectivityChecker = new ConnectivityChecker();

        layoutManager = new LinearLayoutManager(context);
        binding.rvCueCardList.setLayoutManager(layoutManager);
        cueCardAdapter = new CueCardAdapter(context, cueCards, this);
        binding.rvCueCardList.setAdapter(cueCardAdapter);

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCueCards(true);
            }
        });

        AdManager.getInstance().loadBannerAd(binding.adView, context);

        loadCueCards(true);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Loads the next page when the list is scrolled to its end, while fewer than the total
        // are listed.
        binding.rvCueCardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. Example: with ten rows, first visible position 4
                // and 6 attached children, 4 + 6 >= 10, so page 2 is requested if totalCount is
                // above 10.
                if (dy > 0 && canLoadMore && layoutManager.findFirstVisibleItemPosition()
                        + layoutManager.getChildCount() >= layoutManager.getItemCount()
                        && cueCards.size() < totalCount) {
                    // Cleared before the load so further scroll events do not request the same
                    // page again while this request is out.
                    canLoadMore = false;
                    page++;
                    loadCueCards(false);
                }
            }
        });
    }
}
