/*
 * Drives the cue card list and detail screens from the home screen against the local BackendServer
 * that the Backend rule starts before each test: paging, refresh, opening a card, the empty state
 * and the retry dialog.
 */
package com.calvilio.ieltspractice;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.activities.CueCardDetailActivity;
import com.calvilio.ieltspractice.activities.CueCardListActivity;
import com.calvilio.ieltspractice.activities.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CueCardScreensTest {

    @Rule
    public Backend backend = new Backend();

    private CueCardListActivity openCueCards() {
        return Screens.open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.cardCueCArd);
    }

    @Test
    public void listsPagesOfCardsNewestFirstAndOpensOne() {
        CueCardListActivity cards = openCueCards();
        // Ten rows match the activity's pageSize; scrolling to the end brings twelve, and a pull
        // refresh drops back to the first ten.
        RecyclerView list = Screens.rows(cards, R.id.rvCueCardList, 10);
        assertEquals(Arrays.asList("Describe a decision you made", "2024-05-12"), Screens.texts(list.getChildAt(0)));

        Screens.scrollToEnd(list);
        Screens.rows(cards, R.id.rvCueCardList, 12);
        Screens.pull(cards.findViewById(R.id.swipeLayout));
        list = Screens.rows(cards, R.id.rvCueCardList, 10);

        // The row is clicked after the refresh, so it opens the newest card, and the detail screen
        // shows that card's title, subtitle and answer.
        list.getChildAt(0).performClick();
        CueCardDetailActivity card = Screens.next(cards);
        assertEquals(Arrays.asList("Describe a decision you made", "You should say: what the decision was,"
                        + " when you made it, who helped you, and explain how it turned out.",
                "A model answer for describe a decision you made: speak for one to two minutes and cover each point."),
                Arrays.asList(Screens.texts(card.findViewById(R.id.tvCueCardTitle)).get(0),
                        Screens.texts(card.findViewById(R.id.tvYouShouldSay)).get(0),
                        Screens.texts(card.findViewById(R.id.tvDesc)).get(0)));
    }

    @Test
    public void noCardsShowsTheNoRecordView() throws Exception {
        // Switched before the screen opens, so the very first load finds no cards and
        // layoutNoRecords replaces the list.
        backend.serve(Backend.EMPTY);
        CueCardListActivity cards = openCueCards();
        Screens.waitFor(() -> cards.findViewById(R.id.layoutNoRecords).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cards.findViewById(R.id.rvCueCardList).getVisibility());
    }

    @Test
    public void backendDownAsksToTryAgainWhichReloads() throws Exception {
        // The server is down while the host still reports a network, so the dialog carries the
        // timeout message; serving again before Try Again lets the reload from page 1 succeed.
        backend.stop();
        CueCardListActivity cards = openCueCards();
        assertEquals("Timeout please try again", Screens.failureMessage());
        backend.serve(BackendServer.DATA_FILE);
        Screens.tryAgain();
        Screens.rows(cards, R.id.rvCueCardList, 10);
    }
}
