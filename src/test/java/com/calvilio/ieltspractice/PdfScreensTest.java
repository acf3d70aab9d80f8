/*
 * Robolectric tests that drive the PDF screens from the home card, through the category list and a
 * category's PDF list, to the document viewer. Each step builds the next activity from the intent
 * the previous one started, through the Screens helpers, which run the main looper until the
 * expected rows or dialog appear. A Backend rule answers the app's requests. A test changes that
 * rule with serve, answerErrors or stop, or cuts the network with Screens.disconnect, before the
 * pull, open or Try Again that should see the change. The viewer tests read the last loaded
 * address from the WebView shadow and call its WebViewClient directly.
 */
package com.calvilio.ieltspractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.activities.HomeActivity;
import com.calvilio.ieltspractice.activities.PdfCatActivity;
import com.calvilio.ieltspractice.activities.PdfListActivity;
import com.calvilio.ieltspractice.activities.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PdfScreensTest {

    /**
     * Expected as the first PDF row's pdfPath extra, and fed to the viewer as its pdfPath, where
     * it is percent-encoded into the viewer address.
     */
    private static final String PDF = "https://backend.example/uploads/academic-reading-1.pdf";

    /**
     * JUnit builds a new rule for each test, so one test's serve, answerErrors or stop calls do
     * not carry into the next.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * setup() takes HomeActivity through create, start and resume, so its views exist before
     * cardPdf is tapped; Screens.open then builds whatever activity that tap started.
     */
    private PdfCatActivity openCategories() {
        return Screens.open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.cardPdf);
    }

    /**
     * Builds the PDF list directly with the same extras a category tap sends, so a test can reach
     * a category without loading the category list first.
     */
    private static PdfListActivity openCategory(String id, String name) {
        Intent intent = new Intent().putExtra("cat_id", id).putExtra("cat_name", name);
        return Robolectric.buildActivity(PdfListActivity.class, intent).setup().get();
    }

    @Test
    public void categoriesOpenTheirPdfsWhichOpenInTheViewer() {
        PdfCatActivity categories = openCategories();
        // Waits until the adapter holds 3 categories; a category row holds a single text view, its
        // name.
        RecyclerView list = Screens.rows(categories, R.id.rvPdfCat, 3);
        assertEquals(Arrays.asList("Academic Reading"), Screens.texts(list.getChildAt(0)));

        list.getChildAt(0).performClick();
        PdfListActivity pdfs = Screens.next(categories);
        assertEquals("1", pdfs.getIntent().getStringExtra("cat_id"));
        assertEquals("Academic Reading", Screens.texts(pdfs.findViewById(R.id.tvTitle)).get(0));
        // The category holds 12 PDFs: 10 first, the rest after scrolling to the end; then nothing
        // more is asked for, and a pull starts again from the first page.
        list = Screens.rows(pdfs, R.id.rvPdfList, 10);
        // Scrolling by 100000 pixels passes the end of these lists, which is what asks for the
        // next page; 10 rows plus the remaining 2 gives 12.
        Screens.scrollToEnd(list);
        Screens.rows(pdfs, R.id.rvPdfList, 12);
        Screens.scrollToEnd(list);
        // A GONE progress view after the second scroll shows that no request for a third page is
        // in flight.
        assertEquals(View.GONE, pdfs.findViewById(R.id.progress).getVisibility());
        // Screens.pull calls the layout's refresh listener through reflection, as a real swipe
        // would, and the list falls back to the first page of 10.
        Screens.pull(pdfs.findViewById(R.id.swipeLayout));
        list = Screens.rows(pdfs, R.id.rvPdfList, 10);
        assertEquals(Arrays.asList("Academic Reading Test 1", "2024-02-01"), Screens.texts(list.getChildAt(0)));

        list.getChildAt(0).performClick();
        // getNextStartedActivity gives the intent without starting the viewer, so only its target
        // and extras are checked here.
        Intent viewer = shadowOf(pdfs).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Academic Reading Test 1", viewer.getStringExtra("pdfName"));
        assertEquals(PDF, viewer.getStringExtra("pdfPath"));
        assertEquals("2024-03-01", viewer.getStringExtra("pdfDate"));
    }

    @Test
    public void categoriesRefreshAndShowTheNoRecordViewWhenEmpty() throws Exception {
        PdfCatActivity categories = openCategories();
        Screens.rows(categories, R.id.rvPdfCat, 3);
        // The empty data must be served before the pull so that the refresh, not the first load,
        // gets the empty answer.
        backend.serve(Backend.EMPTY);
        Screens.pull(categories.findViewById(R.id.swipeLayout));
        Screens.rows(categories, R.id.rvPdfCat, 0);
        // The adapter can reach 0 rows before the no-record view is shown, so the test waits for
        // the visibility change on its own.
        Screens.waitFor(() -> categories.findViewById(R.id.llNoRecord).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, categories.findViewById(R.id.rvPdfCat).getVisibility());
    }

    @Test
    public void aRefreshAnsweredWithAnHttpErrorAsksToTryAgain() throws Exception {
        PdfCatActivity categories = openCategories();
        Screens.rows(categories, R.id.rvPdfCat, 3);
        // Errors are switched on before the pull. The dialog text is the same one shown when the
        // server is stopped (see failedLoadsShowTheirDialogs), so both failures reach the user the
        // same way.
        backend.answerErrors();
        Screens.pull(categories.findViewById(R.id.swipeLayout));
        assertEquals("Timeout please try again", Screens.failureMessage());

        // Real data goes back before Try Again so that the retry succeeds and the 3 categories
        // return.
        backend.serve(BackendServer.DATA_FILE);
        Screens.tryAgain();
        Screens.rows(categories, R.id.rvPdfCat, 3);
    }

    @Test
    public void aCategoryWithoutPdfsShowsTheNoRecordView() {
        // Category 3 has no PDFs in the served data, so the list ends empty.
        PdfListActivity pdfs = openCategory("3", "Listening Practice");
        Screens.waitFor(() -> pdfs.findViewById(R.id.llNoRecord).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pdfs.findViewById(R.id.rvPdfList).getVisibility());
    }

    @Test
    public void failedLoadsShowTheirDialogs() throws Exception {
        // With the server stopped before the screen opens, the first category load fails and shows
        // the timeout dialog.
        backend.stop();
        PdfCatActivity categories = openCategories();
        assertEquals("Timeout please try again", Screens.failureMessage());
        backend.serve(BackendServer.DATA_FILE);
        Screens.tryAgain();
        Screens.rows(categories, R.id.rvPdfCat, 3);

        // Offline, the PDF list's Try Again loads again, which fails again while offline.
        backend.stop();
        // The server is still stopped, yet the dialog says there is no connection rather than
        // timeout, so the missing network is noticed before any request is made.
        Screens.disconnect();
        openCategory("1", "Academic Reading");
        assertEquals("No Internet Connection...", Screens.failureMessage());
        AlertDialog first = Screens.tryAgain();
        // tryAgain returns the dialog it dismissed. Waiting for a different latest dialog proves
        // that the retry showed a new one, rather than reading the old message twice.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        assertEquals("No Internet Connection...", Screens.failureMessage());
    }

    @Test
    public void viewerLoadsThePdfThroughTheViewerAddress() {
        WebViewActivity viewer = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("pdfPath", PDF)).setup().get();
        WebView web = viewer.findViewById(R.id.webView);
        // The viewer address is the fixed viewer prefix followed by the PDF path, encoded with
        // Uri.encode so that its slashes and colon survive inside the query.
        String viewerUrl = "https://docs.google.com/gview?embedded=false&url=" + Uri.encode(PDF);
        assertEquals(viewerUrl, shadowOf(web).getLastLoadedUrl());
        // While online, the viewer must not be limited to cached content.
        assertNotEquals(WebSettings.LOAD_CACHE_ONLY, web.getSettings().getCacheMode());

        // Once the viewer has gone on to another page, neither a further navigation nor a
        // finished page starts a load of its own.
        String next = "https://docs.google.com/gview?embedded=false&page=2";
        // Loading page 2 directly makes it the last loaded address, the baseline that the next two
        // calls must leave unchanged.
        web.loadUrl(next);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A proxy stands in for the request. getUrl gives the page-3 address; every other method
        // gives null.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> "getUrl".equals(method.getName()) ? Uri.parse(next + "&page=3") : null);
        // false lets the WebView follow the navigation itself, so the client starts no load of its
        // own.
        assertFalse(client.shouldOverrideUrlLoading(web, request));
        // Finishing the original viewer address must not start a reload, so the last loaded
        // address stays at page 2.
        client.onPageFinished(web, viewerUrl);
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void viewerOfflineAsksToTryAgainWhichLoads() {
        // Cut before the activity is built, so the viewer starts without a network.
        Screens.disconnect();
        WebViewActivity viewer = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("pdfPath", PDF)).setup().get();
        WebView web = viewer.findViewById(R.id.webView);
        // Nothing is loaded while offline; the failure dialog is shown instead.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals("No Internet Connection...", Screens.failureMessage());
        Screens.tryAgain();
        // Try Again loads the same encoded viewer address that an online start loads.
        assertEquals("https://docs.google.com/gview?embedded=false&url=" + Uri.encode(PDF),
                shadowOf(web).getLastLoadedUrl());
    }
}
