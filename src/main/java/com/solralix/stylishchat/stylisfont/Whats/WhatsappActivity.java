/*
 * Builds a two-tab screen of image and video status fragments under a banner chosen by the first
 * entry of the splash screen's shared ad config list. onCreate takes the AdMob, Facebook or custom
 * banner path and makes sure AppUtils.whatsappFolder exists. It then fills a FragmentTabAdapter
 * with the two fragments and their titles, links the pager to the tab strip, and passes the back
 * and WhatsApp buttons to listener classes. The custom banner always bounces and opens the
 * config's link when tapped.
 */
package com.solralix.stylishchat.stylisfont.Whats;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.stylish.main.core.data.binding.ActivityWhatsappBinding;
import app.style.status.BackClickListener;
import app.style.status.StatusImageFragment;
import app.style.status.StatusVideoFragment;
import app.style.status.WhatsappClickListener;
import app.preview.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;

import java.util.ArrayList;
import java.util.List;

public class WhatsappActivity extends AppCompatActivity {

    /**
     * Points at this activity; it is set in onCreate and again in onResume.
     */
    public WhatsappActivity whatsappActivity;
    public ActivityWhatsappBinding binding;
    public RelativeLayout bannerContainer;
    //admob
    public RelativeLayout admobContainer;
    public AdView adView;
    /**
     * Adds a 50dp-high Facebook banner for the first config's ID to adViewContainer and starts
     * loading it. Any exception, such as a missing container or an empty config list, is dropped,
     * so the screen opens without this banner.
     */
    public final void loadFacebookBanner() {
        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);

            com.facebook.ads.AdView adViewFacebook = new com.facebook.ads.AdView(this, Navaratri_SplashScreen.adConfigs.get(0).fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adViewFacebook);
            adViewFacebook.loadAd();
        }catch (Exception e){

        }
    }

    /**
     * Puts an anchored adaptive AdMob banner, sized to the screen width, into
     * admobbanner_container. The completion callback is empty, so loading starts without waiting
     * for initialization.
     */
    public final void loadAdmobBanner() {
        //Admob banner initialization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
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

        // The width is in dp and truncated: 1080 px at density 2.625 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);

        // Anchored adaptive banner size for the screen width in dp
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The AdMob SDK needs the size and unit ID to be set before loadAd.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);

        whatsappActivity = this;

        //custom banner
        bannerContainer = findViewById(R.id.bbnr);


        if(Navaratri_SplashScreen.adConfigs != null && Navaratri_SplashScreen.adConfigs.size() > 0){
            // bannerAdType must be "admob", "fb" or "amazon". Any other value shows no banner, and a
            // null value throws here.
            if(Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("admob")){


                loadAdmobBanner();

            }

            else if(Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("fb")){
                loadFacebookBanner();
            }
            else if(Navaratri_SplashScreen.adConfigs.get(0).bannerAdType.equals("amazon")){
                // Only this branch shows the custom banner, but the animation and click handler
                // below are attached whatever the type.
                bannerContainer.setVisibility(View.VISIBLE);
            }
        }


        // Creates the folder with any missing parents when it is absent.
        if (!AppUtils.whatsappFolder.exists()) {
            AppUtils.whatsappFolder.mkdirs();
        }

        // Adapter for the ViewPager
        ViewPager viewPager=binding.viewPager;
        // Only the visible page's fragment is resumed; the other one is held at STARTED.
        FragmentTabAdapter adapter = new FragmentTabAdapter(whatsappActivity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        StatusImageFragment storyPhotoFragment = new StatusImageFragment();
        // Fragments and titles go in as pairs at the same index, which sets the tab order: Images
        // at 0, Videos at 1. They must be in place before setAdapter, because ViewPager throws if
        // the count changes later without notifyDataSetChanged.
        adapter.mFragments.add(storyPhotoFragment);
        adapter.mFragmentTitles.add("Images");
        StatusVideoFragment storyVideoFragment = new StatusVideoFragment();
        adapter.mFragments.add(storyVideoFragment);
        adapter.mFragmentTitles.add("Videos");


        viewPager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both fragments' views alive while switching tabs.
        viewPager.setOffscreenPageLimit(1);

        // Makes one tab per page from getPageTitle. It must come after setAdapter, and the
        // custom-view loop must come after it, because the tabs exist only once this call has run.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.backButton.setOnClickListener(new BackClickListener(this));


        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {

            // The root of custom_tab must be a TextView, or this cast throws.
            TextView textView = (TextView) LayoutInflater.from(whatsappActivity).inflate(R.layout.custom_tab, null);
            binding.tabLayout.getTabAt(i).setCustomView(textView);
        }


        binding.whatsappButton.setOnClickListener(new WhatsappClickListener(this));
        //Bouncing animation for banner
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        bannerContainer.startAnimation(animation);
        // A tap opens customBannerUrl from the first config. Any failure, such as an empty list or
        // no app that can handle the link, is caught and printed.
        bannerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(Navaratri_SplashScreen.adConfigs.get(0).customBannerUrl));
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // The AdMob view exists only when the admob branch ran, which is why it is checked for
        // null. It is destroyed before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Serves pages from two parallel lists that the caller fills before attaching the adapter.
     * Both lists must stay the same length, or getPageTitle fails at the extra index.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {

        public final List<Fragment> mFragments = new ArrayList<>();
        public final List<String> mFragmentTitles = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager holds no fragment for the
            // position yet. After recreation, the pages shown may be restored fragments rather
            // than these instances.
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        whatsappActivity = this;
    }
}
