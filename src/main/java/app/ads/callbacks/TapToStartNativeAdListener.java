/*
 * When a Google unified native ad loads, makes the admobsmallnative TemplateView in
 * TapToStartActivity visible and hands it the ad to render. This listener type receives no failure
 * callback, so if no ad arrives the template keeps its laid-out visibility.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class TapToStartNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final TapToStartActivity activity;

    public TapToStartNativeAdListener(TapToStartActivity tap2StartActivity) {
        this.activity = tap2StartActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        TemplateView template = activity.findViewById(R.id.admobsmallnative);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(unifiedNativeAd);
    }
}
