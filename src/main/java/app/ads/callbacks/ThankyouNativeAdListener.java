/*
 * When a Google unified native ad loads, reveals the admobsmallnative TemplateView in
 * Navratri_ThankyouActivity and passes it the ad to draw. This listener type gets no failure
 * callback, so without an ad the template keeps the visibility the layout gives it.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.localad.Navratri_ThankyouActivity;

public class ThankyouNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Navratri_ThankyouActivity activity;

    public ThankyouNativeAdListener(Navratri_ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        TemplateView template = activity.findViewById(R.id.admobsmallnative);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(unifiedNativeAd);
    }
}
