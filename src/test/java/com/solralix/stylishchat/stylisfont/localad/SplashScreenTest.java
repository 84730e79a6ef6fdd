/*
 * Tests for Navaratri_SplashScreen, driven through AppStart: configFile takes a folder and
 * key=value lines and returns a path, and launch takes that path or null. awaitNextStarted then
 * waits for the screen the splash opens next. The tests check that each fetched key reaches its
 * AdConfig field and that an "off" splash ad leads straight to TapToStartActivity. They also check
 * how the storage permission prompt is answered, that API 21 skips the prompt, and that an admob
 * splash ad opens TapToStartActivity only once it is closed.
 */
package com.solralix.stylishchat.stylisfont.localad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.ui.AdConfig;
import com.solralix.stylishchat.stylisfont.AppStart;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * A fresh folder per test, removed afterwards, so config files do not carry over between
     * tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fetchedConfigReachesScreensUnderTheirNamesAndOffOpensTapToStart() throws Exception {
        // Key names differ from the AdConfig field names; the assertions below give the mapping,
        // e.g. check_adbanner feeds bannerAdType, check_ad_tap2startInter feeds interstitialAdType
        // and check_ad_exitInter feeds interstitialType.
        String file = AppStart.configFile(folder.getRoot(),
                "check_ad_splashInter=off", "admob_interid=ca-inter", "fb_inter1=fb-inter",
                "getMore_app=https://example.com/apps", "getamazonlink=https://example.com/offer",
                "check_ad_native=fb", "check_adbanner=amazon", "check_ad_tap2startInter=admob",
                "check_ad_exitInter=fb", "check_ad_mainInter=off", "admob_bannrid=ca-banner");
        // Granted before launch, so no prompt appears and the fetch starts at once.
        AppStart.grantStorage();
        Navaratri_SplashScreen splash = AppStart.launch(file);

        Intent next = AppStart.awaitNextStarted(splash);
        // Because the splash ad is "off", no ad is shown and TapToStartActivity follows directly.
        assertEquals(TapToStartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AdConfig config = Navaratri_SplashScreen.adConfigs.get(0);
        assertEquals("ca-inter", config.admobInterstitialId);
        assertEquals("fb-inter", config.fbInterstitialId);
        assertEquals("https://example.com/apps", config.moreAppsUrl);
        assertEquals("https://example.com/offer", config.customBannerUrl);
        assertEquals("fb", config.nativeAdType);
        assertEquals("amazon", config.bannerAdType);
        assertEquals("admob", config.interstitialAdType);
        assertEquals("fb", config.interstitialType);
        // Both "off" keys were set alike, so these two checks do not tell which key feeds which
        // field.
        assertEquals("off", config.interstitialShowNetwork);
        assertEquals("off", config.interstitialLoadNetwork);
        assertEquals("ca-banner", config.admobBannerId);
        // a key the server does not hold reads as empty
        assertEquals("", config.fbNativeId);
    }

    @Test
    public void permissionPromptRefusedClosesSplashAndGrantedStartsTheFetch() throws Exception {
        // No config file and no grant, so the splash must ask for storage first.
        Navaratri_SplashScreen refused = AppStart.launch(null);
        // Robolectric records the permission prompt as a started activity; taking it off the queue
        // lets later checks see only the splash's own starts.
        shadowOf(refused).getNextStartedActivity(); // the prompt
        String[] asked = shadowOf(refused).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Request code 1 with both results denied; the splash is expected to close rather than
        // continue.
        refused.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());

        Navaratri_SplashScreen granted = AppStart.launch(null);
        shadowOf(granted).getNextStartedActivity(); // the prompt
        // Granted in the package manager as well as in the result array below.
        AppStart.grantStorage();
        granted.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(TapToStartActivity.class.getName(), AppStart.awaitNextStarted(granted).getComponent().getClassName());
    }

    @Test
    public void onApi21WithNoRuntimePermissionsTheFetchStartsAtOnce() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // API 21 has no runtime permissions, so the splash fetches without prompting; the real
        // value is restored in finally because the static field would otherwise leak into later
        // tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            Navaratri_SplashScreen splash = AppStart.launch(null);
            assertEquals(TapToStartActivity.class.getName(), AppStart.awaitNextStarted(splash).getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void admobSplashAdUsesSplashUnitAndItsCloseOpensTapToStart() throws Exception {
        String file = AppStart.configFile(folder.getRoot(),
                "check_ad_splashInter=admob", "admob_splash_interid=ca-app-pub-3940256099942544/1033173712",
                "admob_appid=ca-app-pub-3940256099942544~3347511713");
        AppStart.grantStorage();
        Navaratri_SplashScreen splash = AppStart.launch(file);
        // The fetch runs asynchronously, so the ad object is polled for instead of read at once.
        assertTrue(AppStart.await(() -> splash.interstitialAd != null));

        assertEquals("ca-app-pub-3940256099942544/1033173712", splash.interstitialAd.getAdUnitId());
        // While the ad is pending nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Calling the listener directly stands in for the user closing the ad.
        splash.interstitialAd.getAdListener().onAdClosed();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TapToStartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
