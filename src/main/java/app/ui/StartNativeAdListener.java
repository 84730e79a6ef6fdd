/*
 * Renders an Audience Network native banner into the start screen once it loads. It inflates the
 * banner layout into the activity's container, adds the AdChoices view and fills the text fields
 * from the ad. It then registers the title and call-to-action button for clicks, with the icon
 * view. The ad object is read from StartActivity, and the container and inflated view are written
 * back to its nativeAdLayout and adView fields for the activity to share. The other callbacks do
 * nothing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.StartActivity;

import java.util.ArrayList;

public class StartNativeAdListener implements NativeAdListener {
    public final StartActivity activity;

    public StartNativeAdListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd nativeBannerAd = activity.nativeBannerAd;
        // Nothing is rendered if the activity holds no banner ad.
        if (nativeBannerAd != null) {
            // A callback for a different ad object than the one the activity currently holds is
            // ignored, so only the current ad is bound.
            if (nativeBannerAd != ad) {
                return;
            }
            // Inflate Native Banner Ad into Container
            nativeBannerAd.unregisterView();
            activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated without attaching, so the container's layout params apply; it is then added
            // explicitly on the next line.
            activity.adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, activity.nativeAdLayout, false);
            activity.nativeAdLayout.addView(activity.adView);

            RelativeLayout adChoicesContainer = activity.adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.nativeAdLayout);
            // Emptying the container first leaves exactly one options view, placed at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            TextView titleView = activity.adView.findViewById(R.id.native_ad_title);
            TextView socialContextView = activity.adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabelView = activity.adView.findViewById(R.id.native_ad_sponsored_label);
            AdIconView iconView = activity.adView.findViewById(R.id.native_icon_view);
            Button callToActionButton = activity.adView.findViewById(R.id.native_ad_call_to_action);

            callToActionButton.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            callToActionButton.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            titleView.setText(nativeBannerAd.getAdvertiserName());
            socialContextView.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabelView.setText(nativeBannerAd.getSponsoredTranslation());

            // views that react to clicks
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(callToActionButton);
            // The icon view is passed separately; only the views in the list (title and button)
            // are registered as click targets.
            nativeBannerAd.registerViewForInteraction(activity.adView, iconView, clickableViews);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
