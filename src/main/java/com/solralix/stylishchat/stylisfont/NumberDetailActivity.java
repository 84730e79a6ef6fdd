/*
 * Shows a swipeable, zooming pager of number-style previews that begins at the style the user
 * picked on the previous screen. onCreate first sets up a banner chosen by the first entry of
 * Navaratri_SplashScreen.adConfigs: an AdMob adaptive banner, an Audience Network banner, or, for
 * "amazon", the in-app bouncing banner. It then reads position, text and size from the Intent.
 * NumberStylesTask loads the number_style string array on a worker thread, and only its
 * onPostExecute attaches NumberDetailPagerAdapter. Each page is a NumberStyleFragment given the
 * sample text and one style string, and the pages run from the chosen position to the end of the
 * list.
 */
package com.solralix.stylishchat.stylisfont;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.preview.util.ZoomPageTransformer;
import app.style.fragments.NumberStyleFragment;
import app.ui.AdConfig;
import app.ui.NumberDetailInitListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;

import java.util.ArrayList;

public class NumberDetailActivity extends AppCompatActivity
        implements ViewPager.OnPageChangeListener {

    public String text; // input sample text

    public String[] styles; // all number styles

    /**
     * Index into styles of the first page; earlier styles are not reachable by swiping.
     */
    public int startPosition = 0; // position user selected

    /**
     * Taken from the "size" extra rather than styles.length, and used by getItem to index styles,
     * so it must not exceed the array's length.
     */
    public int styleCount; // number of styles in the list

    /**
     * Only the AdMob branch assigns this field, so it stays null for the other ad types and
     * onDestroy checks for that.
     */
    public AdView adView;
    /**
     * admobContainer is found only in the AdMob branch; bannerLayout is always found, since its
     * animation and click handler are set regardless of ad type.
     */
    public RelativeLayout admobContainer, bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_detail);

        bannerLayout = findViewById(R.id.bbnr);
        ArrayList<AdConfig> adConfigs = Navaratri_SplashScreen.adConfigs;
        // Only the first config entry matters. With a null or empty list no ad is requested, but
        // the in-app banner still animates and keeps its click handler.
        if (adConfigs != null && adConfigs.size() > 0) {

                // Type strings are matched exactly and case-sensitively; for an unmatched value
                // none of the three branches runs.
                if (adConfigs.get(0).bannerAdType.equals("admob")) {
                    // SDK initialization completion is reported to NumberDetailInitListener with
                    // this activity.
                    MobileAds.initialize(this, new NumberDetailInitListener(this));

                    admobContainer = findViewById(R.id.admobbanner_container);
                    adView = new AdView(this);
                    adView.setAdUnitId(adConfigs.get(0).admobBannerId);
                    admobContainer.addView(adView);

                    AdRequest request = new AdRequest.Builder()
                            .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                            .build();

                    // Get current ad size
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;
                    // Adaptive banners need a width in dp, so pixels are divided by density; for
                    // example, 720 px at density 2.0 gives 360.
                    int adWidth = (int) (widthPixels / density);
                    // The SDK picks the banner height that fits this width in the current
                    // orientation.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                    adView.setAdSize(adSize);
                    adView.loadAd(request);

                } else if (adConfigs.get(0).bannerAdType.equals("fb")) {
                    // Any exception while creating or loading the Audience Network banner is
                    // swallowed, and its container simply stays empty.
                    try {
                        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                        // This local variable shadows the adView field, so the field remains null
                        // and onDestroy does not destroy this banner.
                        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adConfigs.get(0).fbBannerId,
                                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                        adContainer.addView(adView);
                        adView.loadAd();
                    } catch (Exception ex) {
                    }
                } else if (adConfigs.get(0).bannerAdType.equals("amazon")) {
                    // For "amazon" only the in-app banner is shown, and its click handler below
                    // opens customBannerUrl.
                    bannerLayout.setVisibility(View.VISIBLE);
                }
        }

        // Get data from previous page
        Intent intent = getIntent();
        // Missing extras fall back to 0; if both position and size are 0, getCount returns 0 and
        // no pages appear.
        startPosition = intent.getIntExtra("position", 0);
        text = intent.getStringExtra("text");
        styleCount = intent.getIntExtra("size", 0);

        // The task only loads styles; the pager is built in onPostExecute, so the adapter cannot
        // read styles before they exist.
        new NumberStylesTask().execute();

        //Banner bounce
        Animation animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        // setVisibility(VISIBLE) is called above only for "amazon", yet the animation and listener
        // are attached for every type.
        bannerLayout.startAnimation(animBounce);
        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first config is read again on each click; a null or empty list, or a URL no
                // app can open, throws, and the exception is caught and only printed.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(Navaratri_SplashScreen.adConfigs.get(0).customBannerUrl)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Load all styles from resources, then set up the pager
    public class NumberStylesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Get all styles
            styles = getResources().getStringArray(R.array.number_style);
            return null;
        }

        // Styles loaded, set up the pager
        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);

            ViewPager pager = findViewById(R.id.pgrNumberDetailId);
            NumberDetailPagerAdapter adapter = new NumberDetailPagerAdapter(getSupportFragmentManager());
            // The page listener is this activity, whose three page callbacks are empty.
            pager.setOnPageChangeListener(NumberDetailActivity.this);
            pager.setAdapter(adapter);
            pager.setPageMargin(20);
            ZoomPageTransformer zoomPageTransformer = new ZoomPageTransformer();
            // The first argument makes the pager draw pages in reverse order while the transformer
            // scales them.
            pager.setPageTransformer(true, zoomPageTransformer);
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the AdMob banner before the activity goes away.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class NumberDetailPagerAdapter extends FragmentPagerAdapter {

        public NumberDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Example: size 30 and position 5 give 25 pages, starting at the chosen style and
            // ending at the last one.
            return styleCount - startPosition;
        }

        @Override
        public Fragment getItem(int position) {
            // Page indexes are shifted by startPosition: with position 5, page 0 shows styles[5]
            // and page 24 shows styles[29].
            String style = styles[startPosition + position];
            Fragment fragment = new NumberStyleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("text", text);
            bundle.putString("stylisfont", style);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's Up button acts as Back, and the event still goes on to the superclass
            // afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
