/*
 * Google interstitial listener for Navratri_ThankyouActivity. When the ad closes, it starts
 * TapToStartActivity and calls the static loadInterstitial to request another ad. The thank-you
 * activity is not finished here, and load failures go only to the base class.
 */
package app.ads.callbacks;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.solralix.stylishchat.stylisfont.localad.Navratri_ThankyouActivity;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class ThankyouAdListener extends AdListener {

    public final Navratri_ThankyouActivity activity;

    public ThankyouAdListener(Navratri_ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, TapToStartActivity.class));
        Navratri_ThankyouActivity.loadInterstitial(activity);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdLoaded() {
    }
}
