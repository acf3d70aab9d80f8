/*
 * Covers the FAQ screen against the local BackendServer: pages of ten questions with refresh from
 * the first, the empty state, and the retry dialog for a server that is down, one that answers
 * HTTP errors, and a device with no network.
 */
package com.calvilio.ieltspractice;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.activities.FaqActivity;
import com.calvilio.ieltspractice.activities.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Rule
    public Backend backend = new Backend();

    private FaqActivity openFaq() {
        return Screens.open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.cardFaq);
    }

    @Test
    public void listsPagesOfQuestionsAndRefreshesFromTheFirst() {
        FaqActivity faq = openFaq();
        RecyclerView list = Screens.rows(faq, R.id.rvFaqList, 10);
        // The answer is shown without its HTML tags.
        assertEquals(Arrays.asList("What is IELTS?", "The International English Language Testing System"
                + " measures English for study, work and migration."), Screens.texts(list.getChildAt(0)));

        Screens.scrollToEnd(list);
        Screens.rows(faq, R.id.rvFaqList, 12);
        // All 12 are listed, so no further page is asked for.
        Screens.scrollToEnd(list);
        // Gives any request started by the second scroll its chance to land before the count is
        // read, so a stray further page would show up in it.
        Screens.waitFor(() -> true);
        assertEquals(12, list.getAdapter().getItemCount());

        Screens.pull(faq.findViewById(R.id.swipeLayout));
        Screens.rows(faq, R.id.rvFaqList, 10);
    }

    @Test
    public void noQuestionsShowsTheNoRecordView() throws Exception {
        backend.serve(Backend.EMPTY);
        FaqActivity faq = openFaq();
        Screens.waitFor(() -> faq.findViewById(R.id.llNoRecord).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, faq.findViewById(R.id.rvFaqList).getVisibility());
    }

    @Test
    public void backendDownAsksToTryAgainWhichReloads() throws Exception {
        // The server is stopped while the host still reports a network, which selects the timeout
        // wording.
        backend.stop();
        FaqActivity faq = openFaq();
        assertEquals("Timeout please try again", Screens.failureMessage());

        backend.serve(BackendServer.DATA_FILE);
        Screens.tryAgain();
        Screens.rows(faq, R.id.rvFaqList, 10);
    }

    @Test
    public void anHttpErrorForTheNextPageAsksToTryAgainAndPagingGoesOn() throws Exception {
        FaqActivity faq = openFaq();
        RecyclerView list = Screens.rows(faq, R.id.rvFaqList, 10);
        // After the first page the base URL is switched, so the next-page request gets a 404; the
        // screen shows the retry dialog and hides its progress bar.
        backend.answerErrors();
        Screens.scrollToEnd(list);
        assertEquals("Timeout please try again", Screens.failureMessage());
        assertEquals(View.GONE, faq.findViewById(R.id.progress).getVisibility());

        backend.serve(BackendServer.DATA_FILE);
        // Try Again reloads from page 1, and paging afterwards reaches all twelve again.
        Screens.tryAgain();
        Screens.rows(faq, R.id.rvFaqList, 10);
        Screens.scrollToEnd(list);
        Screens.rows(faq, R.id.rvFaqList, 12);
    }

    @Test
    public void noNetworkSaysSo() {
        backend.stop();
        // Both the server and the connection are down, which selects the offline message.
        Screens.disconnect();
        openFaq();
        assertEquals("No Internet Connection...", Screens.failureMessage());
        // Try Again loads again, which fails again while the device stays offline.
        AlertDialog first = Screens.tryAgain();
        // The first dialog is kept so the test waits for a new one rather than reading the first
        // again.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        assertEquals("No Internet Connection...", Screens.failureMessage());
    }
}
