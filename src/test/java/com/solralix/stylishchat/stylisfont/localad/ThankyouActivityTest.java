/*
 * Robolectric tests for Navratri_ThankyouActivity's exit sheet, opened by onBackPressed. "No"
 * dismisses the sheet, opens TapToStartActivity and finishes, while "yes" finishes without
 * starting anything. With an admob exit interstitial in the config, closing that ad also opens
 * TapToStartActivity.
 */
package com.solralix.stylishchat.stylisfont.localad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AdConfig;
import com.solralix.stylishchat.stylisfont.R;

@RunWith(RobolectricTestRunner.class)
public class ThankyouActivityTest {

    @Before
    public void noConfig() {
        // Empty config, so the activity shows no ads unless a test adds one.
        Navaratri_SplashScreen.adConfigs.clear();
    }

    /**
     * Opens the sheet through the back handler and checks that it is showing before returning it.
     */
    private static Dialog backSheet(Navratri_ThankyouActivity activity) {
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void backThenNoWithoutConfigOpensTapToStart() {
        Navratri_ThankyouActivity activity = Robolectric.buildActivity(Navratri_ThankyouActivity.class).setup().get();
        Dialog sheet = backSheet(activity);
        sheet.findViewById(R.id.exit_no).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(TapToStartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backThenYesFinishesTheTask() {
        Navratri_ThankyouActivity activity = Robolectric.buildActivity(Navratri_ThankyouActivity.class).setup().get();
        backSheet(activity).findViewById(R.id.exit_yes).performClick();
        assertTrue(activity.isFinishing());
        // Null confirms that "yes" only finishes and starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitInterstitialCloseOpensTapToStart() {
        AdConfig config = new AdConfig();
        config.nativeAdType = "off";
        // The exit ad is chosen by interstitialType, not interstitialAdType, the field the
        // tap-to-start test sets.
        config.interstitialType = "admob";
        config.admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
        config.bannerAdType = "off";
        Navaratri_SplashScreen.adConfigs.add(config);
        Navratri_ThankyouActivity activity = Robolectric.buildActivity(Navratri_ThankyouActivity.class).setup().get();

        // The ad never loads in the sandbox, so the close callback is called directly.
        activity.interstitialAd.getAdListener().onAdClosed();
        assertEquals(TapToStartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
