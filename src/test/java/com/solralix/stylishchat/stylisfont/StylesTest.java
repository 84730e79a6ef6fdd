/*
 * Checks the text, name and number sections: a query typed into MainActivity's search view is
 * styled in the section's list, a row tap starts the matching detail activity, and its pager page
 * shows and copies the same text. Expected glyphs come from string-array resources, split on "~~~"
 * for text styles and on spaces for number styles. Each test starts with an empty adConfigs list.
 */
package com.solralix.stylishchat.stylisfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.solralix.stylishchat.stylisfont.localad.Navaratri_SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class StylesTest {

    @Before
    public void noConfig() {
        Navaratri_SplashScreen.adConfigs.clear();
    }

    /** Opens the section in MainActivity, types the query and returns the list. */
    private static RecyclerView typeInSection(String section, int listId, String query) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("frgvalue", section)).setup().get();
        ((SearchView) main.findViewById(R.id.action_search1)).setQuery(query, false);
        // Idling lets work queued on the main looper, such as laying out the new rows, run before
        // any row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(listId);
    }

    private static String rowText(RecyclerView list, int position, int textId) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which fails
        // here as a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    /** Taps the row and starts the detail screen it asks for; returns it once its pager is filled. */
    private static <T extends AppCompatActivity> T openRow(RecyclerView list, int position, Class<T> detail, int pagerId) throws Exception {
        // Robolectric only records the started intent, so the detail activity is then built from
        // that intent by hand.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(detail, next).setup().get();
        // The pager adapter may be set after setup() returns, so this waits up to about five
        // seconds and fails if it stays null.
        assertTrue(AppStart.await(() -> ((ViewPager) activity.findViewById(pagerId)).getAdapter() != null));
        return activity;
    }

    /** The text of the detail page on screen; a tap on its copy button must put the same text on the clipboard. */
    private static String pageTextCopied(AppCompatActivity activity, int pagerId, int textId) {
        ViewPager pager = activity.findViewById(pagerId);
        // instantiateItem returns the page already made for the current position, so its view can
        // be read.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        String shown = ((TextView) page.getView().findViewById(textId)).getText().toString();
        page.getView().findViewById(R.id.copyStyleId).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must hold the same text the page shows.
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        return shown;
    }

    private static String[] array(int id) {
        // Expected text is read from the app's own resources, so it follows any change to the
        // style tables.
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    @Test
    public void typedTextIsStyledInTheListAndItsDetailPageCopiesIt() throws Exception {
        RecyclerView list = typeInSection("textfrg", R.id.textRecyclerId, "ab");
        // Entry 2 split on "~~~" gives one glyph per letter; indices 0 and 1 are the glyphs for a
        // and b, shown in list row 2.
        String[] bold = array(R.array.text_styles)[2].split("~~~");
        assertEquals(bold[0] + bold[1], rowText(list, 2, R.id.txtItemTextId));

        TextDetailActivity detail = openRow(list, 2, TextDetailActivity.class, R.id.pgrTextDetailId);
        assertEquals(bold[0] + bold[1], pageTextCopied(detail, R.id.pgrTextDetailId, R.id.txtTextStyleId));
    }

    @Test
    public void typedNameIsDecoratedInTheListAndItsDetailPageCopiesIt() throws Exception {
        RecyclerView list = typeInSection("namefrg", R.id.nameRecyclerId, "Hi");
        // Row 0 must wrap the typed name in the decoration of the first style.
        assertEquals("★彡Hi彡★", rowText(list, 0, R.id.txtItemNameId));

        NameDetailActivity detail = openRow(list, 0, NameDetailActivity.class, R.id.pgrNameDetailId);
        assertEquals("★彡Hi彡★", pageTextCopied(detail, R.id.pgrNameDetailId, R.id.txtNameStyleId));
    }

    @Test
    public void typedNumberIsStyledInTheListAndItsDetailPageCopiesIt() throws Exception {
        RecyclerView list = typeInSection("numberfrg", R.id.numberRecyclerId, "2024");
        // Row 0 must swap each digit for its glyph, keeping the order.
        assertEquals("②⓪②④", rowText(list, 0, R.id.txtItemNumberId));

        NumberDetailActivity detail = openRow(list, 0, NumberDetailActivity.class, R.id.pgrNumberDetailId);
        assertEquals("②⓪②④", pageTextCopied(detail, R.id.pgrNumberDetailId, R.id.txtNumberStyleId));
    }

    @Test
    public void lettersMapByCaseAndOtherCharactersBecomeSpaces() {
        // With a..z at indices 0..25 and A..Z at 26..51, 'a' gives index 0 and 'Z' gives 51, while
        // the space, '1' and 'é' each become a space, hence three trailing spaces.
        RecyclerView list = typeInSection("textfrg", R.id.textRecyclerId, "aZ 1é");
        String[] circled = array(R.array.text_styles)[0].split("~~~");
        assertEquals(circled[0] + circled[51] + "   ", rowText(list, 0, R.id.txtItemTextId));
    }

    @Test
    public void digitsPickTheirGlyphAndOtherCharactersAreDropped() {
        // '9' and '0' become glyphs in order, while the space and 'x' are dropped, so four
        // characters give two glyphs.
        RecyclerView list = typeInSection("numberfrg", R.id.numberRecyclerId, "9 x0");
        assertEquals("⑨⓪", rowText(list, 0, R.id.txtItemNumberId));
    }

    @Test
    public void detailPagesRunFromThePickedStyleToTheLast() throws Exception {
        // Position 3 with size 5 gives pages for styles 3 and 4, size minus position, so two
        // pages.
        Intent intent = new Intent().putExtra("position", 3).putExtra("text", "7").putExtra("size", 5);
        NumberDetailActivity detail = Robolectric.buildActivity(NumberDetailActivity.class, intent).setup().get();
        assertTrue(AppStart.await(() -> ((ViewPager) detail.findViewById(R.id.pgrNumberDetailId)).getAdapter() != null));
        ViewPager pager = detail.findViewById(R.id.pgrNumberDetailId);
        assertEquals(2, pager.getAdapter().getCount());
        // Number style 3, split on spaces, has one glyph per digit, so index 7 is the glyph for
        // the text "7" on the first page.
        assertEquals(array(R.array.number_style)[3].split(" ")[7], pageTextCopied(detail, R.id.pgrNumberDetailId, R.id.txtNumberStyleId));
    }

    @Test
    public void whatsappShareToastsWhenTheAppIsMissingAndShareOpensAChooser() throws Exception {
        // With activity checks on, starting an intent that no activity resolves fails, and the
        // WhatsApp button reports that as a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent().putExtra("position", 0).putExtra("text", "Hi").putExtra("size", 1);
        NameDetailActivity detail = Robolectric.buildActivity(NameDetailActivity.class, intent).setup().get();
        assertTrue(AppStart.await(() -> ((ViewPager) detail.findViewById(R.id.pgrNameDetailId)).getAdapter() != null));
        ViewPager pager = detail.findViewById(R.id.pgrNameDetailId);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);

        page.getView().findViewById(R.id.whatsAppStyleId).performClick();
        assertEquals("Whatsapp Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
        // Registering a com.whatsapp activity that takes plain-text SEND lets the second tap
        // resolve.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(whatsapp, send);
        page.getView().findViewById(R.id.whatsAppStyleId).performClick();
        // The share must be addressed to the com.whatsapp package.
        assertEquals("com.whatsapp", shadowOf(detail).getNextStartedActivity().getPackage());
        // With checks off, the chooser start is recorded whatever activities exist.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        page.getView().findViewById(R.id.moreShareStyleId).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose text is the decorated name of page 0.
        assertEquals("★彡Hi彡★", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
