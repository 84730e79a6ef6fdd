/*
 * Splash-screen listener for the Audience Network interstitial held in
 * screen.facebookInterstitialAd. On load it shows showingAd for 2500 ms, then hides it and shows
 * the ad. Dismissal and errors both start TapToStartActivity with no transition animation and
 * finish the splash, so a load error does not leave the user on it. Click, impression and
 * displayed events are ignored.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class SplashInterstitialListener implements InterstitialAdListener {

    public final Navaratri_SplashScreen screen;

    public SplashInterstitialListener(Navaratri_SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        final Intent intent = new Intent(screen, TapToStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        screen.startActivity(intent);
        // finish() after startActivity takes the splash off the back stack, so pressing back on
        // the next screen does not return to it.
        screen.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        final Intent intent = new Intent(screen, TapToStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        screen.startActivity(intent);
        screen.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        screen.findViewById(R.id.showingAd).setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                screen.findViewById(R.id.showingAd).setVisibility(View.GONE);
                screen.facebookInterstitialAd.show();
            }
        }, 2500);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
