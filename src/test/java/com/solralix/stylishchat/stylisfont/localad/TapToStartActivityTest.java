/*
 * Robolectric tests for TapToStartActivity, run with an empty ad config list and, by default, no
 * network. The tests cover the start card and an admob interstitial that never loads, both ending
 * in StartActivity. They also check the no-internet dialog and its buttons, and the update dialog
 * driven by VersionCheckTask.onPostExecute with chosen version strings. Last come the more-apps
 * toast and the share chooser. Started screens are read from the shadow's queue, one start per
 * read.
 */
package com.solralix.stylishchat.stylisfont.localad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AdConfig;
import com.solralix.stylishchat.stylisfont.AppStart;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class TapToStartActivityTest {

    @Before
    public void noConfigNoNetwork() {
        Navaratri_SplashScreen.adConfigs.clear();
        AppStart.noNetwork();
    }

    private static TapToStartActivity start() {
        // setup runs the activity through create, start and resume, so views and dialogs exist
        // when the test acts.
        return Robolectric.buildActivity(TapToStartActivity.class).setup().get();
    }

    private static String startedClass(TapToStartActivity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // start, not the same one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startCardWithoutConfigOpensStartActivity() {
        TapToStartActivity activity = start();
        activity.findViewById(R.id.btn_taptostart).performClick();
        assertEquals(StartActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void admobInterstitialCloseOpensStartActivity() {
        // Native and banner ads are off, so only the interstitial path is exercised.
        AdConfig config = new AdConfig();
        config.nativeAdType = "off";
        config.interstitialAdType = "admob";
        config.admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
        config.bannerAdType = "off";
        Navaratri_SplashScreen.adConfigs.add(config);
        TapToStartActivity activity = start();

        // not loaded: the start card opens StartActivity at once
        activity.findViewById(R.id.btn_taptostart).performClick();
        // The ad never loads in the sandbox, so the click goes straight on; the close callback
        // below must reach StartActivity as well.
        assertEquals(StartActivity.class.getName(), startedClass(activity));
        activity.adMobInterstitialAd.getAdListener().onAdClosed();
        assertEquals(StartActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void noInternetDialogCancelDismissesAndOkOpensSettings() {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi report disconnected, which makes the activity show its no-internet
        // dialog on start.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));

        TapToStartActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());

        // a Wi-Fi-only device has no mobile network at all
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // With no mobile network info at all, the activity must still decide "no internet" and
        // show the dialog instead of failing.
        TapToStartActivity again = start();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.ok_btn).performClick();
        assertFalse(second.isShowing());
        // The settings screen is opened for a result, so it is read from the for-result queue.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(again).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void updateDialogOnlyForNewerStoreVersion() {
        TapToStartActivity activity = start();
        // Neither "1.2" nor an unparsable string counts as a newer store version, so no dialog
        // appears.
        activity.new VersionCheckTask().onPostExecute("1.2");
        activity.new VersionCheckTask().onPostExecute("not a version");
        assertNull(ShadowDialog.getLatestDialog());

        // "1.3" does count as newer and shows the dialog.
        activity.new VersionCheckTask().onPostExecute("1.3");
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // Back does not close it
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(update.isShowing());
        update.findViewById(R.id.nothanks).performClick();
        assertFalse(update.isShowing());

        // A new task result shows a new dialog, used to check the update button.
        activity.new VersionCheckTask().onPostExecute("2.0");
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.updatenow).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solralix.stylishchat.stylisfont", store.getDataString());
        // Choosing to update also finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsWithoutConfigToastsAndShareTakesTheLabelAsSubject() {
        TapToStartActivity activity = start();
        // Without a config there is no more-apps link, so the toast is shown instead.
        activity.findViewById(R.id.btn_moreapp).performClick();
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.share).performClick();
        // The share intent is wrapped in a chooser; the real intent sits in its EXTRA_INTENT
        // extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.solralix.stylishchat.stylisfont"));
    }
}
