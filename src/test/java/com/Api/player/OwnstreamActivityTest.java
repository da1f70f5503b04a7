/*
 * Robolectric tests for OwnstreamActivity, the add/edit screen, opened either from MainActivity's
 * add button or from the long-press edit. They fill the title and link fields, save, and check the
 * JSON list written to historyPrefs. They also cover field errors, the mutually exclusive option
 * boxes, and the interstitialAd field. open builds the screen from a given intent and runs
 * TestSupport.run(50) before returning.
 */
package com.Api.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.exo.secure.player.plus.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OwnstreamActivityTest {

    /**
     * Takes the exact intent MainActivity started, so its extras reach the screen unchanged.
     */
    static OwnstreamActivity open(Intent intent) throws Exception {
        OwnstreamActivity screen = Robolectric.buildActivity(OwnstreamActivity.class, intent).setup().get();
        TestSupport.run(50);
        return screen;
    }

    @Test
    public void addAppendsTheEntryClosesAndTheMainScreenShowsIt() throws Exception {
        MainActivityTest.save("[{\"\":\"alpha\"}]");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = controller.setup().get();
        main.findViewById(R.id.addButton).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(OwnstreamActivity.class.getName(), add.getComponent().getClassName());

        OwnstreamActivity screen = open(add);
        // Opened from the add button, the screen has sourceId -1; opened from an edit, it has the
        // row index, 1.0 in the next test.
        assertEquals(-1.0, screen.sourceId, 0);
        screen.titleInput.setText("title");
        screen.priceInput.setText("link");
        screen.findViewById(R.id.saveButton).performClick();
        // Saving appends a second object after alpha in the preference the main screen reads.
        assertEquals("[{\"\":\"alpha\"},{\"\":\"\"}]", screen.historyPrefs.getString(MainActivityTest.KEY, ""));
        TestSupport.await(screen::isFinishing);

        // Pausing and resuming MainActivity makes it show the new two-row list.
        controller.pause().resume();
        assertEquals(2, main.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void editReplacesTheEntryAtItsIndexAndCloses() throws Exception {
        MainActivity main = MainActivityTest.mainWith("[{\"\":\"alpha\"},{\"\":\"beta\"},{\"\":\"gamma\"}]");
        MainActivityTest.row(main, 1).performLongClick();
        MainActivityTest.click(DialogInterface.BUTTON_POSITIVE);
        OwnstreamActivity screen = open(shadowOf(main).getNextStartedActivity());
        assertEquals(1.0, screen.sourceId, 0);
        // The title field holds the string 1 that arrived as the extra.
        assertEquals("1", screen.titleInput.getText().toString());

        screen.findViewById(R.id.saveButton).performClick();
        // Saving replaces index 1 in place, while alpha and gamma stay at positions 0 and 2.
        assertEquals("[{\"\":\"alpha\"},{\"\":\"\"},{\"\":\"gamma\"}]", screen.historyPrefs.getString(MainActivityTest.KEY, ""));
        TestSupport.await(screen::isFinishing);
    }

    @Test
    public void emptyFieldsShowTheirErrorSaveNothingAndTypingClearsIt() throws Exception {
        OwnstreamActivity screen = open(new Intent());
        screen.findViewById(R.id.saveButton).performClick();
        // Title is checked first: the first save shows its error, and typing clears it.
        assertTrue(screen.titleLayout.isErrorEnabled());
        screen.titleInput.setText("title");
        assertFalse(screen.titleLayout.isErrorEnabled());

        screen.findViewById(R.id.saveButton).performClick();
        assertTrue(screen.priceLayout.isErrorEnabled());
        // With the link still empty, nothing enters savedItems or the preference, and the screen
        // is still open after a further TestSupport.run(300).
        assertEquals(0, screen.savedItems.size());
        assertEquals("", screen.historyPrefs.getString(MainActivityTest.KEY, ""));
        screen.priceInput.setText("link");
        assertFalse(screen.priceLayout.isErrorEnabled());
        TestSupport.run(300);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void optionBoxesExcludeEachOther() throws Exception {
        OwnstreamActivity screen = open(new Intent());
        // Checking one box unchecks the other; unchecking the checked one leaves nameText and
        // priceText empty.
        screen.firstOptionBox.setChecked(true);
        screen.secondOptionBox.setChecked(true);
        assertFalse(screen.firstOptionBox.isChecked());
        assertTrue(screen.secondOptionBox.isChecked());
        screen.firstOptionBox.setChecked(true);
        assertTrue(screen.firstOptionBox.isChecked());
        assertFalse(screen.secondOptionBox.isChecked());
        screen.firstOptionBox.setChecked(false);
        assertEquals("", screen.nameText);
        assertEquals("", screen.priceText);
    }

    @Test
    public void interstitialLoadedAtStartIsShownOnSaveAndBackLeaves() throws Exception {
        OwnstreamActivity screen = open(new Intent());
        // The interstitial is loaded during setup, and saving sets the field back to null.
        assertNotNull(screen.interstitialAd);
        screen.titleInput.setText("title");
        screen.priceInput.setText("link");
        screen.findViewById(R.id.saveButton).performClick();
        TestSupport.run(50);
        assertNull(screen.interstitialAd);

        OwnstreamActivity other = open(new Intent());
        // backIcon finishes the screen without any save.
        other.findViewById(R.id.backIcon).performClick();
        assertTrue(other.isFinishing());
    }
}
