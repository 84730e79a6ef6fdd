/*
 * Shows a swipeable set of styled previews for one piece of text, one page per style, with a
 * banner ad picked by configuration. onCreate sets up the banner from the first adConfigs entry,
 * reads the text and a style range from the launching intent, then starts a background task that
 * loads the style array. Only when that task finishes is the pager given its adapter. The adapter
 * then builds one TextStyleFragment per style, passing the text and the style string. A separate
 * animated house banner opens the configured custom URL when tapped.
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
import app.style.fragments.TextStyleFragment;
import app.ui.TextDetailInitListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;

public class TextDetailActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * Read from the "size" extra and used as an exclusive end index into styles, not as a count.
     */
    public int endPosition;
    /**
     * Filled by StylesLoaderTask; the adapter is created only after that, so getItem never reads
     * it while it is null.
     */
    public String[] styles;
    public String text;
    public RelativeLayout bannerLayout;
    public RelativeLayout admobContainer;
    public AdView admobAdView;

    /**
     * Page i maps to styles[startPosition + i]; for example, position 5 and size 8 give 3 pages
     * showing styles 5, 6 and 7.
     */
    public class DetailPagerAdapter extends FragmentPagerAdapter {
        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            String style = styles[startPosition + i];
            TextStyleFragment fragment = new TextStyleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("text", text);
            // The style string travels under the key "stylisfont", and the text under "text".
            bundle.putString("stylisfont", style);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return endPosition - startPosition;
        }
    }

    public class StylesLoaderTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs off the main thread; only the array load happens here, and the views are
            // touched in onPostExecute.
            styles = getResources().getStringArray(R.array.text_styles);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after styles is set, so the pager can be wired up safely
            // here.
            ViewPager viewPager = findViewById(R.id.pgrTextDetailId);
            DetailPagerAdapter adapter = new DetailPagerAdapter(getSupportFragmentManager());
            viewPager.setOnPageChangeListener(TextDetailActivity.this);
            viewPager.setAdapter(adapter);
            // The page margin is in pixels, and the transformer draws pages in reverse order.
            viewPager.setPageMargin(20);
            viewPager.setPageTransformer(true, new ZoomPageTransformer());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back, then still falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Defaults to 0 until onCreate overwrites it from the "position" extra.
     */
    public int startPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_detail);
        this.bannerLayout = findViewById(R.id.bbnr);

        // With no config, no banner network is set up, but the house banner below is still wired.
        if (Navaratri_SplashScreen.adConfigs != null && Navaratri_SplashScreen.adConfigs.size() > 0) {
            if (Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("admob")){
                MobileAds.initialize(this, new TextDetailInitListener(this));
                this.admobContainer = findViewById(R.id.admobbanner_container);
                this.admobAdView = new AdView(this);
                this.admobAdView.setAdUnitId(Navaratri_SplashScreen.adConfigs.get(0).admobBannerId);
                this.admobContainer.addView(this.admobAdView);
                // The test device id marks requests from that device as test traffic.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // The adaptive banner takes a width in dp, e.g. 1080 px at density 3.0 gives 360.
                this.admobAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
                // The unit id and size are both set before loadAd, because the request depends on
                // them.
                this.admobAdView.loadAd(adRequest);
            } else if (Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("fb")) {
                try {
                    RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                    // A fixed 50-dp-high Facebook banner; any failure while building or loading it
                    // is swallowed.
                    com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(this, Navaratri_SplashScreen.adConfigs.get(0).fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    adContainer.addView(fbAdView);
                    fbAdView.loadAd();
                } catch (Exception e) {
                }
            }else if (Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("amazon")) {
                // For "amazon", the only action is to make the house banner visible; its click
                // handler opens customBannerUrl.
                this.bannerLayout.setVisibility(View.VISIBLE);

            }
        }


        Intent intent = getIntent();
        // Missing extras default to 0, so no "size" extra means 0 pages; a missing "text" passes
        // null to each fragment.
        this.startPosition = intent.getIntExtra("position", 0);
        this.text = intent.getStringExtra("text");
        this.endPosition = intent.getIntExtra("size", 0);

        // Started after the extras are read, so onPostExecute sees the final start and end
        // positions.
        new StylesLoaderTask().execute();


        // The animation and click handler are applied whatever the banner type; for other types
        // the view keeps its layout-defined visibility.
        Animation animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        this.bannerLayout.startAnimation(animBounce);
        this.bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If adConfigs is null or empty, get(0) throws here and the catch just logs
                    // it, the same as when no app can open the URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Navaratri_SplashScreen.adConfigs.get(0).customBannerUrl)));
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the "admob" banner type creates this view, hence the null check; it is destroyed
        // before super.onDestroy.
        if (this.admobAdView != null) {
            this.admobAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The activity is registered as the pager's listener, but none of the three page callbacks
     * does anything.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
