/*
 * Opens the about screen from the My tab and checks the version line. It then opens both
 * agreements and checks each web page's title and the asset file it loads. Finally it follows the
 * debug dumps entry to TestActivity.
 */
package com.brimevex.carrental.ui.activity;

import static com.brimevex.carrental.ui.activity.Screens.clickText;
import static com.brimevex.carrental.ui.activity.Screens.findText;
import static com.brimevex.carrental.ui.activity.Screens.myTab;
import static com.brimevex.carrental.ui.activity.Screens.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.brimevex.carrental.R;
import com.brimevex.carrental.test.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheVersionAndOpensTheAgreementsAndTheDebugScreen() {
        myTab().aboutUsView.performClick();
        AboutUsActivity about = openStarted(AboutUsActivity.class);
        View content = about.findViewById(android.R.id.content);
        assertNotNull(findText(content, "车生活 v3.0.1"));

        // Each row holds the visible label, then the name of the asset file that label loads.
        String[][] rows = {{"服务条款", "ServiceAgreement"}, {"隐私协议", "PrivacyAgreement"}};
        for (String[] row : rows) {
            clickText(content, row[0]);
            WebViewActivity page = openStarted(WebViewActivity.class);
            // The page title is the label that was clicked.
            assertEquals(row[0], page.toolbarTitle.getText().toString());
            assertEquals("file:///android_asset/html/" + row[1] + ".html",
                    shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        // This label comes from a string resource rather than a literal.
        clickText(content, about.getString(R.string.about_debug_dumps));
        openStarted(TestActivity.class);
    }
}
