/*
 * Robolectric tests for MainActivity. Each test builds the activity over a list saved in shared
 * preferences, drives it through clicks, dialogs and the main looper, then checks the adapter, the
 * saved preferences, started intents and toasts. Update checks point the activity at a local
 * TestSupport.Server through a system property, and TestSupport.database seeds the database
 * contents. @After clears both system properties so one test's settings do not carry into the
 * next.
 */
package com.Api.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.exo.secure.player.plus.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * One hidden name used as the preference file, the preference key and the intent extra name
     * throughout these tests.
     */
    static final String KEY = StringDecoder.decode("");

    @After
    public void clearSettings() {
        System.clearProperty(MainActivity.UPDATE_URL_SETTING);
        System.clearProperty("firebase.database.file");
    }

    /** The main screen over a saved list, as the add/edit screen saves it (JSON in the preferences). */
    static MainActivity mainWith(String savedList) throws Exception {
        // The list is saved before the activity is built, so the activity starts over that list.
        save(savedList);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.run(100);
        return main;
    }

    static void save(String savedList) {
        // commit writes synchronously, so the value is there when the activity reads it; null is
        // stored as an empty string.
        RuntimeEnvironment.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().putString(KEY, savedList == null ? "" : savedList).commit();
    }

    static View row(MainActivity main, int position) {
        RecyclerView list = main.recyclerView;
        // Measuring and laying out at 480x800 makes RecyclerView bind holders for the visible
        // positions; an unbound position would give a null holder here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String label(View row) {
        return ((TextView) row.findViewById(R.id.entry_label)).getText().toString();
    }

    /** Clicks a button of the newest dialog (their words are hidden strings, so the buttons are not shown). */
    static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs whatever the click posted, such as the next dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedEntriesShowInTheList() throws Exception {
        // Two saved entries give two adapter rows in saved order.
        MainActivity main = mainWith("[{\"\":\"alpha\"},{\"\":\"beta\"}]");
        assertEquals(2, main.recyclerView.getAdapter().getItemCount());
        assertEquals("beta", label(row(main, 1)));
        assertEquals(View.VISIBLE, main.searchIcon.getVisibility());
    }

    @Test
    public void searchIconOpensTheBarAndTextFiltersTheList() throws Exception {
        MainActivity main = mainWith("[{\"\":\"alpha\"},{\"\":\"beta\"},{\"\":\"gamma\"}]");
        main.searchIcon.performClick();
        // The bar's visibility is awaited rather than checked right after the click.
        TestSupport.await(() -> main.inputLayout.getVisibility() == View.VISIBLE);
        ((EditText) main.findViewById(R.id.searchInput)).setText("MM");
        assertEquals(1, main.recyclerView.getAdapter().getItemCount());
        assertEquals("gamma", label(row(main, 0)));
        // A second click on the same icon hides the bar again.
        main.searchIcon.performClick();
        TestSupport.await(() -> main.inputLayout.getVisibility() == View.GONE);
    }

    @Test
    public void tapOpensThePlayerWithTheEntryExtrasOrToastsForAnUnknownKind() throws Exception {
        // Entry 1 has a kind the activity does not handle, so tapping it only toasts and starts
        // nothing. Entry 0 opens PlayActivity carrying the extra under the hidden name.
        MainActivity main = mainWith("[{\"\":\"\"},{\"\":\"unknown\"}]");
        row(main, 1).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        row(main, 0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasExtra(KEY));
    }

    @Test
    public void longPressEditOpensTheAddEditScreenWithTheEntryIndex() throws Exception {
        MainActivity main = mainWith("[{\"\":\"alpha\"},{\"\":\"beta\"}]");
        // Positive on the long-press dialog starts the add/edit screen with the row index as the
        // string extra 1.
        row(main, 1).performLongClick();
        click(DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OwnstreamActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra(KEY));
    }

    @Test
    public void deleteConfirmRemovesOneCancelKeepsAndClearAllEmptiesTheSavedList() throws Exception {
        MainActivity main = mainWith("[{\"\":\"alpha\"},{\"\":\"beta\"},{\"\":\"gamma\"}]");
        // Neutral on the long-press dialog opens the confirmation; negative there keeps all three
        // entries.
        row(main, 0).performLongClick();
        click(DialogInterface.BUTTON_NEUTRAL);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, main.items.size());

        row(main, 0).performLongClick();
        click(DialogInterface.BUTTON_NEUTRAL);
        click(DialogInterface.BUTTON_POSITIVE);
        // After a positive confirm, alpha is dropped and beta and gamma keep their order in both
        // the adapter and the saved JSON.
        TestSupport.run(700);
        assertEquals(2, main.recyclerView.getAdapter().getItemCount());
        assertEquals("beta", label(row(main, 0)));
        assertEquals("[{\"\":\"beta\"},{\"\":\"gamma\"}]", main.dataPrefs.getString(KEY, ""));

        row(main, 0).performLongClick();
        click(DialogInterface.BUTTON_NEUTRAL);
        // Neutral on the confirmation dialog clears everything: no rows remain and the saved list
        // becomes [].
        click(DialogInterface.BUTTON_NEUTRAL);
        TestSupport.run(700);
        assertEquals(0, main.recyclerView.getAdapter().getItemCount());
        assertEquals("[]", main.dataPrefs.getString(KEY, ""));
    }

    @Test
    public void newerVersionAnswerShowsTheBannerAndTheUpdateDialog() throws Exception {
        // The server answers 9.5, and the banner, the update dialog, pagesText and the update
        // preference all show it.
        try (TestSupport.Server server = new TestSupport.Server("[{\"\":\"9.5\"}]")) {
            System.setProperty(MainActivity.UPDATE_URL_SETTING, server.url("/version.json"));
            MainActivity main = mainWith(null);
            TestSupport.await(() -> main.bannerLayout.getVisibility() == View.VISIBLE);
            assertTrue(main.dialog.isShowing());
            assertEquals("9.5", main.pagesText.getText().toString());
            assertEquals("9.5", main.updatePrefs.getString(KEY, ""));
            // After dismissal, updateButton shows the dialog again.
            main.dialog.dismiss();
            main.findViewById(R.id.updateButton).performClick();
            assertTrue(main.dialog.isShowing());
        }
    }

    @Test
    public void olderVersionFromTheAnswerOrTheDatabaseClearsTheSavedUpdate() throws Exception {
        try (TestSupport.Server server = new TestSupport.Server("[{\"\":\"0.5\"}]")) {
            System.setProperty(MainActivity.UPDATE_URL_SETTING, server.url("/version.json"));
            MainActivity main = mainWith("[{\"\":\"alpha\"}]");
            // The default x tells a missing key from an emptied one, so the wait passes only once
            // the request has arrived and the stored value is empty.
            TestSupport.await(() -> !server.requests.isEmpty() && main.dataPrefs.getString(KEY, "x").isEmpty());
            assertEquals(View.GONE, main.bannerLayout.getVisibility());
            // With no newer version, updateButton shows no dialog, only a toast.
            main.findViewById(R.id.updateButton).performClick();
            assertFalse(main.dialog.isShowing());
            assertNotNull(ShadowToast.getLatestToast());
        }
        // Second half: no server, and the version 0.5 comes from the seeded database under update.
        // The data preference must end up as 0.5 with the banner still hidden.
        TestSupport.database("{\"update\":{\"\":\"0.5\"}}");
        MainActivity main = mainWith("[{\"\":\"alpha\"}]");
        TestSupport.await(() -> main.dataPrefs.getString(KEY, "x").equals("0.5"));
        assertEquals(View.GONE, main.bannerLayout.getVisibility());
    }

    @Test
    public void menuOpensTheDrawerAndBackLeadsToTheExitDialog() throws Exception {
        MainActivity main = mainWith("[]");
        main.findViewById(R.id.menuIcon).performClick();
        View window = main.getWindow().getDecorView();
        // DrawerLayout advances its slide in computeScroll, which runs during draw. So the window
        // is drawn 30 times while the looper moves 50 ms each time, 1.5 s in all.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(canvas);
        }
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));

        // exitRow opens the exit dialog, where negative keeps the activity. Back shows it again,
        // and positive there finishes.
        main.findViewById(R.id.exitRow).performClick();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}
