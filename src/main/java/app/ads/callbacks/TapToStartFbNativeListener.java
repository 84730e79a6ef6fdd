/*
 * Draws an Audience Network native ad inside TapToStartActivity once it loads, working through
 * three fields the activity owns: nativeAd, nativeAdLayout and nativeAdContainer. onAdLoaded
 * inflates fb_ad_unit into native_ad_container and puts an AdChoicesView at index 0. It then fills
 * the text views from the ad's metadata and registers the title and the call-to-action button as
 * the click targets. Media download, errors, clicks and impressions do nothing here, so after a
 * failed load the container is left untouched.
 */
package app.ads.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

import java.util.ArrayList;
import java.util.List;

public class TapToStartFbNativeListener implements NativeAdListener {

    public final TapToStartActivity activity;

    public TapToStartFbNativeListener(TapToStartActivity tap2StartActivity) {
        this.activity = tap2StartActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // if any error occurred
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Add the Ad view into the ad container.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // A callback for any ad other than the one the activity currently holds, or any
            // callback arriving after nativeAd is null, is dropped and draws nothing.
            return;
        }
        // Clears any earlier view binding of this ad before it is registered again at the end of
        // the method.
        activity.nativeAd.unregisterView();
        // Create native UI using the ad metadata.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
        // Add the ad options view
        activity.nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, activity.nativeAdLayout, false);
        // inflate was given the container only for layout params (attachToRoot false), so the view
        // is added here explicitly; each accepted load appends one more fb_ad_unit child.
        activity.nativeAdLayout.addView(activity.nativeAdContainer);
        ((LinearLayout) activity.findViewById(R.id.native_ad_container)).addView(new AdChoicesView(activity.getApplicationContext(), activity.nativeAd, true), 0);
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.findViewById(R.id.native_ad_icon);
        // These lookups search the whole activity hierarchy rather than nativeAdContainer, so each
        // returns the first view found with that id.
        TextView nativeAdTitle = activity.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is set either way.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button react to clicks; the container, media view and icon are
        // passed so the ad can fill the media and icon views it renders into.
        activity.nativeAd.registerViewForInteraction(activity.nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // called on ad click
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
