package app.ads.callbacks;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.solralix.stylishchat.stylisfont.StartActivity;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

/**
 * Facebook interstitial listener for the tap-to-start screen. Only dismissal acts, and errors are
 * ignored.
 */
public class TapToStartInterstitialListener implements InterstitialAdListener {

    public final TapToStartActivity activity;

    public TapToStartInterstitialListener(TapToStartActivity tap2StartActivity) {
        this.activity = tap2StartActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, StartActivity.class);
        // CLEAR_TOP reuses a StartActivity already in the task and drops any activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Loads the same interstitial object again so it can show another time.
        activity.fbInterstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // if any error occurred
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // called when loading of ad is completed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // called on ad click
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // called when impression is logged
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // called when Interstitial ad is displayed
    }
}
