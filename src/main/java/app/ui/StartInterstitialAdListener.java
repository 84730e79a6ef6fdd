/*
 * Audience Network interstitial callbacks for the start screen. When the ad is dismissed, it opens
 * the screen keyed by the activity's selectedType and reloads the activity's fbInterstitial. Types
 * 1 to 3 open MainActivity with a "frgvalue" extra, and 4 opens WhatsappActivity. Any other value
 * neither navigates nor reloads. The other callbacks do nothing, so navigation happens only after
 * a shown ad is dismissed; selectedType must be set before the ad is shown.
 */
package app.ui;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.solralix.stylishchat.stylisfont.MainActivity;
import com.solralix.stylishchat.stylisfont.StartActivity;
import com.solralix.stylishchat.stylisfont.Whats.WhatsappActivity;

public class StartInterstitialAdListener implements InterstitialAdListener {
    public final StartActivity activity;

    public StartInterstitialAdListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only one branch can match, since selectedType holds a single value per dismissal.
        if (activity.selectedType == 1) {
            Intent intent = new Intent(activity,MainActivity.class);
            // specify the Value, which can be accessed in main Activity
            intent.putExtra("frgvalue","textfrg");
            activity.startActivity(intent);

            // Reloads the same interstitial object so it can be shown again for the next
            // selection.
            activity.fbInterstitial.loadAd();
        }
        if (activity.selectedType==2) {
            Intent intent = new Intent(activity, MainActivity.class);
            // specify the Value, which can be accessed in main Activity
            intent.putExtra("frgvalue", "emojifrg");
            activity.startActivity(intent);

            activity.fbInterstitial.loadAd();
        }
        if (activity.selectedType==3) {
            Intent intent = new Intent(activity,MainActivity.class);
            // specify the Value, which can be accessed in main Activity
            intent.putExtra("frgvalue","numberfrg");
            activity.startActivity(intent);

            activity.fbInterstitial.loadAd();
        }
        if (activity.selectedType==4) {
            Intent intent = new Intent(activity, WhatsappActivity.class);
            activity.startActivity(intent);

            activity.fbInterstitial.loadAd();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}
