/*
 * Checks the two level pages: which rows are unlocked, the respect text each row shows, and where
 * each button leads. A row counts as locked when its go button's text is gray. Progress is planted
 * with Journey.complete before a fresh page is built, because the assertions expect the new store
 * state on setup.
 */
package com.elletec.games.seqbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    /**
     * Both pages use these same eight row ids, so row index 0 to 7 is level row+1 on the first
     * page and level row+9 on the second.
     */
    private static final int[] GO = {R.id.go1, R.id.go2, R.id.go3, R.id.go4, R.id.go5, R.id.go6, R.id.go7, R.id.go8};
    private static final int[] LABEL = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7, R.id.l8};
    private static final int[] RESPECT = {R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7, R.id.r8};

    private static boolean locked(Activity page, int row) {
        return ((Button) page.findViewById(GO[row])).getCurrentTextColor() == Color.GRAY;
    }

    @Test
    public void firstPageOpensLevelsInTurnAndLeadsOn() {
        Levelsa page = Journey.levelsPage();
        assertEquals("0/100", Journey.text(page, R.id.r1));
        assertNotEquals(Color.GRAY, ((Button) page.findViewById(R.id.go1)).getCurrentTextColor());
        // With a new store only level 1 is open: every later row is numbered, gray and has empty
        // respect, and clicking its go button starts nothing.
        for (int row = 1; row < 8; row++) {
            assertEquals(String.valueOf(row + 1), Journey.text(page, LABEL[row]));
            assertTrue(locked(page, row));
            assertEquals("", Journey.text(page, RESPECT[row]));
            page.findViewById(GO[row]).performClick();
            assertNull(shadowOf(page).getNextStartedActivity());
        }
        assertEquals(View.INVISIBLE, page.findViewById(R.id.prev).getVisibility());

        Journey.complete(90, 1);
        Journey.complete(95, 2);
        Journey.complete(70, 3);
        page = Robolectric.buildActivity(Levelsa.class).setup().get();
        assertEquals("90/100", Journey.text(page, R.id.r1));
        assertEquals("95/100", Journey.text(page, R.id.r2));
        assertEquals("70/100", Journey.text(page, R.id.r3));
        assertEquals("0/100", Journey.text(page, R.id.r4));
        // Completing levels 1 to 3 also unlocks level 4, so rows 0 to 3 are open and rows 4 to 7,
        // levels 5 to 8, stay gray.
        for (int row = 1; row < 8; row++) {
            assertEquals(row >= 4, locked(page, row));
        }
        page.findViewById(R.id.go3).performClick();
        Journey.follow(page, TheGame.class);
        assertEquals(3, LevelDetails.currentLevel);
        // Opening a level finishes the page and leaves the chosen level in
        // LevelDetails.currentLevel.
        assertTrue(page.isFinishing());

        page = Robolectric.buildActivity(Levelsa.class).setup().get();
        page.findViewById(R.id.next).performClick();
        Journey.follow(page, Levelsb.class);
        page = Robolectric.buildActivity(Levelsa.class).setup().get();
        page.findViewById(R.id.freestyle).performClick();
        Journey.follow(page, FreeStyle2.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void secondPageShowsLevelsNineToSixteenAndGoesBack() {
        Levelsa first = Journey.levelsPage();
        first.findViewById(R.id.next).performClick();
        Levelsb page = Journey.follow(first, Levelsb.class);
        // Nothing is completed here, so even level 9 in the first row is locked, and its go button
        // starts nothing.
        for (int row = 0; row < 8; row++) {
            assertEquals(String.valueOf(row + 9), Journey.text(page, LABEL[row]));
            assertTrue(locked(page, row));
        }
        assertEquals(View.INVISIBLE, page.findViewById(R.id.next).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.prev).getVisibility());
        page.findViewById(R.id.go1).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        page.findViewById(R.id.prev).performClick();
        Journey.follow(page, Levelsa.class);

        // With level 8 done, level 9 opens; completing 9 opens 10 but not 11, and rows on this
        // page show respect out of 300 rather than 100.
        Journey.complete(100, 8);
        Journey.complete(250, 9);
        page = Robolectric.buildActivity(Levelsb.class).setup().get();
        assertEquals("250/300", Journey.text(page, R.id.r1));
        assertEquals("0/300", Journey.text(page, R.id.r2));
        assertTrue(locked(page, 2));
        page.findViewById(R.id.go1).performClick();
        Journey.follow(page, TheGame.class);
        assertEquals(9, LevelDetails.currentLevel);

        page = Robolectric.buildActivity(Levelsb.class).setup().get();
        page.findViewById(R.id.freestyle).performClick();
        Journey.follow(page, FreeStyle2.class);
    }
}
