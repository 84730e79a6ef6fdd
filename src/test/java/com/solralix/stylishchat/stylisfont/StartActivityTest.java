/*
 * Checks how StartActivity's buttons open sections and how MainActivity's bottom bar switches
 * them. Each test starts with an empty adConfigs list. The interstitial test adds one config with
 * admob for loading and showing, then fires the ad's close callback directly to check which
 * section opens next.
 */
package com.solralix.stylishchat.stylisfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.AdConfig;
import app.ui.NameFragment;
import app.ui.TextFragment;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.solralix.stylishchat.stylisfont.Whats.WhatsappActivity;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void noConfig() {
        // The first and third tests run with no config at all, and the second starts from exactly
        // the one it adds.
        Navaratri_SplashScreen.adConfigs.clear();
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals the given string,
     * or null if none matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void textButtonWithoutConfigOpensTextSection() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The button is found by its label, so renaming that label breaks the test.
        button(start.getWindow().getDecorView(), "Stylish Text").performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        // MainActivity reads frgvalue to pick the fragment: "textfrg" must give TextFragment, as
        // the next lines check.
        assertEquals("textfrg", next.getStringExtra("frgvalue"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TextFragment);
    }

    @Test
    public void mainInterstitialCloseOpensTheSectionOfTheButtonPressed() {
        AdConfig config = new AdConfig();
        config.interstitialLoadNetwork = "admob";
        config.interstitialShowNetwork = "admob";
        config.admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
        config.nativeAdType = "off";
        Navaratri_SplashScreen.adConfigs.add(config);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        // not loaded: the status saver opens at once
        button(start.getWindow().getDecorView(), "Status Saver").performClick();
        assertEquals(WhatsappActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Firing the close event by hand, as a closed ad would, must start WhatsappActivity again,
        // the section of the last button pressed.
        start.admobInterstitial.getAdListener().onAdClosed();
        assertEquals(WhatsappActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomBarSelectionSwitchesTheSection() {
        Intent intent = new Intent().putExtra("frgvalue", "textfrg");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MeowBottomNavigation bar = main.findViewById(R.id.bottomNavigation);
        // Five children are expected on the bar; the child at index 1 must select NameFragment.
        assertEquals(5, bar.getChildCount());

        bar.getChildAt(1).performClick();
        // Idling lets queued main-thread work, such as the fragment change, run before the
        // container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NameFragment);
    }
}
