/*
 * Displays one PDF inside a WebView by loading its address through an online document viewer.
 * onCreate reads the pdfPath extra set by PdfListActivity, sets up the WebView with JavaScript on
 * and caching off, and loads the viewer URL only when a network is reachable; otherwise it offers
 * a retry dialog. PdfWebViewClient and ProgressChromeClient share the binding's progress bar. The
 * first shows the bar at zero when a page starts and hides it once content is visible, and the
 * second fills it as loading advances.
 */
package com.calvilio.ieltspractice.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.binding.WebViewBinding;
import com.calvilio.ieltspractice.network.ConnectivityChecker;
import com.calvilio.ieltspractice.utils.AdManager;

public class WebViewActivity extends AppCompatActivity {

    WebViewBinding binding;
    String pdfUrl = "";
    private Context context;
    private ConnectivityChecker connectivityHelper;
    /**
     * Filled from the launching intent's pdfPath extra, and left as it is when that extra is
     * absent.
     */
    private String pdfPath = "";
    private WebSettings settings;

    private void initHelper() {
        connectivityHelper = new ConnectivityChecker();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        context = this;
        initHelper();
        AdManager.getInstance().loadBannerAd(binding.adView, this);

        if (getIntent().getStringExtra("pdfPath") != null) {
            pdfPath = getIntent().getStringExtra("pdfPath");
        }

        settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setWebViewClient(new PdfWebViewClient());
        binding.webView.setWebChromeClient(new ProgressChromeClient());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Form data, DOM storage and the app cache are turned off, and every load bypasses the
        // cache, so each opening fetches the document again.
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(false);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Passing true also removes files cached on disk, not only those held in memory.
        binding.webView.clearCache(true);

        // The PDF is shown through the Google Docs viewer
        pdfUrl = "https://docs.google.com/gview?embedded=false&url=" + Uri.encode(pdfPath);
        // pdfUrl is kept in a field because the retry button loads it again.
        Log.e("PDF URL", "" + pdfUrl);

        // Network availability is checked only once, here. The retry button below loads again
        // without checking a second time.
        boolean isNetworkAvailable = connectivityHelper.isNetworkAvailable(context);

        if (isNetworkAvailable) {
            binding.webView.loadUrl(pdfUrl);
        } else if (!connectivityHelper.isNetworkAvailable(context)) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setMessage("No Internet Connection...")
                    .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            binding.webView.loadUrl(pdfUrl);
                        }
                    }).create();
            try {
                // Any exception thrown while showing the dialog is printed instead of ending the
                // activity.
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Keeps every navigation inside this WebView and controls the progress bar's visibility; load
     * errors are only logged.
     */
    public class PdfWebViewClient extends WebViewClient {

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            binding.progressBar.setVisibility(View.GONE);

        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the link itself instead of handing it to
            // another app.
            return false;
        }

        /**
         * Every navigation made through a WebResourceRequest goes on inside this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Resetting to 0 stops a bar left full by an earlier page from looking complete at the
            // start of a new load.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(0);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            Log.e("ERROR", "" + rerr.getDescription());
        }
    }

    /**
     * Copies the WebView's load progress, from 0 to 100, onto the same bar that PdfWebViewClient
     * shows and hides.
     */
    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }
}
