/*
 * Opens the privacy page from the options menu and checks its title, the asset URL its WebView
 * loads, and that the asset's text mentions night mode. It finishes by closing the page through
 * Screens.close, so the page must also cover the tabs and leave by its back arrow.
 */
package com.lorranor.areacalculator;

import static com.lorranor.areacalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void menuOpensThePrivacyPageAndBackReturnsToTheTabs() throws Exception {
        MainActivity activity = MainActivityTest.launch().get();
        assertEquals("Privacy Policy", shadowOf(activity).getOptionsMenu().findItem(R.id.about).getTitle().toString());
        // The click reaches Main_Activity_2's onOptionsItemSelected, which commits a transaction.
        // idle runs it so the page is present before shown is called.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
        Screens.idle();

        privacy_policy page = (privacy_policy) Screens.shown(activity);
        assertEquals("Privacy Policy", text(page, R.id.title));
        WebView webView = page.requireView().findViewById(R.id.webview);
        // Robolectric's WebView records the URL but renders nothing, so the asset is read directly
        // to check its content.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("privacypolicy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("night mode"));
        }
        Screens.close(activity, page);
    }
}
