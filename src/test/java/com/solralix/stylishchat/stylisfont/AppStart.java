package com.solralix.stylishchat.stylisfont;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;

/** Test helper: starts the app as a launcher does and waits for the screens it opens. */
public final class AppStart {

    private AppStart() {
    }

    /** The launcher's intent for this app, resolved from the manifest's MAIN/LAUNCHER entry. */
    public static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** No transport up, as on this machine: the screens make no store-page request. */
    public static void noNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    /** Starts the launcher activity (the splash) with the given remote-config file, or none. */
    @SuppressWarnings("unchecked")
    public static Navaratri_SplashScreen launch(String configFile) throws Exception {
        if (configFile == null) {
            System.clearProperty("remoteconfig.file");
        } else {
            System.setProperty("remoteconfig.file", configFile);
        }
        Navaratri_SplashScreen.adConfigs.clear();
        noNetwork();
        Intent intent = launchIntent();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (Navaratri_SplashScreen) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Writes a remote-config server file of key=value lines; returns its path. */
    public static String configFile(File folder, String... lines) throws IOException {
        File file = new File(folder, "remote-config.properties");
        Files.write(file.toPath(), Arrays.asList(lines));
        return file.getAbsolutePath();
    }

    /** Runs the main looper (and lets background tasks finish) until the activity starts another. */
    public static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // the condition is asked again after the wait: keep what was found, as each ask takes it off the queue
        await(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }
}
