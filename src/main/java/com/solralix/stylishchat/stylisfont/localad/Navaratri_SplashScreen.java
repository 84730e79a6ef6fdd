/*
 * Splash screen that makes sure storage access is granted and then starts a remote config fetch
 * whose result goes to ConfigCompleteListener. The static adConfigs list starts empty, and other
 * screens read index 0 only when it is non-empty. If access is denied in the permission dialog,
 * the screen finishes and no fetch is made.
 */
package com.solralix.stylishchat.stylisfont.localad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.AdConfig;
import app.stylish.main.core.ads.ConfigCompleteListener;
import b.e.d.c_2;
import b.e.d.o.b_2;
import b.e.d.o.d_2;
import b.e.d.o.l;
import b.e.d.o.n.k;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpClient;
import com.solralix.stylishchat.stylisfont.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Navaratri_SplashScreen extends AppCompatActivity {
    public Context context;
    //remote config
    public static ArrayList<AdConfig> adConfigs= new ArrayList<>();
    public Activity activity;
    //facebook
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public InterstitialAd interstitialAd;

    public Navaratri_SplashScreen() {
        new AsyncHttpClient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.navaratri_activity_splash);
        //analytics
        FirebaseAnalytics.getInstance(this);

        context = this;
        activity = this;


        // Any exception while checking permissions or starting the fetch is caught and ignored,
        // which leaves the splash showing with no fetch started.
        try {
            int result;
            // On API 21 and below, storage is granted at install, so the fetch starts at once.
            if (Build.VERSION.SDK_INT > 21) {

                // Above API 21, either storage permission counts as granted, so the dialog appears
                // only when both are missing.
                int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int result2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                result = (result1 == PackageManager.PERMISSION_GRANTED || result2 == PackageManager.PERMISSION_GRANTED) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;

                if (result != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is the one matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    //load ads from firebase remote config
                    new ConfigFetchTask(Navaratri_SplashScreen.this).execute();

                }
            } else {
                new ConfigFetchTask(Navaratri_SplashScreen.this).execute();
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case 1:

                // The fetch starts only when the first two results are both granted. A denial or
                // an empty result array finishes the splash instead.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    //load ads from firebase remote config
                    new ConfigFetchTask(Navaratri_SplashScreen.this).execute();
                } else {

                    // Finishing here leaves adConfigs as it was, so later screens skip their ad
                    // code when it is empty.
                    finish();

                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    public class ConfigFetchTask extends AsyncTask<String, String, String> {
        public final WeakReference<Activity> activityReference;
        public final Activity activity;
        public final Navaratri_SplashScreen screen;

        /**
         * The passed activity is cast to Navaratri_SplashScreen, so passing any other Activity
         * throws ClassCastException here.
         */
        public ConfigFetchTask(Activity context) {
            this.activityReference = new WeakReference<>(context);
            activity = activityReference.get();
            screen = (Navaratri_SplashScreen) activity;
        }

        @Override
        protected String doInBackground(String... params) {

            //firebase remote config: one hour minimum fetch interval, then fetch and pass the result on
            c_2 firebaseApp = c_2.b();
            firebaseApp.a();
            d_2 remoteConfig = firebaseApp.d_4.a(l.class).c();
            b.e.d.o.i.b_2 settingsBuilder = new b.e.d.o.i.b_2();
            settingsBuilder.c = 3600L;
            b.e.d.o.i configSettings = new b.e.d.o.i(settingsBuilder, null);
            Tasks.call(remoteConfig.b, new b.e.d.o.c_2(remoteConfig, configSettings));
            k fetchHandler = remoteConfig.f;
            fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false);
            // The chain runs asynchronously, so doInBackground returns at once. The completion
            // listener is tied to the activity, and under the Tasks contract it is removed when
            // the activity stops.
            fetchHandler.f.b().continueWithTask(fetchHandler.c, task -> k.b(fetchHandler, 0L, task)).onSuccessTask(b_2.a)
                    .addOnCompleteListener(activity, new ConfigCompleteListener(this, remoteConfig));
            // The return value carries nothing, and onPostExecute does nothing beyond calling
            // super.
            return "";

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

}
