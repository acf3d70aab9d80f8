/*
 * Covers the essay list and detail screens against the local BackendServer: list paging and
 * refresh, the empty state, and the detail screen's text, share, speech and back actions. TEXT is
 * the first essay's body as served, and each detail test reaches it by tapping the first row of
 * the list.
 */
package com.calvilio.ieltspractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.activities.EssayDetailsActivity;
import com.calvilio.ieltspractice.activities.EssayListActivity;
import com.calvilio.ieltspractice.activities.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EssayScreensTest {

    /**
     * The blank line between paragraphs lets the tests tell the displayed form, where it becomes
     * one line break, from the shared and spoken text, which keep it.
     */
    private static final String TEXT = "Some people argue yes, others argue no. In this essay on education,"
            + " both views are weighed.\n\nIn conclusion, a balance of both is best.";

    @Rule
    public Backend backend = new Backend();

    private EssayListActivity openEssays() {
        return Screens.open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.cardEssay);
    }

    /**
     * Goes through the list and a tap rather than building the detail screen directly, so its
     * intent carries what the list passes for the first essay.
     */
    private EssayDetailsActivity openFirstEssay() {
        EssayListActivity essays = openEssays();
        Screens.rows(essays, R.id.rvEssayList, 10).getChildAt(0).performClick();
        return Screens.next(essays);
    }

    @Test
    public void listsPagesOfEssaysWithTheirCategory() {
        EssayListActivity essays = openEssays();
        RecyclerView list = Screens.rows(essays, R.id.rvEssayList, 10);
        // Each row shows the essay title and then its category name.
        assertEquals(Arrays.asList("Should university education be free?", "Education"),
                Screens.texts(list.getChildAt(0)));

        // Ten rows, twelve after scrolling to the end, then ten again after a pull, the same
        // paging as the other lists.
        Screens.scrollToEnd(list);
        Screens.rows(essays, R.id.rvEssayList, 12);
        Screens.pull(essays.findViewById(R.id.swipeRefreshessaylist));
        Screens.rows(essays, R.id.rvEssayList, 10);
    }

    @Test
    public void noEssaysShowsTheNoRecordView() throws Exception {
        // Served before the list opens, so its first load comes back empty and llNorecord replaces
        // the list.
        backend.serve(Backend.EMPTY);
        EssayListActivity essays = openEssays();
        Screens.waitFor(() -> essays.findViewById(R.id.llNorecord).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, essays.findViewById(R.id.rvEssayList).getVisibility());
    }

    @Test
    public void detailsShowTheTappedEssay() {
        EssayDetailsActivity essay = openFirstEssay();
        assertEquals("Education", Screens.texts(essay.findViewById(R.id.tvCategory)).get(0));
        assertEquals("Should university education be free?",
                Screens.texts(essay.findViewById(R.id.tvEssayTitle)).get(0));
        // Shown compact, with one line break between paragraphs.
        assertEquals(TEXT.replace("\n\n", "\n"), Screens.texts(essay.findViewById(R.id.tvDesc)).get(0));
    }

    @Test
    public void shareSendsTheEssay() {
        EssayDetailsActivity essay = openFirstEssay();
        essay.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(essay).getNextStartedActivity();
        // Sharing goes through a chooser; the send intent inside it joins the title and the full
        // body with a blank line.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Should university education be free?\n\n" + TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakReadsTheEssayAloud() {
        EssayDetailsActivity essay = openFirstEssay();
        essay.findViewById(R.id.imgSpeak).performClick();
        // The engine reports that it is ready, as a device's engine does.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The spoken text is read after onInit reports success, and it keeps both line breaks,
        // unlike the displayed text.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(TEXT, engine.getLastSpokenText());
    }

    @Test
    public void backLeavesThroughTheInterstitial() {
        EssayDetailsActivity essay = openFirstEssay();
        // No interstitial is loaded here, so the screen closes at once.
        essay.findViewById(R.id.imgBack).performClick();
        assertTrue(essay.isFinishing());
    }
}
