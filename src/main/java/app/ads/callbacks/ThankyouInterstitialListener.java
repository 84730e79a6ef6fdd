package app.ads.callbacks;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.solralix.stylishchat.stylisfont.localad.Navratri_ThankyouActivity;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

/**
 * Facebook interstitial listener for the thank-you screen. Only dismissal acts, and errors are
 * ignored, so a failed load neither shows nor navigates.
 */
public class ThankyouInterstitialListener implements InterstitialAdListener {

    public final Navratri_ThankyouActivity activity;

    public ThankyouInterstitialListener(Navratri_ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Opens TapToStartActivity without finishing this screen. It then loads the same
        // interstitial object again for its next show.
        activity.startActivity(new Intent(activity, TapToStartActivity.class));
        activity.facebookInterstitialAd.loadAd();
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
