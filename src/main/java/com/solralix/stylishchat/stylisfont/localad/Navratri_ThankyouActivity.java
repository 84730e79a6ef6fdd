/*
 * Exit screen that loads a native ad, preloads an interstitial and shows a banner, each picked by
 * a type string in the first entry of the splash screen's shared ad config list. The ad callbacks
 * live in listener classes that receive this activity. Pressing back opens a bottom sheet. Yes
 * finishes this activity and those below it in the task; no shows a loaded interstitial, or else
 * opens TapToStartActivity and finishes. onDestroy releases the AdMob banner, Facebook native ad
 * and Facebook interstitial when they exist.
 */
package com.solralix.stylishchat.stylisfont.localad;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callbacks.ThankyouAdListener;
import app.ads.callbacks.ThankyouFbNativeListener;
import app.ads.callbacks.ThankyouInitListener;
import app.ads.callbacks.ThankyouInterstitialListener;
import app.ads.callbacks.ThankyouNativeAdListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solralix.stylishchat.stylisfont.R;

public class Navratri_ThankyouActivity extends AppCompatActivity {

    //facebook
    public InterstitialAd facebookInterstitialAd;

    public RelativeLayout bannerContainer;
    public RelativeLayout yesButton, noButton;
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public BottomSheetDialog exitDialog;

    //native ad
    public LinearLayout nativeAdContainer, nativeAdLayout;
    /**
     * Kept so onDestroy can destroy it; it is set only in the fb native branch.
     */
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thanku);

        //custom banner
        bannerContainer = findViewById(R.id.bbnr);


        if(Navaratri_SplashScreen.adConfigs != null && Navaratri_SplashScreen.adConfigs.size() > 0){

            // nativeAdType "admob" or "fb" picks the loader. Other values load no native ad, and a
            // null value throws here.
            if(Navaratri_SplashScreen.adConfigs.get(0).nativeAdType.equals("admob")){

                try {
                    // Any exception while building or loading the AdMob native ad is dropped, and
                    // the screen carries on without it.
                    AdLoader.Builder builder = new AdLoader.Builder(this, Navaratri_SplashScreen.adConfigs.get(0).admobNativeId);

                    builder.forUnifiedNativeAd(new ThankyouNativeAdListener(Navratri_ThankyouActivity.this));
                    builder.build().loadAd(new AdRequest.Builder().build());
                }catch (Exception e){

                }
            }
            else if(Navaratri_SplashScreen.adConfigs.get(0).nativeAdType.equals("fb")) {
                nativeAd = new NativeAd(this, Navaratri_SplashScreen.adConfigs.get(0).fbNativeId);
                nativeAd.setAdListener(new ThankyouFbNativeListener(Navratri_ThankyouActivity.this));
                nativeAd.loadAd();
            }
            //interstitial
            //remote config enabled admob
            if(Navaratri_SplashScreen.adConfigs.get(0).interstitialType.equals("admob")){

                try {
                    // Built on the application context and loaded now, so it can be shown when the
                    // user answers no in the exit sheet.
                    interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    interstitialAd.setAdUnitId(Navaratri_SplashScreen.adConfigs.get(0).admobInterstitialId);
                    interstitialAd.setAdListener(new ThankyouAdListener(Navratri_ThankyouActivity.this));

                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                    interstitialAd.loadAd(adRequest);
                }catch (Exception e){

                }
            }
            //remote config enabled fb
            else if(Navaratri_SplashScreen.adConfigs.get(0).interstitialType.equals("fb")){

                // Kept in a field so the exit sheet can show it and onDestroy can destroy it.
                facebookInterstitialAd = new InterstitialAd(getApplicationContext(), Navaratri_SplashScreen.adConfigs.get(0).fbInterstitialId);
                try {
                    facebookInterstitialAd.setAdListener(new ThankyouInterstitialListener(Navratri_ThankyouActivity.this));
                    facebookInterstitialAd.loadAd();
                }catch (Exception e){

                }
            }



               // Only one banner type is used. A null bannerAdType throws here, and any other
               // value shows no banner.
               if (Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("admob")) {

                   //admob
                //Admob banner initialization
                MobileAds.initialize(this, new ThankyouInitListener(Navratri_ThankyouActivity.this));
                admobContainer = findViewById(R.id.admobbanner_container);
                adView = new AdView(this);
                adView.setAdUnitId(Navaratri_SplashScreen.adConfigs.get(0).admobBannerId);
                admobContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build();
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // The width in dp is truncated: 1080 px at density 2.75 gives 392.7, so 392.
                int adWidth = (int) (widthPixels / density);

                // Anchored adaptive banner size for the screen width in dp
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Navratri_ThankyouActivity.this, adWidth);

                adView.setAdSize(adSize);

                adView.loadAd(adRequest);
            }

           else if (Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("fb")) {

               // A failure here, such as a missing container, is dropped, and no Facebook banner
               // appears.
               try {
                   RelativeLayout adContainer = findViewById(R.id.adViewContainer);

                   com.facebook.ads.AdView adViewFacebook = new com.facebook.ads.AdView(this, Navaratri_SplashScreen.adConfigs.get(0).fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                   adContainer.addView(adViewFacebook);
                   adViewFacebook.loadAd();
               }catch (Exception e){

               }

           }
        else if (Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("amazon")) {

                // Only here is the custom banner shown. Its bounce and click handler below are
                // attached in every case, even when the config list is empty.
                bannerContainer.setVisibility(View.VISIBLE);
            }

        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        bannerContainer.startAnimation(animation);
        bannerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any failure, such as an empty config list or no app able to open the link,
                    // is caught and printed.
                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(Navaratri_SplashScreen.adConfigs.get(0).customBannerUrl));
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }


    public RelativeLayout admobContainer;
    public AdView adView;

    @Override
    public void onDestroy() {
        // Each object is non-null only when its branch in onCreate ran, which is why each one is
        // checked.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }
        super.onDestroy();
    }


    /**
     * Starts a new AdMob interstitial load on the given activity. It needs interstitialAd to be
     * non-null, which is true only after the admob interstitial branch of onCreate succeeded.
     */
    public static void loadInterstitial(Navratri_ThankyouActivity thankuActivity) {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        thankuActivity.interstitialAd.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {

        // Each back press builds a fresh sheet and replaces exitDialog. The default back behaviour
        // is never called, so back never closes the screen directly.
        exitDialog = new BottomSheetDialog(this, R.style.SheetDialog);

        View sheetView = getLayoutInflater().inflate(R.layout.bottom_dialog, null);

        exitDialog.setContentView(sheetView);
        exitDialog.setCancelable(true);
        exitDialog.show();
        yesButton = sheetView.findViewById(R.id.exit_yes);
        noButton = sheetView.findViewById(R.id.exit_no);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it in the task with the same
                // affinity.
                finishAffinity();

            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitDialog.dismiss();

                // When an interstitial is loaded it is shown, and this method neither starts
                // TapToStartActivity nor finishes. In every other case, including "off", an
                // unknown type or an empty config list, it opens TapToStartActivity and finishes.
                if (Navaratri_SplashScreen.adConfigs != null && Navaratri_SplashScreen.adConfigs.size() > 0) {
                    if (Navaratri_SplashScreen.adConfigs.get(0).interstitialType.equals("admob")) {
                        //admob
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {

                            // An AdMob ad that is still loading or has failed counts as not loaded
                            // and leads here.
                            Intent intent = new Intent(Navratri_ThankyouActivity.this, TapToStartActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                   else  if (Navaratri_SplashScreen.adConfigs.get(0).interstitialType.equals("fb")) {


                        // Checked for null because it is set only in the fb interstitial branch.
                        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        } else {

                            Intent intent = new Intent(Navratri_ThankyouActivity.this, TapToStartActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }

                   else if(Navaratri_SplashScreen.adConfigs.get(0).interstitialType.equals("off")){

                        Intent intent = new Intent(Navratri_ThankyouActivity.this, TapToStartActivity.class);
                        startActivity(intent);
                        finish();
                    }
                   else{
                        Intent intent = new Intent(Navratri_ThankyouActivity.this, TapToStartActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else{
                    Intent intent = new Intent(Navratri_ThankyouActivity.this, TapToStartActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

    }



}
