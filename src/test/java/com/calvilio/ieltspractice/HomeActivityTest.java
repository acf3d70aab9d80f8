/*
 * Checks the home screen, built fresh before each test: where each card and toolbar image leads,
 * the start counter kept in AppPreferences, and how back chooses between an in-app review request
 * and the exit dialog by that counter. Started screens are read from Robolectric's record of
 * intents rather than launched, except in the supported countries test, which opens that screen
 * through Screens.open.
 */
package com.calvilio.ieltspractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.calvilio.ieltspractice.activities.CueCardListActivity;
import com.calvilio.ieltspractice.activities.EssayListActivity;
import com.calvilio.ieltspractice.activities.FaqActivity;
import com.calvilio.ieltspractice.activities.HomeActivity;
import com.calvilio.ieltspractice.activities.SupportedCountryActivity;
import com.calvilio.ieltspractice.network.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The target the tests expect from both the rate image and the exit dialog's rate button.
     */
    private static final String HELP_LINK = "https://bit.ly/2HVnQgB";

    private HomeActivity home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Clicks a view and returns the next recorded intent, or null if nothing was started.
     */
    private Intent tap(int viewId) {
        home.findViewById(viewId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Stores the counter that back decides by, presses back, lets queued work run, and returns the
     * newest dialog, which is null while none has been shown.
     */
    private Dialog back(int counter) {
        AppPreferences.getInstance(home).putInt("counter", counter);
        home.onBackPressed();
        Screens.waitFor(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cardsOpenTheirScreens() {
        Intent essays = tap(R.id.cardEssay);
        assertEquals(EssayListActivity.class.getName(), screen(essays));
        // The essay card passes cat_id as an empty string, and the test requires exactly that.
        assertEquals("", essays.getStringExtra("cat_id"));
        assertEquals(CueCardListActivity.class.getName(), screen(tap(R.id.cardCueCArd)));
        // These two open when the interstitial closes; with no ad loaded they open at once.
        assertEquals(FaqActivity.class.getName(), screen(tap(R.id.cardFaq)));
        assertEquals(SupportedCountryActivity.class.getName(), screen(tap(R.id.cardSupportedCountry)));
    }

    @Test
    public void rateShareAndPrivacyPolicy() {
        assertEquals(HELP_LINK, tap(R.id.imgRateUs).getDataString());

        Intent chooser = tap(R.id.imgShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must start with the app's store listing address followed by a blank
        // line.
        assertTrue(text, text.startsWith("http://play.google.com/store/apps/details?id=com.calvilio.ieltspractice\n\n"));
        assertTrue(text, text.contains("for IELTS Practice"));

        Intent policy = tap(R.id.imgPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(home.getString(R.string.policy), policy.getDataString());
    }

    @Test
    public void eachStartIsCounted() {
        // Read after this test's own home screen has counted its start, so the second setup must
        // add exactly one.
        int counter = AppPreferences.getInstance(home).getInt("counter");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(counter + 1, AppPreferences.getInstance(home).getInt("counter"));
    }

    @Test
    public void backOnEveryThirdCountAsksPlayCoreForAReview() {
        // A counter of 6 sends back into the review request instead of the exit dialog, so no
        // dialog exists yet; the Play Core log line is the only sign of the request.
        assertNull(back(6));
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("requestInAppReview (com.calvilio.ieltspractice)")));
    }

    @Test
    public void backShowsTheExitDialogWhenNoReviewIsDueOrItsRequestFails() {
        // Counters 0 and 4 show the exit dialog; the second is dismissed so the later wait can
        // tell it apart from a new one.
        assertTrue(back(0).isShowing());
        Dialog noReviewDue = back(4);
        assertTrue(noReviewDue.isShowing());
        noReviewDue.dismiss();

        // With the review service unbindable, a counter of 3 still asks for a review, but the
        // request fails and the exit dialog appears instead.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        AppPreferences.getInstance(home).putInt("counter", 3);
        home.onBackPressed();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != noReviewDue);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitDialogButtons() {
        Dialog dialog = back(1);
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        dialog = back(1);
        dialog.findViewById(R.id.btnRateUs).performClick();
        assertEquals(HELP_LINK, shadowOf(home).getNextStartedActivity().getDataString());
        // Rate us starts the rating intent, and Yes then finishes the home screen.
        dialog.findViewById(R.id.btnYes).performClick();
        assertTrue(home.isFinishing());

        // The finishing home screen is replaced by a new one before the install link is tried.
        start();
        dialog = back(1);
        dialog.findViewById(R.id.tvInstall).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        assertEquals("http://play.google.com/store/apps/details?id=com.calvilio.ieltsexamtips",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void startChecksForAnUpdateThroughPlayCore() {
        // Play Core is asked for the update info; on this host it answers that no store is there.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("AppUpdateService")));
    }

    @Test
    public void supportedCountriesShowsItsBannerAndLeavesByItsBackImageOrHomeItem() {
        SupportedCountryActivity countries = Screens.open(home, R.id.cardSupportedCountry);
        assertTrue(countries.findViewById(R.id.adView).isShown());
        assertTrue(Screens.texts(countries.getWindow().getDecorView()).contains("Supported Countries"));
        countries.findViewById(R.id.imgBack).performClick();
        assertTrue(countries.isFinishing());

        countries = Screens.open(home, R.id.cardSupportedCountry);
        // The options menu's home item is handled, returning true, and finishes the screen just as
        // the back image does.
        assertTrue(countries.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(countries.isFinishing());
    }
}
