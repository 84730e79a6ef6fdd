/*
 * Google interstitial listener for TapToStartActivity. When the ad closes, it opens StartActivity
 * with FLAG_ACTIVITY_CLEAR_TOP, so an existing StartActivity instance in the task has the
 * activities above it cleared. It then calls the static TapToStartActivity.loadInterstitialAd to
 * request another ad. Load failures are passed to the base class, and a completed load does
 * nothing.
 */
package app.ads.callbacks;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.solralix.stylishchat.stylisfont.StartActivity;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class TapToStartAdListener extends AdListener {

    public final TapToStartActivity activity;

    public TapToStartAdListener(TapToStartActivity tap2StartActivity) {
        this.activity = tap2StartActivity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        TapToStartActivity.loadInterstitialAd(activity);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdLoaded() {
    }
}
