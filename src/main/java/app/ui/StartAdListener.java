/*
 * AdMob interstitial callbacks for the start screen. When the ad is closed, it opens the screen
 * the user chose, picked by the activity's selectedIndex, then asks StartActivity to load the next
 * interstitial. Values 1 to 3 open MainActivity with a "frgvalue" extra naming the fragment, and 4
 * opens WhatsappActivity. Any other value opens nothing and loads no new ad.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.solralix.stylishchat.stylisfont.MainActivity;
import com.solralix.stylishchat.stylisfont.StartActivity;
import com.solralix.stylishchat.stylisfont.Whats.WhatsappActivity;

public class StartAdListener extends AdListener {
    public final StartActivity activity;

    public StartAdListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onAdClosed() {
        // The checks are separate ifs, but selectedIndex holds one value, so at most one branch
        // runs per close.
        if (activity.selectedIndex == 1) {
            Intent intent = new Intent(activity,MainActivity.class);
            // specify the Value, which can be accessed in main Activity
            intent.putExtra("frgvalue","textfrg");
            activity.startActivity(intent);

            // A fresh interstitial is requested after each navigation, so another can be shown on
            // the next pick.
            StartActivity.loadAdmobInterstitial(activity);
        }
        if (activity.selectedIndex==2) {
            Intent intent = new Intent(activity, MainActivity.class);
            // specify the Value, which can be accessed in main Activity
            intent.putExtra("frgvalue", "emojifrg");
            activity.startActivity(intent);
            StartActivity.loadAdmobInterstitial(activity);
        }
        if (activity.selectedIndex==3) {
            Intent intent = new Intent(activity,MainActivity.class);
            // specify the Value, which can be accessed in main Activity
            intent.putExtra("frgvalue","numberfrg");
            activity.startActivity(intent);

            StartActivity.loadAdmobInterstitial(activity);
        }
        if (activity.selectedIndex==4) {
            Intent intent = new Intent(activity, WhatsappActivity.class);
            activity.startActivity(intent);

            StartActivity.loadAdmobInterstitial(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // On failure nothing navigates; the user moves on only through
        // onInterstitialDismissed-style closing of a shown ad.
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdLoaded() {
    }
}
