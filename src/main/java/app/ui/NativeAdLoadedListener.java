/*
 * Receives a loaded AdMob unified native ad for the start screen and shows it in the small native
 * template. That view is only made visible once an ad has arrived.
 */
package app.ui;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.StartActivity;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final StartActivity activity;

    public NativeAdLoadedListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The template is looked up on every load, so the activity's content view must already
        // contain this id when the callback fires.
        TemplateView template = activity.findViewById(R.id.admobsmallnative);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(unifiedNativeAd);
    }
}
