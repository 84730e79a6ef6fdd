package app.ui;

/**
 * One fetch of the remote ad config: each field holds the value of one remote key, as
 * ConfigCompleteListener writes it. The screens read adConfigs.get(0).
 */
public class AdConfig {
    public String admobAppId;
    public String admobSplashInterId;
    public String admobInterstitialId;
    public String admobNativeId;
    public String admobBannerId;
    public String moreAppsUrl;
    public String customBannerUrl;
    public String splashAdType;
    public String interstitialAdType;
    public String nativeAdType;
    public String interstitialType;
    public String bannerAdType;
    public String interstitialShowNetwork;
    public String interstitialLoadNetwork;
    public String fbSplashInterId;
    public String fbInterstitialId;
    public String fbNativeBannerId;
    public String fbNativeId;
    public String fbBannerId;
}
