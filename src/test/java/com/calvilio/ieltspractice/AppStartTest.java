/*
 * Runs the app under Robolectric from its manifest, checks that the Application is MyApplication,
 * and checks that tapping the PDF card on the home screen starts PdfCatActivity.
 */
package com.calvilio.ieltspractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvilio.ieltspractice.activities.HomeActivity;
import com.calvilio.ieltspractice.activities.PdfCatActivity;
import com.calvilio.ieltspractice.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromTheManifestAndOpensThePdfCategories() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.cardPdf).performClick();

        // Robolectric records the started activity instead of launching it, so the test reads the
        // intent back from the shadow.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfCatActivity.class.getName(), next.getComponent().getClassName());
    }
}
