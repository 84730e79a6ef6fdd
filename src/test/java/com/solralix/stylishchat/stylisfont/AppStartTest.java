package com.solralix.stylishchat.stylisfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

/**
 * Starts the app the way a launcher does, with storage granted, and follows it to the screen where
 * it ends. Also the README's start command: -Dremoteconfig.file=FILE gives the remote config.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartEndsOnTapToStart() throws Exception {
        AppStart.grantStorage();
        Navaratri_SplashScreen splash = AppStart.launch(System.getProperty("remoteconfig.file"));
        Intent next = AppStart.awaitNextStarted(splash);
        assertNotNull("the splash opened nothing", next);
        assertEquals(TapToStartActivity.class.getName(), next.getComponent().getClassName());
        TapToStartActivity tapToStart = Robolectric.buildActivity(TapToStartActivity.class, next).setup().get();
        assertNotNull(tapToStart.findViewById(R.id.btn_taptostart));
        System.out.println("App started: " + splash.getClass().getSimpleName() + " -> " + tapToStart.getClass().getSimpleName()
                + " with " + Navaratri_SplashScreen.adConfigs.size() + " fetched config(s)");
    }
}
