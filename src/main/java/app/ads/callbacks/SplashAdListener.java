/*
 * Google interstitial listener for the splash screen. When the ad loads, it shows the screen's
 * showingAd view, waits 2500 ms, hides that view and shows screen.interstitialAd. A failed load
 * and a closed ad both start TapToStartActivity without a transition animation and finish the
 * splash, so the splash moves on in either case. Opening the ad and leaving the application are
 * ignored.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class SplashAdListener extends AdListener {

    public final Navaratri_SplashScreen screen;

    public SplashAdListener(Navaratri_SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void onAdLoaded() {
        screen.findViewById(R.id.showingAd).setVisibility(View.VISIBLE);
        // The no-argument Handler posts to the looper of the thread that calls onAdLoaded; the
        // 2500 ms delay is how long the showingAd notice stays on screen before the ad appears.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                screen.findViewById(R.id.showingAd).setVisibility(View.GONE);
                screen.interstitialAd.show();
            }
        }, 2500);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        final Intent intent = new Intent(screen, TapToStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        screen.startActivity(intent);
        screen.finish();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        final Intent intent = new Intent(screen, TapToStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        screen.startActivity(intent);
        screen.finish();
    }

    @Override
    public void onAdLeftApplication() {
    }
}
