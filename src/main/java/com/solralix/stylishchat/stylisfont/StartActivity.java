/*
 * Presents the app's start menu and decides, per button, whether to show a full-screen ad before
 * opening the chosen screen. The first entry of Navaratri_SplashScreen.adConfigs drives
 * everything: onCreate reads its load settings to create either an AdMob or a Facebook
 * interstitial plus a native ad, and each click handler reads its show setting to pick which
 * interstitial to show. When no ad is shown, the handler starts the target screen itself;
 * MainActivity receives a "frgvalue" extra naming the section to open. Button handlers record a
 * numeric choice in public fields before showing an ad, so any code holding this activity can tell
 * which button led to the ad.
 */
package com.solralix.stylishchat.stylisfont;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.StartAdListener;
import app.ui.StartInterstitialAdListener;
import app.ui.NativeAdLoadedListener;
import app.ui.StartNativeAdListener;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.solralix.stylishchat.stylisfont.Whats.WhatsappActivity;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;
import com.solralix.stylishchat.stylisfont.localad.Navratri_ThankyouActivity;

public class StartActivity extends AppCompatActivity {
    /**
     * Set to the same code by the ad-capable handlers (1 text, 2 emoji, 3 number, 4 whats); never
     * reset, so each keeps the last value set.
     */
    public int selectedIndex;
    public int selectedType;
    /**
     * Created only when the configured interstitial load network is "admob"; otherwise it stays
     * null.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Created only when the load network is "fb", so the handlers null-check it before use.
     */
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public LinearLayout adView;
    public NativeAdLayout nativeAdLayout;
    /**
     * Holds the Facebook native banner when nativeAdType is "fb"; the AdMob native ad is not
     * stored in a field.
     */
    public NativeBannerAd nativeBannerAd;

    // Requests a new AdMob interstitial for the given activity.
    public static void loadAdmobInterstitial(StartActivity activity) {
        // Reuses the interstitial object built in onCreate, so it needs the "admob" load branch to
        // have run. Being static and taking the activity, it can be called by code that holds a
        // StartActivity, such as the listeners built in onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        activity.admobInterstitial.loadAd(adRequest);
    }

    /**
     * Sets the choice fields before checking the config, then either shows an interstitial or
     * opens MainActivity on "emojifrg".
     */
    public void EmojiClicked(View view) {
        this.selectedType = 2;
        this.selectedIndex = 2;
        if (Navaratri_SplashScreen.adConfigs != null && Navaratri_SplashScreen.adConfigs.size() > 0) {
            // The show network is a separate config field from the load network used in onCreate.
            if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("admob")) {
                if (this.admobInterstitial.isLoaded()) {
                    // On this path the method starts no activity; it only shows the ad.
                    this.admobInterstitial.show();
                } else {
                    Intent openemojiFrg = new Intent(this, MainActivity.class);
                    openemojiFrg.putExtra("frgvalue", "emojifrg");
                    startActivity(openemojiFrg);
                }
            } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("fb")) {
                // Falls back to direct navigation if the fb object was never created or its ad has
                // not finished loading.
                if (this.fbInterstitial == null || !this.fbInterstitial.isAdLoaded()) {
                    Intent openemojiFrg = new Intent(this, MainActivity.class);
                    openemojiFrg.putExtra("frgvalue", "emojifrg");
                    startActivity(openemojiFrg);
                    return;
                }
                this.fbInterstitial.show();
            } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("off")) {
                Intent openemojiFrg = new Intent(this, MainActivity.class);
                openemojiFrg.putExtra("frgvalue", "emojifrg");
                startActivity(openemojiFrg);
            } else {
                Intent openemojiFrg = new Intent(this, MainActivity.class);
                openemojiFrg.putExtra("frgvalue", "emojifrg");
                startActivity(openemojiFrg);
            }
        } else {
            // With no config loaded, no ad is possible, so navigation is immediate.
            Intent openemojiFrg = new Intent(this, MainActivity.class);
            openemojiFrg.putExtra("frgvalue", "emojifrg");
            startActivity(openemojiFrg);
        }
    }

    /**
     * Name and Repeater never show an ad and leave the choice fields untouched.
     */
    public void NameClicked(View view) {
        Intent openNameFrg = new Intent(this, MainActivity.class);
        openNameFrg.putExtra("frgvalue", "namefrg");
        startActivity(openNameFrg);
    }

    /**
     * Same decision flow as EmojiClicked, with code 3 and the "numberfrg" section.
     */
    public void NumberClicked(View view) {
        this.selectedType = 3;
        this.selectedIndex = 3;
        if (Navaratri_SplashScreen.adConfigs != null && Navaratri_SplashScreen.adConfigs.size() > 0) {
            if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("admob")) {
                if (this.admobInterstitial.isLoaded()) {
                    this.admobInterstitial.show();
                } else {
                    Intent opennumberFrg = new Intent(this, MainActivity.class);
                    opennumberFrg.putExtra("frgvalue", "numberfrg");
                    startActivity(opennumberFrg);
                }
            } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("fb")) {
                if (this.fbInterstitial == null || !this.fbInterstitial.isAdLoaded()) {
                    Intent opennumberFrg = new Intent(this, MainActivity.class);
                    opennumberFrg.putExtra("frgvalue", "numberfrg");
                    startActivity(opennumberFrg);
                    return;
                }
                this.fbInterstitial.show();
            } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("off")) {
                Intent opennumberFrg = new Intent(this, MainActivity.class);
                opennumberFrg.putExtra("frgvalue", "numberfrg");
                startActivity(opennumberFrg);
            } else {
                Intent opennumberFrg = new Intent(this, MainActivity.class);
                opennumberFrg.putExtra("frgvalue", "numberfrg");
                startActivity(opennumberFrg);
            }
        } else {
            Intent opennumberFrg = new Intent(this, MainActivity.class);
            opennumberFrg.putExtra("frgvalue", "numberfrg");
            startActivity(opennumberFrg);
        }
    }

    public void RepeaterClicked(View view) {
        Intent openrepeaterFrg = new Intent(this, MainActivity.class);
        openrepeaterFrg.putExtra("frgvalue", "repeaterfrg");
        startActivity(openrepeaterFrg);
    }

    /**
     * Unlike Emoji and Number, the choice fields are set only after confirming a config exists, so
     * with no config they keep their earlier values.
     */
    public void TextClicked(View view) {
        if (Navaratri_SplashScreen.adConfigs == null || Navaratri_SplashScreen.adConfigs.size() <= 0) {
            Intent opentextFrg = new Intent(this, MainActivity.class);
            opentextFrg.putExtra("frgvalue", "textfrg");
            startActivity(opentextFrg);
            return;
        }
        this.selectedType = 1;
        this.selectedIndex = 1;
        if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("admob")) {
            if (this.admobInterstitial.isLoaded()) {
                this.admobInterstitial.show();
            } else {
                Intent opentextFrg = new Intent(this, MainActivity.class);
                opentextFrg.putExtra("frgvalue", "textfrg");
                startActivity(opentextFrg);
            }
        } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("fb")) {
            if (this.fbInterstitial == null || !this.fbInterstitial.isAdLoaded()) {
                Intent opentextFrg = new Intent(this, MainActivity.class);
                opentextFrg.putExtra("frgvalue", "textfrg");
                startActivity(opentextFrg);
                return;
            }
            this.fbInterstitial.show();
        } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("off")) {
            Intent opentextFrg = new Intent(this, MainActivity.class);
            opentextFrg.putExtra("frgvalue", "textfrg");
            startActivity(opentextFrg);
        } else {
            Intent opentextFrg = new Intent(this, MainActivity.class);
            opentextFrg.putExtra("frgvalue", "textfrg");
            startActivity(opentextFrg);
        }
    }

    /**
     * Same flow with code 4, but the target is WhatsappActivity with no extra.
     */
    public void WhatsClicked(View view) {
        if (Navaratri_SplashScreen.adConfigs == null || Navaratri_SplashScreen.adConfigs.size() <= 0) {
            startActivity(new Intent(this, WhatsappActivity.class));
            return;
        }
        this.selectedType = 4;
        this.selectedIndex = 4;
        if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("admob")) {
            if (!this.admobInterstitial.isLoaded()) {
                startActivity(new Intent(this, WhatsappActivity.class));
            } else {
                this.admobInterstitial.show();
            }
        } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("fb")) {
            if (this.fbInterstitial == null || !this.fbInterstitial.isAdLoaded()) {
                startActivity(new Intent(this, WhatsappActivity.class));
                return;
            }
            this.fbInterstitial.show();
        } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialShowNetwork.equals("off")) {
            startActivity(new Intent(this, WhatsappActivity.class));
        } else {
            startActivity(new Intent(this, WhatsappActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; the thank-you screen is then started, so back leaves the
        // menu and lands there.
        super.onBackPressed();
        Intent openthanku = new Intent(this, Navratri_ThankyouActivity.class);
        startActivity(openthanku);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_scrolling);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Without a config, no ad objects are created and every handler navigates directly.
        if (Navaratri_SplashScreen.adConfigs != null && Navaratri_SplashScreen.adConfigs.size() > 0) {
            if (Navaratri_SplashScreen.adConfigs.get(0).interstitialLoadNetwork.equals("admob")) {
                try {
                    this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    // The ad unit id and listener are set before loadAd, since the request uses
                    // them.
                    this.admobInterstitial.setAdUnitId(Navaratri_SplashScreen.adConfigs.get(0).admobInterstitialId);
                    this.admobInterstitial.setAdListener(new StartAdListener(this));
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                    this.admobInterstitial.loadAd(adRequest);
                } catch (Exception e) {
                }
            } else if (Navaratri_SplashScreen.adConfigs.get(0).interstitialLoadNetwork.equals("fb")) {
                // Constructed outside the try, so the field is non-null even if setting the
                // listener or loading throws.
                this.fbInterstitial = new com.facebook.ads.InterstitialAd(this, Navaratri_SplashScreen.adConfigs.get(0).fbInterstitialId);
                try {
                    this.fbInterstitial.setAdListener(new StartInterstitialAdListener(this));
                    this.fbInterstitial.loadAd();
                } catch (Exception e) {
                }
            }
            // The native ad choice is independent of the interstitial choice; both can come from
            // different networks.
            if (Navaratri_SplashScreen.adConfigs.get(0).nativeAdType.equals("admob")) {
                try {
                    // A one-shot loader; the loaded ad reaches NativeAdLoadedListener, which is
                    // given this activity.
                    new AdLoader.Builder(this, Navaratri_SplashScreen.adConfigs.get(0).admobNativeId).forUnifiedNativeAd(new NativeAdLoadedListener(this)).build().loadAd(new AdRequest.Builder().build());
                } catch (Exception e) {
                }
            } else if (Navaratri_SplashScreen.adConfigs.get(0).nativeAdType.equals("fb")) {
                // Kept in a field so it stays referenced while it loads and after
                // StartNativeAdListener is called.
                this.nativeBannerAd = new NativeBannerAd(this, Navaratri_SplashScreen.adConfigs.get(0).fbNativeBannerId);
                this.nativeBannerAd.setAdListener(new StartNativeAdListener(this));
                this.nativeBannerAd.loadAd();
            }
        }
    }
}
