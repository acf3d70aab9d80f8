/*
 * Shows a list of PDF entries (a title plus a Drive link each), chosen by the "cat" string extra
 * of the launching intent, with a banner ad and an interstitial on exit. onCreate builds one
 * AdRequest and wires the RecyclerView to a PdfListAdapter over pdfItems. It then starts both ads,
 * fills pdfItems with the fixed entries for the matching category and notifies the adapter. The
 * system back key and the toolbar home item both go through showInterstitialThenExit, which shows
 * the interstitial if it has finished loading and exits once the ad closes. The on-screen back
 * image exits at once, without the ad.
 */
package com.calvilio.ieltspractice.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.pdf.adapter.PdfListAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calvilio.ieltspractice.Model.PdfListPojo;
import com.calvilio.ieltspractice.R;

import java.util.ArrayList;

public class PdfListActivity extends AppCompatActivity {

    private Context context = this;
    private TextView titleView;
    private ImageView backImage;
    private RecyclerView pdfList;
    private PdfListAdapter pdfAdapter;
    /**
     * Backing list handed to PdfListAdapter in initViews. onCreate clears and refills it for the
     * chosen category, then calls notifyDataSetChanged so the RecyclerView redraws. It stays empty
     * when the extra is missing or unknown.
     */
    private ArrayList<PdfListPojo> pdfItems = new ArrayList<>();
    private AdRequest adRequest;
    /**
     * Created and loaded in onCreate. Loading finishes asynchronously, and
     * showInterstitialThenExit checks isLoaded, so a back press before loading completes exits
     * without an ad.
     */
    InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Must run after adRequest is built in onCreate, since loadAd uses it. The ad unit id comes
     * from the interstitial string resource.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Looks up the title, back image and list views and attaches the adapter. It has to run before
     * the category branch in onCreate, which uses titleView and pdfAdapter.
     */
    @SuppressLint("RestrictedApi")
    private void initViews() {
        titleView = findViewById(R.id.tvTitle);
        backImage = findViewById(R.id.imgBack);
        pdfList = findViewById(R.id.rvPdfs);
        // Not fixed size, since the item count differs by category: 1, 1, 7, 5 or 4 entries.
        pdfList.setHasFixedSize(false);
        pdfList.setLayoutManager(new LinearLayoutManager(context));
        pdfAdapter = new PdfListAdapter(context, pdfItems);
        pdfList.setAdapter(pdfAdapter);
    }

    /**
     * Needs an adView in the inflated layout and the AdRequest built in onCreate.
     */
    private void loadBannerAd() {
        bannerAd = findViewById(R.id.adView);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Shared exit path for the back key and the toolbar home item. When the interstitial is ready,
     * it is shown and the activity finishes only in onAdClosed; otherwise the activity exits
     * immediately.
     */
    private void showInterstitialThenExit() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            Log.e("IN IF","LOADED");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Runs when the user dismisses the ad, so the activity closes only after the
                    // ad is gone.
                    PdfListActivity.super.onBackPressed();
                }
            });
        } else {
            Log.e("IN ELSE","NOT LOADED");
            // Leave directly; the overridden onBackPressed would come back here
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        showInterstitialThenExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is inflated into a
        // window without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pdf_list);
        // One AdRequest is shared by the banner and the interstitial. It must exist before
        // loadInterstitialAd and loadBannerAd run.
        adRequest = new AdRequest.Builder().build();
        initViews();
        loadInterstitialAd();
        backImage = findViewById(R.id.imgBack);
        // The back image skips the interstitial by calling the superclass back handling directly.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PdfListActivity.super.onBackPressed();
            }
        });
        // On API 28 and newer, the window may also lay out past the screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    , WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // Call for ads
        loadBannerAd();

        if (getIntent() != null) {
            // Each branch rereads the "cat" extra and null-checks it before a case-insensitive
            // compare, so "Reading_Tips" also selects the reading list. A missing or unrecognized
            // value leaves the list empty and keeps the layout's default title.
            if (getIntent().getStringExtra("cat") != null && getIntent().getStringExtra("cat")
                    .equalsIgnoreCase("complete_guide")) {
                titleView.setText("IELTS Complete Guide");
                // Clearing first keeps the list to exactly this category's entries, here one.
                pdfItems.clear();
                pdfItems.add(new PdfListPojo("IELTS- Complete Guide ",
                        "https://drive.google.com/open?id=1uMKqTulWVsy-HWK_MMTlUgBPzVRrTSCN"));
                pdfAdapter.notifyDataSetChanged();
            } else if (getIntent().getStringExtra("cat") != null && getIntent().getStringExtra("cat")
                    .equalsIgnoreCase("practice_tips")) {
                titleView.setText("IELTS Preparation tips");
                pdfItems.clear();
                pdfItems.add(new PdfListPojo("IELTS Preparation tips",
                        "https://drive.google.com/open?id=1YAl2aTMRTwftlyvxepB7gryWoy5MwmO_"));
                pdfAdapter.notifyDataSetChanged();
            } else if (getIntent()
                    .getStringExtra("cat") != null
                    && getIntent().getStringExtra("cat").equalsIgnoreCase("reading_tips")) {
                titleView.setText("IELTS Reading Practice");
                pdfItems.clear();
                pdfItems.add(new PdfListPojo("Diagram Label Completion",
                        "https://drive.google.com/open?id=1GftzAIris9PoveZ4BjKbJGsz55D7uWLh"));
                pdfItems.add(new PdfListPojo("Identifying information",
                        "https://drive.google.com/open?id=1MvjAYGa09wWMbttTrA-JPJtqHTStXeA2"));
                pdfItems.add(new PdfListPojo("Identifying writer’s views",
                        "https://drive.google.com/open?id=1OlcI4YKLFOyntXEa0j1z483l4yqb1YRH"));
                pdfItems.add(new PdfListPojo("Matching features",
                        "https://drive.google.com/open?id=1vvIDDlpXDw5eq5-jUyrJhBNfl9eUEzKO"));
                pdfItems.add(new PdfListPojo("Matching headings",
                        "https://drive.google.com/open?id=1j6DRz1zQiSDooj8nSmQcsMl-S68JXaso"));
                pdfItems.add(new PdfListPojo("Multiple choice questions",
                        "https://drive.google.com/open?id=1_Wr-PAj4Iwi_CCkGKPKeRUElSuyT7TyQ"));
                pdfItems.add(new PdfListPojo("Table completion",
                        "https://drive.google.com/open?id=1FvR7O62LahiTxcRGS7ij_V5W_qArCUjy"));
                pdfAdapter.notifyDataSetChanged();
            } else if (getIntent().getStringExtra("cat") != null && getIntent().getStringExtra("cat")
                    .equalsIgnoreCase("writing_tips")) {
                titleView.setText("IELTS Writing Practice");
                pdfItems.clear();
                pdfItems.add(new PdfListPojo("IELTS Academic Writing Practice Test 2014",
                        "https://drive.google.com/open?id=1gQG0UFGHGLLr96mJKZWnc9NVDh7wDSyY"));
                pdfItems.add(new PdfListPojo("Academic writing task 1 sample- 1",
                        "https://drive.google.com/open?id=1AhRt0D3rJccR0pZpUuI3Fmu-RToZzrpS"));
                pdfItems.add(new PdfListPojo("Academic writing task 1 sample- 2",
                        "https://drive.google.com/open?id=1wyvJa5x7aLlMn0saP00On6fCI1kjcbJf"));
                pdfItems.add(new PdfListPojo("Academic writing task 2 sample- 1",
                        "https://drive.google.com/open?id=1aGC-deGUcV-Jz9NszFS0aDpHfU5kS0kt"));
                pdfItems.add(new PdfListPojo("Academic writing task 2 sample- 2",
                        "https://drive.google.com/open?id=10r-pYtLWOLkuPMv1G1D2OCuPX42MCHp9"));
                pdfAdapter.notifyDataSetChanged();
            } else if (getIntent()
                    .getStringExtra("cat") != null && getIntent().getStringExtra("cat")
                    .equalsIgnoreCase("general_trainning")) {
                // The key is matched as spelled, general_trainning (in any letter case), so
                // callers must send that spelling.
                titleView.setText("IELTS General Trainning");
                pdfItems.clear();
                pdfItems.add(new PdfListPojo("Matching features",
                        "https://drive.google.com/open?id=1rpJxQWS8OXFnTzuyk6dTg6d-TBNiLh_H"));
                pdfItems.add(new PdfListPojo("Matching headings",
                        "https://drive.google.com/open?id=1QSdZZPEO69FKDnhwMuZ5oa6CUXoWJvdy"));
                pdfItems.add(new PdfListPojo("Multiple choice questions",
                        "https://drive.google.com/open?id=1GklzyvipTQMNqh2-umd3A2a0RBOOWB77"));
                pdfItems.add(new PdfListPojo("Sentence completion",
                        "https://drive.google.com/open?id=1Di_xNemdOh5VPmfDkb1_hVygJ1MLingS"));
                pdfAdapter.notifyDataSetChanged();
            }
        }

        // setOnClickListener replaces the listener attached earlier with the same behavior, so the
        // back image still exits without an ad.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PdfListActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up button shares the interstitial exit path with the back key, unlike
            // the back image.
            case android.R.id.home:
                showInterstitialThenExit();
                return true;

            default:
                // Returning false leaves other menu items to the framework's default handling.
                return false;
        }
    }
}
