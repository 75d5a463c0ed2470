/*
 * Covers the launcher activity: how it seeds the progress store on first start, its timed intro
 * animation and music, which level page Play opens, and how leaving or recreating it releases the
 * media player and stops pending view changes. The player is read from the private field player so
 * that its Robolectric state can be checked.
 */
package com.elletec.games.seqbd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SimonSequencesActivityTest {

    @Test
    public void introSeedsTheStorePlaysAndOpensTheFirstLevelPage() {
        SimonSequencesActivity intro = Journey.intro();
        Cursor rows = new PlayerData(intro).all(intro);
        assertEquals(17, rows.getCount());
        // Every seeded row is {level, level, 0, 0}; the last two are the completed flag and
        // respect, as Journey.row reads them.
        for (int level = 1; level <= 17; level++) {
            rows.moveToPosition(level - 1);
            assertArrayEquals(new int[] {level, level, 0, 0},
                    new int[] {rows.getInt(0), rows.getInt(1), rows.getInt(2), rows.getInt(3)});
        }
        View guitar = intro.findViewById(R.id.imageView1);
        View drums = intro.findViewById(R.id.imageView2);
        MediaPlayer player = ReflectionHelpers.getField(intro, "player");
        assertEquals(View.INVISIBLE, guitar.getVisibility());
        // The clock advances in steps: the guitar shows by one second with music playing, the
        // drums show by three seconds and hide again by five.
        Journey.idle(1000);
        assertEquals(View.VISIBLE, guitar.getVisibility());
        assertTrue(player.isPlaying());
        Journey.idle(2000);
        assertEquals(View.VISIBLE, drums.getVisibility());
        Journey.idle(2000);
        assertEquals(View.INVISIBLE, drums.getVisibility());

        intro.findViewById(R.id.button1).performClick();
        Journey.follow(intro, Levelsa.class);
        assertTrue(intro.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The drums stay hidden after Play, so the intro's pending steps are cancelled along with
        // the player's release.
        Journey.idle(2500);
        assertEquals(View.INVISIBLE, drums.getVisibility());
    }

    @Test
    public void playOpensThePageOfTheFirstLevelNotCompletedAndKeepsProgress() {
        // This first start only seeds the store, so that the store exists before complete writes
        // to it.
        Journey.intro();
        Journey.complete(100, 1, 2, 3, 4, 5, 6, 7, 8);
        SimonSequencesActivity intro = Journey.intro();
        intro.findViewById(R.id.button1).performClick();
        // With levels 1 to 8 done, Play opens the second page; with all sixteen done, it goes back
        // to the first.
        Journey.follow(intro, Levelsb.class);

        Journey.complete(100, 9, 10, 11, 12, 13, 14, 15, 16);
        intro = Journey.intro();
        intro.findViewById(R.id.button1).performClick();
        Journey.follow(intro, Levelsa.class);
    }

    @Test
    public void backReleasesTheIntroAndFinishes() {
        SimonSequencesActivity intro = Journey.intro();
        MediaPlayer player = ReflectionHelpers.getField(intro, "player");
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        Journey.idle(1000);
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.imageView1).getVisibility());
    }

    @Test
    public void recreatingTheIntroReleasesTheOldPlayerAndItsTimeline() {
        // Building the intro directly skips Journey.intro, so the MediaPlayer length provider is
        // set here by hand.
        Journey.hostMedia();
        ActivityController<SimonSequencesActivity> controller =
                Robolectric.buildActivity(SimonSequencesActivity.class).setup();
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "player");
        View guitar = controller.get().findViewById(R.id.imageView1);
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        Journey.idle(1000);
        assertEquals(View.INVISIBLE, guitar.getVisibility());
    }
}
