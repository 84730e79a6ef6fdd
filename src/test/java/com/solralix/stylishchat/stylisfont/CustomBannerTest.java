/*
 * Checks that a banner type of "amazon" makes each of six screens show its custom banner and that
 * tapping it starts an intent carrying the fetched link. The config goes straight into the static
 * adConfigs list, which the screens read at index 0. The network is reported down before any
 * screen starts.
 */
package com.solralix.stylishchat.stylisfont;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.AdConfig;
import com.solralix.stylishchat.stylisfont.Whats.WhatsappActivity;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;
import com.solralix.stylishchat.stylisfont.localad.Navratri_ThankyouActivity;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomBannerTest {

    @Test
    public void amazonBannerShowsOnEveryBannerScreenAndOpensTheFetchedLink() {
        // Clearing first keeps this config at index 0 whatever earlier tests added.
        Navaratri_SplashScreen.adConfigs.clear();
        AdConfig config = new AdConfig();
        config.bannerAdType = "amazon";
        config.nativeAdType = "off";
        config.interstitialAdType = "off";
        config.interstitialType = "off";
        config.customBannerUrl = "https://example.com/offer";
        Navaratri_SplashScreen.adConfigs.add(config);
        AppStart.noNetwork();

        // The same steps run on each screen, and the simple name labels any failing assertion.
        for (Class<? extends Activity> screen : List.of(TapToStartActivity.class, Navratri_ThankyouActivity.class,
                WhatsappActivity.class, TextDetailActivity.class, NameDetailActivity.class, NumberDetailActivity.class)) {
            // The number screen gets digits and the others get letters; position 0 with size 1
            // gives a single detail page.
            String text = screen == NumberDetailActivity.class ? "12" : "ab";
            Intent details = new Intent().putExtra("position", 0).putExtra("text", text).putExtra("size", 1);
            Activity activity = Robolectric.buildActivity(screen, details).setup().get();
            View banner = activity.findViewById(R.id.bbnr);
            assertEquals(screen.getSimpleName(), View.VISIBLE, banner.getVisibility());
            banner.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            // The tap must start an intent whose data is customBannerUrl.
            assertEquals(screen.getSimpleName(), "https://example.com/offer", opened.getDataString());
        }
    }
}
