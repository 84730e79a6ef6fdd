/*
 * Runs when a Task<Void> completes for the splash screen's ConfigFetchTask and decides how the
 * splash ends. On success it first copies the c cache's object into the d cache when the two
 * differ, then reads one string per key through configManager.a into a new AdConfig and appends it
 * to the static Navaratri_SplashScreen.adConfigs list. The first list entry's splashAdType then
 * picks the path: "admob" loads a Google interstitial handled by SplashAdListener, "fb" loads an
 * Audience Network one handled by SplashInterstitialListener, and any other value, or a failed
 * task, calls completeSplash.
 */
package app.stylish.main.core.ads;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.ads.callbacks.SplashAdListener;
import app.ads.callbacks.SplashInterstitialListener;
import app.ui.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class ConfigCompleteListener implements OnCompleteListener<Void> {

    /**
     * Supplies the splash activity used for every ad setup and navigation below.
     */
    public final Navaratri_SplashScreen.ConfigFetchTask fetchTask;
    public final b.e.d.o.d_2 configManager;

    public ConfigCompleteListener(Navaratri_SplashScreen.ConfigFetchTask task, b.e.d.o.d_2 mFirebaseRemoteConfig) {
        this.fetchTask = task;
        this.configManager = mFirebaseRemoteConfig;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // A failed task skips the cache step, key reads and ad setup and goes straight to
        // completeSplash through the else branch.
        if (task.isSuccessful()) {

            // Activate the fetched config unless it matches the active one
            b.e.d.o.d_2 remoteConfig = configManager;
            b.e.d.o.n.f_2 fetchedConfig = remoteConfig.c.c();
            // With nothing in the c cache there is nothing to copy, but the key reads below still
            // run.
            if (fetchedConfig != null) {
                b.e.d.o.n.f_2 activeConfig = remoteConfig.d.c();
                // Copying happens when the d cache holds nothing yet or when the two objects' c
                // fields are not equal; an equal pair is left alone, so an unchanged result does
                // no work here.
                if (activeConfig == null || !fetchedConfig.c.equals(activeConfig.c)) {
                    b.e.d.o.n.e_2 activeCache = remoteConfig.d;
                    // The completed Task is stored while holding activeCache's monitor, so the
                    // write cannot interleave with other code synchronized on the same object.
                    synchronized (activeCache) {
                        activeCache.c = Tasks.forResult(fetchedConfig);
                    }
                    // The c field is already replaced before g, called with false, reports its
                    // outcome; success is observed through an a_2 built on remoteConfig.
                    activeCache.g(fetchedConfig, false).addOnSuccessListener(remoteConfig.b, new b.e.d.o.a_2(remoteConfig));
                }
            }

            String admobAppId              = configManager.a("admob_appid");
            String admobSplashInterId      = configManager.a("admob_splash_interid");
            String admobInterId            = configManager.a("admob_interid");
            String admobNativeId           = configManager.a("admob_nativeid");
            String admobBannerId           = configManager.a("admob_bannrid");
            String moreApp                 = configManager.a("getMore_app");
            String getAmazonLink           = configManager.a("getamazonlink");
            String checkNative             = configManager.a("check_ad_native");
            String checkSplashInter        = configManager.a("check_ad_splashInter");
            String checkTap2startInter     = configManager.a("check_ad_tap2startInter");
            String checkExitInter          = configManager.a("check_ad_exitInter");
            String checkAdBanner           = configManager.a("check_adbanner");
            String checkMainInter          = configManager.a("check_ad_mainInter");

            String fbsplash_inter_id       = configManager.a("fbinter_splash");
            String fb_inter                = configManager.a("fb_inter1");
            String fb_natve_banner_id    = configManager.a("native_banner");
            String fb_native_id          = configManager.a("fb_native");
            String fb_banner_id          = configManager.a("fbbanner");

            // A new AdConfig is built on every successful completion, so repeated completions add
            // further entries to the shared list.
            AdConfig adConfig = new AdConfig();
            adConfig.admobAppId = admobAppId;
            adConfig.admobSplashInterId = admobSplashInterId;
            adConfig.admobInterstitialId = admobInterId;
            adConfig.admobNativeId = admobNativeId;
            adConfig.admobBannerId = admobBannerId;
            adConfig.moreAppsUrl = moreApp;
            adConfig.customBannerUrl = getAmazonLink;
            // Keys and fields do not pair by name: check_ad_tap2startInter feeds
            // interstitialAdType, check_ad_exitInter feeds interstitialType, and check_ad_native
            // feeds nativeAdType.
            adConfig.splashAdType = checkSplashInter;
            adConfig.interstitialAdType = checkTap2startInter;
            adConfig.nativeAdType = checkNative;
            adConfig.interstitialType = checkExitInter;
            adConfig.bannerAdType = checkAdBanner;
            // Chained assignment gives interstitialShowNetwork and interstitialLoadNetwork the
            // same check_ad_mainInter value.
            adConfig.interstitialShowNetwork = adConfig.interstitialLoadNetwork = checkMainInter;
            adConfig.fbSplashInterId = fbsplash_inter_id;
            adConfig.fbInterstitialId = fb_inter;
            adConfig.fbNativeBannerId = fb_natve_banner_id;
            adConfig.fbNativeId = fb_native_id;
            adConfig.fbBannerId = fb_banner_id;
            // adConfigs is static on Navaratri_SplashScreen, so the entry outlives this listener
            // and is readable by any code that reads the list.
            Navaratri_SplashScreen.adConfigs.add(adConfig);

            // The choice reads entry 0, which is the object just added only when the list was
            // empty before the add. equals is exact and case-sensitive, so for example "Admob"
            // falls through to the default branch.
            if (Navaratri_SplashScreen.adConfigs.get(0).splashAdType.equals("admob")) {
                Navaratri_SplashScreen screen = fetchTask.screen;
                try {
                    // The interstitial is kept on the splash screen because SplashAdListener later
                    // reads screen.interstitialAd to show it after its 2500 ms delay.
                    MobileAds.initialize(screen, Navaratri_SplashScreen.adConfigs.get(0).admobAppId);
                    screen.interstitialAd = new InterstitialAd(screen);
                    screen.interstitialAd.setAdUnitId(Navaratri_SplashScreen.adConfigs.get(0).admobSplashInterId);
                    screen.interstitialAd.loadAd(new AdRequest.Builder().build());
                    screen.interstitialAd.setAdListener(new SplashAdListener(screen));
                } catch (Exception e) {
                    // failures while setting up the ad are ignored
                }
            } else if (Navaratri_SplashScreen.adConfigs.get(0).splashAdType.equals("fb")) {
                Navaratri_SplashScreen screen = fetchTask.screen;
                // Built with the application context and the fbSplashInterId unit;
                // SplashInterstitialListener reads it back from screen.facebookInterstitialAd when
                // it shows the ad.
                screen.facebookInterstitialAd = new com.facebook.ads.InterstitialAd(screen.getApplicationContext(),
                        Navaratri_SplashScreen.adConfigs.get(0).fbSplashInterId);
                try {
                    screen.facebookInterstitialAd.setAdListener(new SplashInterstitialListener(screen));
                    screen.facebookInterstitialAd.loadAd();
                } catch (Exception e) {
                    // failures while setting up the ad are ignored
                }
            } else if (Navaratri_SplashScreen.adConfigs.get(0).splashAdType.equals("off")) {
                // "off" and the default branch behave the same: no ad is loaded and the splash
                // ends at once.
                completeSplash(fetchTask.screen);
            } else {
                completeSplash(fetchTask.screen);
            }

        } else {
            completeSplash(fetchTask.screen);
        }
    }

    /**
     * Shared exit when no splash ad is used: it starts TapToStartActivity without a transition
     * animation and finishes the splash so back does not return to it.
     */
    private static void completeSplash(Navaratri_SplashScreen activity) {
        final Intent intent = new Intent(activity, TapToStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();
    }

}
