/*
 * Main menu screen. Each card opens a content screen, and the FAQ and supported-country cards do
 * so only after an interstitial ad closes. Icons open a rating link, a share chooser and the
 * privacy policy. setupUpdates must run first in onCreate because it sets context, which the
 * launch counter in AppPreferences and the banner ad read; it also creates the review manager and
 * starts a flexible update check. Each onCreate increments that counter, and onBackPressed uses it
 * to choose between the in-app review flow and the exit dialog.
 */
package com.calvilio.ieltspractice.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.binding.HomeBindingBase;
import com.calvilio.ieltspractice.network.AppPreferences;
import com.calvilio.ieltspractice.utils.AdManager;

public class HomeActivity extends AppCompatActivity {

    private HomeBindingBase binding;
    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo;

    /**
     * Runs in flexible mode, in which an available update downloads while the app stays usable.
     */
    UpdateManager updateManager;
    private Context context;


    private void openScreen(Class<?> cls) {
        startActivity(new Intent(HomeActivity.this, cls));
    }

    /**
     * The category goes out under the "cat_id" extra, the same key PdfCatActivity uses for the
     * category it opens.
     */
    private void openScreenWithCategory(Class<?> cls, String category) {
        Intent intent = new Intent(HomeActivity.this, cls);
        intent.putExtra("cat_id", category);
        startActivity(intent);
    }

    /**
     * Creates the review manager that onBackPressed requests reviews from, and starts the update
     * check once per onCreate.
     */
    private void setupUpdates() {

        context = this;

        reviewManager = ReviewManagerFactory.create(this);

        updateManager = UpdateManager.Builder(this);
        updateManager.mode(AppUpdateType.FLEXIBLE);

        updateManager.start();
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy)));
        startActivity(intent);
    }

    /**
     * The dialog is non-cancelable, so back and outside touches do nothing and only its buttons
     * close it.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(HomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);

        // Copies the window's current attributes, changes only the size, and writes them back. The
        // result is full screen width and content height over a transparent background, so the
        // layout's own shape shows.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lWindowParams);

        TextView tvInstall = dialog.findViewById(R.id.tvInstall);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        Button btnRateNow = dialog.findViewById(R.id.btnRateUs);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before finish() so the dialog window is not left attached to a
                // finishing activity.
                dialog.dismiss();
                finish();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, then opens another app's store page through ACTION_VIEW.
                dialog.dismiss();
                finish();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google" +
                        ".com/store/apps" +
                        "/details?id=com.calvilio.ieltsexamtips")));
            }
        });

        btnRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rate button keeps the dialog open behind the opened link.
                openHelpLink();
            }
        });

        dialog.show();
    }

    private void openHelpLink() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bit.ly/2HVnQgB"));
        startActivity(intent);
    }

    private void shareApp() {
        // Built from the installed package name, so the shared link always points to this app's
        // own listing.
        String appPackageName = "http://play.google" +
                ".com/store/apps/details?id=" + getApplicationContext().getPackageName();
        final String shareBody = appPackageName + "\n\nGet Daily new PDFs, Essay, Cue Card &" +
                " Other Materials " +
                "for IELTS Practice, Exam Sample Paper and more!!!";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // A chooser makes the user pick the target app each time, even when a default handler is
        // set.
        startActivity(Intent.createChooser(sendIntent, "Share App"));
    }

    @Override
    public void onBackPressed() {

        // The review flow runs when the counter is a nonzero multiple of 3: counts 3, 6 and 9
        // request a review, while 1, 2, 4 and 5 go straight to the exit dialog. The nonzero test
        // excludes only 0, which would otherwise pass the modulo check.
        if ((AppPreferences.getInstance(context).getInt("counter") != 0) && (AppPreferences
                .getInstance(context).getInt("counter") % 3 == 0)) {

            Log.e("COUNTER", AppPreferences.getInstance(context).getInt("counter") + "");

            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(Task<ReviewInfo> task) {
                    // On success the review flow is launched and this branch neither shows the
                    // exit dialog nor finishes. Only a failed review request falls back to the
                    // exit dialog.
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        Task<Void> flow = reviewManager.launchReviewFlow(HomeActivity.this,
                                reviewInfo);

                        flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Log.e("ON", "IN SUCESS");
                            }
                        });

                    } else {
                        showExitDialog();
                    }
                }
            });

        } else {
            Log.e("COUNTER", AppPreferences.getInstance(context).getInt("counter") + "");
            showExitDialog();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, so the layout is inflated into a
        // window without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home2);

        // Must come before the counter update and the banner ad, both of which read context
        // assigned inside setupUpdates.
        setupUpdates();

        // Counts the starts of this screen, which onBackPressed reads to ask for a review.
        AppPreferences.getInstance(context).putInt("counter",
                AppPreferences.getInstance(context).getInt("counter") + 1);

        binding.cardEssay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The essay list is opened with an empty category under "cat_id".
                openScreenWithCategory(EssayListActivity.class, "");
            }
        });

        binding.cardCueCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScreen(CueCardListActivity.class);
            }
        });

        binding.cardPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScreen(PdfCatActivity.class);
            }
        });

        binding.cardFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens inside the ad's closed callback, so the screen opens only
                // once AdManager reports the interstitial closed.
                AdManager.getInstance().showInterstitialAd(new AdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        openScreen(FaqActivity.class);
                    }
                });
            }
        });

        binding.cardSupportedCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialAd(new AdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        openScreen(SupportedCountryActivity.class);
                    }
                });
            }
        });

        binding.imgRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelpLink();
            }
        });

        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        binding.imgPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });

        // Loaded last, after context has been set by setupUpdates.
        AdManager.getInstance().loadBannerAd(binding.adView, context);
    }
}
