/*
 * Robolectric tests for WhatsappActivity, run against a status folder that each test fills with
 * small files under the sandbox's external storage. After the activity is built, the tests read
 * its ViewPager adapter for the image and video fragments and inspect their items and binding
 * views. They cover the newest-first order, saving a copy, the empty view, swipe refresh, the
 * admob banner, the WhatsApp button and the back button. The static
 * Navaratri_SplashScreen.adConfigs list is shared with every screen, so it is emptied before each
 * test and only filled by the test that wants ads.
 */
package com.solralix.stylishchat.stylisfont.Whats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.preview.util.AppUtils;
import app.style.status.StatusImageFragment;
import app.style.status.StatusItem;
import app.style.status.StatusVideoFragment;
import app.ui.AdConfig;
import com.solralix.stylishchat.stylisfont.R;
import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class WhatsappActivityTest {

    /**
     * The status folder the activity is expected to list; only the tests that need it create it on
     * disk.
     */
    private File statuses;

    /**
     * With an empty adConfigs list the activity runs with no ad config, so a config added by
     * another test cannot switch ads on here.
     */
    @Before
    public void noConfig() {
        Navaratri_SplashScreen.adConfigs.clear();
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    /**
     * Writes a file whose content is its own name, so a saved copy can later be matched to its
     * source by content. The timestamp drives the sort order, and setLastModified returns false
     * rather than throwing, hence the assert.
     */
    private File status(String name, long modified) throws Exception {
        File file = new File(statuses, name);
        Files.write(file.toPath(), name.getBytes());
        assertTrue(file.setLastModified(modified));
        return file;
    }

    private static WhatsappActivity.FragmentTabAdapter tabs(WhatsappActivity activity) {
        return (WhatsappActivity.FragmentTabAdapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
    }

    /**
     * Maps items to their paths so the order can be compared with a plain List equality.
     */
    private static List<String> paths(List<StatusItem> items) {
        List<String> paths = new ArrayList<>();
        for (StatusItem item : items) {
            paths.add(item.path);
        }
        return paths;
    }

    @Test
    public void tabsListStatusesNewestFirstAndSaveKeepsATrimmedCopy() throws Exception {
        // mkdirs returns false if the folder already exists, so this also checks that the test
        // starts from an empty folder.
        assertTrue(statuses.mkdirs());
        File older = status("IMG-20260101-WA0001.jpg", 1_000_000L);
        File newer = status("IMG-20260102-WA0002.png", 2_000_000L);
        File video = status("VID-20260103-WA0003.mp4", 3_000_000L);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        WhatsappActivity.FragmentTabAdapter tabs = tabs(activity);
        assertEquals("Images", tabs.getPageTitle(0));
        assertEquals("Videos", tabs.getPageTitle(1));

        StatusImageFragment images = (StatusImageFragment) tabs.getItem(0);
        StatusVideoFragment videos = (StatusVideoFragment) tabs.getItem(1);
        // Only the two picture files land in the image tab: 2,000,000 is later than 1,000,000, so
        // the newer file comes first.
        assertEquals(List.of(newer.getAbsolutePath(), older.getAbsolutePath()), paths(images.items));
        assertEquals(List.of(video.getAbsolutePath()), paths(videos.items));

        // Runs pending main-thread work so the list has laid out its rows before a row holder is
        // looked up.
        ShadowLooper.idleMainLooper();
        // Position 0 is the newer picture, so its content is what the saved copy must hold.
        images.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.saveButton).performClick();
        // For this file the copy is expected under the source name with everything before "-WA"
        // removed, and its content proves which file was copied.
        File saved = new File(AppUtils.whatsappFolder, "-WA0002.png");
        assertEquals("IMG-20260102-WA0002.png", new String(Files.readAllBytes(saved.toPath())));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    @Test
    public void noStatusFolderShowsTheEmptyView() {
        // No folder is created, so the listing has nothing to read.
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        StatusImageFragment images = (StatusImageFragment) tabs(activity).getItem(0);
        assertEquals(View.VISIBLE, images.binding.emptyView.getVisibility());
        assertEquals(0, images.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void refreshListsAgainWithoutDoubling() throws Exception {
        assertTrue(statuses.mkdirs());
        status("IMG-20260101-WA0001.jpg", 1_000_000L);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        StatusImageFragment images = (StatusImageFragment) tabs(activity).getItem(0);
        // Added after the first listing, so only a refresh can pick it up.
        status("IMG-20260104-WA0004.jpg", 4_000_000L);

        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it
        // directly stands in for a pull gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(images.binding.swipeRefresh, "mListener");
        refresh.onRefresh();
        // Two, not three: the refresh replaces the first listing's item rather than appending to
        // it.
        assertEquals(2, images.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void admobBannerTypeAddsOneBanner() {
        AdConfig config = new AdConfig();
        config.bannerAdType = "admob";
        config.admobBannerId = "ca-app-pub-3940256099942544/6300978111";
        // Added before the activity is built, so the activity reads it while being created.
        Navaratri_SplashScreen.adConfigs.add(config);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.admobbanner_container)).getChildCount());
    }

    @Test
    public void whatsappButtonWithoutTheAppToastsAndBackCloses() {
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // The sandbox has no WhatsApp installed, so the button can only show the toast.
        activity.binding.whatsappButton.performClick();
        assertEquals("App Not Available.", ShadowToast.getTextOfLatestToast());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
