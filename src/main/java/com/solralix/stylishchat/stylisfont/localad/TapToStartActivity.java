/*
 * Runs the tap-to-start screen. onCreate first checks for an active cellular or Wi-Fi network.
 * With one, it starts VersionCheckTask, which reads the published version off the main thread and
 * calls showUpdateDialog when that version is higher than appVersion; with none, it shows a
 * no-internet dialog. It then reads the first entry of the shared adConfigs list to pick which
 * native, interstitial and banner ads to load, and wires five cards and a promotional banner. A
 * tap on the start card shows the loaded interstitial or opens StartActivity. onDestroy cancels
 * the task and releases the ad objects this class created.
 */
package com.solralix.stylishchat.stylisfont.localad;

import static com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen.adConfigs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.InternetDialog;
import app.ads.callbacks.SettingsClickListener;
import app.ads.callbacks.TapToStartNativeAdListener;
import app.ads.callbacks.TapToStartFbNativeListener;
import app.ads.callbacks.TapToStartAdListener;
import app.ads.callbacks.TapToStartInterstitialListener;
import app.ads.callbacks.BackKeyListener;
import app.ads.callbacks.RateAppClickListener;
import app.ads.callbacks.DialogDismissListener;
import app.ads.callbacks.DismissClickListener;
import app.ads.callbacks.TapToStartInitListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.StartActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TapToStartActivity extends AppCompatActivity {
    
    
    /**
     * Looked up after the ad setup in onCreate; each card gets exactly one click listener there.
     */
    public CardView privacyCard, moreAppsCard, startCard, rateCard, shareCard;
    public RelativeLayout bannerLayout;

    /**
     * Created only when the first config's interstitialAdType is "admob", and the start-card
     * handler reads it only on that same branch.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitialAd;
    public LinearLayout nativeAdLayout, nativeAdContainer;
    /**
     * Set only on the "fb" interstitial branch, so the start-card handler null-checks it and
     * onDestroy destroys it only when present.
     */
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Set only when the native ad type is "fb"; onDestroy releases it.
     */
    public NativeAd nativeAd;

    public RelativeLayout admobBannerContainer;
    public AdView admobBanner;
    /**
     * Current version string that VersionCheckTask.onPostExecute compares with the published one;
     * it is assigned in onCreate before the task can start.
     */
    public String appVersion;
    public Context activityContext;
    /**
     * Stays null when no network was found, which is why onDestroy checks it before cancelling.
     */
    public VersionCheckTask versionCheckTask;
    
    
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.solralix.stylishchat.stylisfont";

    /**
     * Requests a fresh ad into the activity's existing AdMob interstitial. Precondition:
     * adMobInterstitialAd is non-null, which holds only after onCreate took the "admob"
     * interstitial branch.
     */
    public static void loadInterstitialAd(TapToStartActivity activity) {
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

        activity.adMobInterstitialAd.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(TapToStartActivity.this, Navratri_ThankyouActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
    @Override
    public void onDestroy() {
        // A store-page fetch still running must not show its dialog on this closed screen.
        if (versionCheckTask != null) {
            versionCheckTask.cancel(true);
        }
        if (admobBanner != null) {
            admobBanner.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        // Called last, after this activity's ad objects and task are released.
        super.onDestroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.navaratri_tap_to_start_activity);

        /*
        Amazon Ads control
         */
        bannerLayout = findViewById(R.id.bbnr);



        // Compared part by part with the published version; for example, a published "1.3" makes
        // the first parts equal, then 2 < 3, so the update dialog appears.
        appVersion = "1.2";

        // Cellular is checked first and Wi-Fi only when no cellular network was found, so at most
        // one of the two flags ends up true. A Wi-Fi-only device leaves haveConnectedMobile false,
        // and the second block then sets haveConnectedWifi.
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager cn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, getActiveNetwork gives null and so do the capabilities,
            // which leaves the flag false.
            NetworkCapabilities nw = cn.getNetworkCapabilities(cn.getActiveNetwork());
            if (nw != null && nw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                haveConnectedMobile = true;
            }
        } else {
            final NetworkInfo activeNetwork =
                    ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Before API 23, the type of the active NetworkInfo decides the result, and only when
            // it reports connected.
            haveConnectedMobile = activeNetwork != null &&
                    activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;

        }
        if (haveConnectedMobile == false) {
            ConnectivityManager connMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            haveConnectedWifi = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities nw = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
                // Logs the capabilities found, or null, to standard output.
                System.out.println("_If wifi connected ..." + nw);
                if (nw != null && nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    haveConnectedWifi = true;
                }
            } else {
                final NetworkInfo activeNetwork =
                        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                System.out.println("_else wifi connected ..." + activeNetwork);

                haveConnectedWifi = activeNetwork != null &&
                        activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;


            }
        }

        // The store check runs only when one of the two transports was found. Any exception from
        // starting it is printed, and the screen carries on without a version check.
        if (haveConnectedWifi || haveConnectedMobile) {
            try {
                versionCheckTask = new VersionCheckTask();
                versionCheckTask.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A device without one of the two networks, such as a Wi-Fi-only tablet, has no state for
        // it. The dialog appears only when neither is connected or connecting and at least one
        // reports DISCONNECTED.
        if (haveConnectedWifi == false && haveConnectedMobile == false) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null for a network type the device lacks, so the state stays
            // null and no comparison below matches it.
            NetworkInfo.State mobileState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            NetworkInfo.State wifiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            // The empty branch keeps the dialog away while the older API still reports a network
            // as connecting or connected, even though the capability check found none.
            if (mobileState == NetworkInfo.State.CONNECTED ||
                    mobileState == NetworkInfo.State.CONNECTING ||
                    wifiState == NetworkInfo.State.CONNECTING ||
                    wifiState == NetworkInfo.State.CONNECTED) {

            } else if (
                    mobileState == NetworkInfo.State.DISCONNECTED ||
                            wifiState == NetworkInfo.State.DISCONNECTED) {

                final InternetDialog dialog = new InternetDialog(TapToStartActivity.this);

                // Button labels are set before show so the dialog opens with them.
                dialog.cancelButton.setText("Cancle");
                dialog.okButton.setText("Ok");

                // Both listeners receive this activity and the dialog they act on.
                dialog.cancelButton.setOnClickListener(new DismissClickListener(TapToStartActivity.this, dialog));
                dialog.okButton.setOnClickListener(new SettingsClickListener(TapToStartActivity.this, dialog));

                dialog.show();

            }
        }

        // All ad choices come from adConfigs.get(0). A null or empty list skips every ad, leaves
        // the banner containers empty and sends the start tap straight to StartActivity.
        if (adConfigs != null && adConfigs.size() > 0) {

            /*
            Native ads control
             */

            if (adConfigs.get(0).nativeAdType.equals("admob")) {
                //try admob
                try {


                    // The native listener receives this activity. Any exception while building or
                    // loading is swallowed, so the screen simply has no native ad.
                    AdLoader.Builder builder = new AdLoader.Builder(this, adConfigs.get(0).admobNativeId);
                    builder.forUnifiedNativeAd(
                            new TapToStartNativeAdListener(TapToStartActivity.this));


                    AdLoader adLoader = builder.build();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                } catch (Exception ex) {
                }
            } else if (adConfigs.get(0).nativeAdType.equals("fb")) {
                //try facebook
                nativeAd = new NativeAd(TapToStartActivity.this, adConfigs.get(0).fbNativeId);
                // The listener is attached before loadAd so it is registered for the load's
                // result.
                nativeAd.setAdListener(new TapToStartFbNativeListener(TapToStartActivity.this));
                // Load the Native Ads template

                nativeAd.loadAd();
            }

            /*
            Intersitial Ad Control
             */

            if (adConfigs.get(0).interstitialAdType.equals("admob")) {

                try {
                    // Built with the application context; the start tap later calls show only once
                    // isLoaded is true.
                    adMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    adMobInterstitialAd.setAdUnitId(adConfigs.get(0).admobInterstitialId);
                    adMobInterstitialAd.setAdListener(new TapToStartAdListener(TapToStartActivity.this));
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                    adMobInterstitialAd.loadAd(adRequest);
                } catch (Exception ex) {}
            } else if (adConfigs.get(0).interstitialAdType.equals("fb")) {
                // Constructed outside the try, so the field is already set, and later destroyed,
                // even if attaching the listener or loading fails.
                fbInterstitialAd = new InterstitialAd(getApplicationContext(), adConfigs.get(0).fbInterstitialId);
                try {
                    fbInterstitialAd.setAdListener(new TapToStartInterstitialListener(TapToStartActivity.this));
                    fbInterstitialAd.loadAd();
                } catch (Exception ex) {}
            }

            /*
            Banner Ad Control
             */

            if (adConfigs.get(0).bannerAdType.equals("admob")) {
                // The SDK is initialized before the banner below issues its request.
                MobileAds.initialize(TapToStartActivity.this, new TapToStartInitListener(TapToStartActivity.this));

                admobBannerContainer = findViewById(R.id.admobbanner_container);
                admobBanner = new AdView(this);

                admobBanner.setAdUnitId(adConfigs.get(0).admobBannerId);
                admobBannerContainer.addView(admobBanner);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

                AdSize adSize;

                // Banner width in dp is the width in pixels divided by density, truncated by the
                // int cast. For example, 1080 px at density 3.0 gives 360 dp, and the SDK picks an
                // anchored adaptive height for that width in the current orientation.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);


                // The size is set before loadAd because the banner needs its unit id and size in
                // place before it loads.
                admobBanner.setAdSize(adSize);


                admobBanner.loadAd(adRequest);
            } else if (adConfigs.get(0).bannerAdType.equals("fb")) {
                try {
                    RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);

                    // Fixed-height 50 dp banner; a failure while creating or loading it is
                    // swallowed and the container stays empty.
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adConfigs.get(0).fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    adViewContainer.addView(adView);

                    adView.loadAd();
                } catch (Exception ex) {

                }
            } else if (adConfigs.get(0).bannerAdType.equals("amazon")) {

                // This type loads no ad SDK; it only reveals the promotional layout whose click
                // handler is set near the end of onCreate.
                bannerLayout.setVisibility(View.VISIBLE);

            }
        }


        startCard = findViewById(R.id.btn_taptostart);
        privacyCard = findViewById(R.id.btn_privacy);
        moreAppsCard = findViewById(R.id.btn_moreapp);
        rateCard = findViewById(R.id.rate);
        shareCard = findViewById(R.id.share);
        activityContext = TapToStartActivity.this;

        // Each path either shows a ready interstitial or starts StartActivity with CLEAR_TOP. When
        // an ad is shown, this handler does not start StartActivity itself.
        startCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (adConfigs != null && adConfigs.size() > 0) {
                    if (adConfigs.get(0).interstitialAdType.equals("admob")) {
                        // isLoaded is false while the request is pending or after it failed, so
                        // the user goes on without waiting for an ad.
                        if (adMobInterstitialAd.isLoaded()) {
                            adMobInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(TapToStartActivity.this, StartActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    } else if (adConfigs.get(0).interstitialAdType.equals("fb")) {
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            fbInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(TapToStartActivity.this, StartActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    } else if (adConfigs.get(0).interstitialAdType.equals("off")) {
                        Intent intent = new Intent(TapToStartActivity.this, StartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);


                    } else {
                        Intent intent = new Intent(TapToStartActivity.this, StartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(TapToStartActivity.this, StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }


            }
        });

        moreAppsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Any exception, including a missing config entry or no app for the link, ends
                    // in the toast. NEW_TASK is needed because the activity is started from the
                    // application context, not from this activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(Uri.parse(adConfigs.get(0).moreAppsUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    getApplicationContext().startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rateCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tries the store app's market link first; if no app handles it,
                // ActivityNotFoundException falls back to the web listing. NO_HISTORY keeps the
                // store page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as
                // its own task.
                Uri uri = Uri.parse("market://details?id=" + TapToStartActivity.this.getPackageName());
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + TapToStartActivity.this.getPackageName())));
                }
            }
        });

        privacyCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {
                    // Opens the privacy page in a viewer app; a failure is only printed.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://policy-pages.example/2020/12/privacy-policy.html")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        shareCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // labelRes is the resource id of the app label, used as the share subject. If
                    // the label is not a resource, the id is 0, getString throws, and the catch
                    // below ends the tap with nothing shared.
                    int stringId = TapToStartActivity.this.getApplicationInfo().labelRes;
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(stringId));

                    String appPackageName = TapToStartActivity.this.getPackageName();
                    String link = "https://play.google.com/store/apps/details?id=" + appPackageName;

                    // The text joins a fixed phrase with the listing address built from this
                    // package name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Install This Cool Application: " + " " + link);

                    // Start Share Activity
                    TapToStartActivity.this.startActivity(Intent.createChooser(shareIntent, "Share link:"));
                } catch (Exception ex) {

                }


            }
        });


        // The bounce animation runs even while the layout is hidden.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        bannerLayout.startAnimation(animation);

        bannerLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Opens the config's customBannerUrl; any failure, including an empty
                    // adConfigs, is printed and ignored.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adConfigs.get(0).customBannerUrl));
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }
    
    
    /*
    Reads the published version from the Play Store page and offers an update when it is newer
     */
    public class VersionCheckTask extends AsyncTask<Void, Void, String> {
        /**
         * Fetches the listing page with a 30-second timeout, a desktop user agent and a referrer,
         * then takes the own text of the eighth element matching the selector (index 7). Any
         * failure, including fewer than eight matches, returns null.
         */
        @Override
        public String doInBackground(Void... voids) {
            String googlePlayStoreVersion = null;
            String url = "https://play.google.com/store/apps/details?id=" + TapToStartActivity.this.getPackageName();
            url += "&hl=it";
            try {
                Document doc = Jsoup.connect(url).timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get();
                googlePlayStoreVersion = doc.select(".hAyfc .htlgb").get(7).ownText();
            } catch (Exception e) {

            }
            return googlePlayStoreVersion;
        }
        @Override
        public void onCancelled(String s) {
            super.onCancelled(s);
        }
        @Override
        public void onPostExecute(String s) {
            String newVersion = s;
            super.onPostExecute(s);
            String currentVersion = appVersion;

            if (newVersion != null && !newVersion.isEmpty()) {
                try {
                    // Versions are compared part by part, so a published "1.10" or "1.2.1" is newer
                    // than "1.2". A missing part counts as 0.
                    String[] current = currentVersion.split("\\."), published = newVersion.split("\\.");
                    int compare = 0;
                    for (int i = 0; compare == 0 && i < Math.max(current.length, published.length); i++) {
                        compare = Integer.compare(i < current.length ? Integer.parseInt(current[i]) : 0,
                                i < published.length ? Integer.parseInt(published[i]) : 0);
                    }
                    if (compare < 0) {
                        showUpdateDialog();
                    }
                } catch (NumberFormatException e) {
                    // The scraped text is not a plain numeric version; no update prompt.
                }
            }

        }
    }
    private void showUpdateDialog() {
        // Opens a full-screen translucent dialog whose layout size is the display's full pixel
        // size, since both factors are 1.0; on a 1080 by 2280 display it is exactly that. A touch
        // outside cancels it, keys go to BackKeyListener, the update button uses
        // RateAppClickListener, and the no-thanks image dismisses it.
        final Dialog dialog = new Dialog(TapToStartActivity.this, android.R.style.Theme_Translucent);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        double screenHt = outMetrics.heightPixels;
        double screenWt = outMetrics.widthPixels;

        // The title feature must be removed before setContentView, the same rule as for the
        // activity window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window animation style is set through the attributes before show so it applies when
        // the dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.update_dialog);

        int width = (int) (screenWt * 1.0);
        int height = (int) (screenHt * 1.0);

        // Set after setContentView so the chosen size holds for the inflated layout.
        dialog.getWindow().setLayout(width, height);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnKeyListener(new BackKeyListener(TapToStartActivity.this));

        Button updatenow = dialog.findViewById(R.id.updatenow);

        updatenow.setOnClickListener(new RateAppClickListener(TapToStartActivity.this, dialog));

        ImageView nothanks = dialog.findViewById(R.id.nothanks);


        nothanks.setOnClickListener(new DialogDismissListener(TapToStartActivity.this, dialog));

        dialog.show();

    }
    
}
