/*
 * Plays levels of the game screen end to end: the target playback and its respect cost, the clip
 * pickers, and the grade dialog that follows a submit. cueTargets sets each picker to the level's
 * target, or to a wrong item for a chosen number of leading slots. submit then waits out the
 * grading and returns the newest dialog. Each grade button is checked for what it saves, read back
 * through Journey.row, and for where it leads next.
 */
package com.elletec.games.seqbd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class TheGameTest {

    /**
     * Picker ids by family (drums, rhythm, bass, lead) and section a to d, in the same order as
     * targets and the options arrays in cueTargets.
     */
    private static final int[][] PICKERS = {
            {R.id.drumsa, R.id.drumsb, R.id.drumsc, R.id.drumsd},
            {R.id.rhythma, R.id.rhythmb, R.id.rhythmc, R.id.rhythmd},
            {R.id.bassa, R.id.bassb, R.id.bassc, R.id.bassd},
            {R.id.leada, R.id.leadb, R.id.leadc, R.id.leadd}};

    private static int[][] targets(TheGame game) {
        return new int[][] {
                {game.simonDrumA, game.simonDrumB, game.simonDrumC, game.simonDrumD},
                {game.simonRhythmA, game.simonRhythmB, game.simonRhythmC, game.simonRhythmD},
                {game.simonBassA, game.simonBassB, game.simonBassC, game.simonBassD},
                {game.simonLeadA, game.simonLeadB, game.simonLeadC, game.simonLeadD}};
    }

    private static int progress(TheGame game) {
        return ((ProgressBar) game.findViewById(R.id.songprogress)).getProgress();
    }

    private static int background(TheGame game, int id) {
        return ((ColorDrawable) game.findViewById(id).getBackground()).getColor();
    }

    /** Cues the target in every section of the level's families, the first misses slots wrong. */
    private static void cueTargets(TheGame game, int misses) {
        String[][] options = {game.drumoptions, game.rhythmoptions, game.bassoptions, game.leadoptions};
        int[][] targets = targets(game);
        for (int family = 0; family < 4; family++) {
            // A level without a family has no first picker in its layout, as level 1 has no bass
            // row, so that family is skipped and uses up no misses.
            if (game.findViewById(PICKERS[family][0]) == null) {
                continue;
            }
            for (int section = 0; section < 4; section++) {
                int item = targets[family][section] % 1000;
                // The post-decrement means a count of 2 alters exactly the first two slots
                // visited, carried across families in order. An altered item moves one step along,
                // wrapping to 1: with 7 options, item 3 becomes 3 % 6 + 1 = 4, and item 6 becomes
                // 1.
                if (misses-- > 0) {
                    item = item % (options[family].length - 1) + 1;
                }
                Journey.choose(game, PICKERS[family][section], item, DialogInterface.BUTTON_POSITIVE);
            }
        }
    }

    /** Submits and waits for the four graded sections and the grade. */
    private static AlertDialog submit(TheGame game) {
        game.findViewById(R.id.submit).performClick();
        Journey.idle(500 + 4 * 2000);
        return Journey.dialog();
    }

    private static void assertGrade(AlertDialog grade, int title, int message) {
        assertEquals(grade.getContext().getString(title), shadowOf(grade).getTitle().toString());
        assertEquals(grade.getContext().getString(message), shadowOf(grade).getMessage().toString());
    }

    @Test
    public void levelPlaysTheTargetAndThePicksAndCuesFromPickers() {
        TheGame game = Journey.level(1);
        ShadowSoundPool sounds = Journey.sounds(game);
        assertEquals(" 1", Journey.text(game, R.id.levelint));
        assertEquals("100", Journey.text(game, R.id.respectscoretext));
        assertNull(game.findViewById(R.id.bassatext));

        // The first listen is free: at 500 ms the progress bar reads 25, and the first drum
        // playback has left volume 0.7.
        game.findViewById(R.id.listentosimon).performClick();
        assertEquals("100", Journey.text(game, R.id.respectscoretext));
        Journey.idle(500);
        assertEquals(25, progress(game));
        ShadowSoundPool.Playback first = sounds.getResourcePlaybacks(R.raw.care_drum_2).get(0);
        assertEquals(0.7f, first.leftVolume, 0.001f);
        sounds.clearPlayed();
        Journey.idle(6000);
        assertEquals(100, progress(game));
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.care_drum_2).size());
        assertTrue(sounds.wasResourcePlayed(R.raw.care_drum_1));
        // A second listen costs 5 respect, 100 to 95, and stop resets the progress bar to 0.
        game.findViewById(R.id.listentosimon).performClick();
        assertEquals("95", Journey.text(game, R.id.respectscoretext));
        game.findViewById(R.id.stop).performClick();
        assertEquals(0, progress(game));

        int target = game.simonDrumA % 1000;
        game.findViewById(R.id.drumsa).performClick();
        AlertDialog chooser = Journey.dialog();
        assertEquals(game.getString(R.string.chooseclip), shadowOf(chooser).getTitle().toString());
        sounds.clearPlayed();
        shadowOf(chooser).clickOnItem(target);
        assertTrue(sounds.wasResourcePlayed(R.raw.care_drum_2));
        Journey.press(chooser, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Drums " + target, Journey.text(game, R.id.drumsatext));
        assertEquals(game.simonDrumA, game.playerDrumA);
        // The neutral button discards the pick: target % 3 + 1 chooses a different item (2 gives
        // 3), yet the label and playerDrumA keep the target.
        Journey.choose(game, R.id.drumsa, target % 3 + 1, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Drums " + target, Journey.text(game, R.id.drumsatext));
        assertEquals(game.simonDrumA, game.playerDrumA);

        sounds.clearPlayed();
        // Listening to the player plays only the chosen clips, so care_drum_1, heard in the target
        // playback, is absent, and this listen costs no respect.
        game.findViewById(R.id.listentoplayer).performClick();
        Journey.idle(500);
        assertTrue(sounds.wasResourcePlayed(R.raw.care_drum_2));
        assertFalse(sounds.wasResourcePlayed(R.raw.care_drum_1));
        game.findViewById(R.id.stop).performClick();
        sounds.clearPlayed();
        Journey.idle(8000);
        assertFalse(sounds.wasResourcePlayed(R.raw.care_drum_1));
        assertEquals("95", Journey.text(game, R.id.respectscoretext));

        game.onBackPressed();
        Journey.follow(game, Levelsa.class);
    }

    @Test
    public void topGradeSavesTheLevelAndMovesOn() {
        TheGame game = Journey.level(1);
        cueTargets(game, 0);
        AlertDialog grade = submit(game);
        // A submit with no misses gives the top grade, colours the graded labels green and saves
        // {1, 100} before any button is pressed.
        assertGrade(grade, R.string.brilliant, R.string.player_got_a);
        assertEquals(Color.GREEN, background(game, R.id.drumsatext));
        assertEquals(Color.GREEN, background(game, R.id.drumsdtext));
        assertArrayEquals(new int[] {1, 100}, Journey.row(game, 1));

        // Here the negative button moves on within the same activity: level 2 adds the bass row,
        // drops the drum row and resets playerBassA to 3000.
        Journey.press(grade, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, LevelDetails.currentLevel);
        assertEquals(" 2", Journey.text(game, R.id.levelint));
        assertNotNull(game.findViewById(R.id.bassatext));
        assertNull(game.findViewById(R.id.drumsatext));
        assertEquals(3000, game.playerBassA);
    }

    @Test
    public void missesGiveTheGradeTheLevelSetsAndTryAgainGivesRespectBack() {
        TheGame game = Journey.level(8);
        // outofs[8] holds level 8's miss boundaries: outof[1] - 1 misses still gives the second
        // grade, outof[1] the third, outof[2] the fourth and outof[3] the failing one.
        int[] outof = LevelDetails.outofs[8];
        cueTargets(game, outof[1] - 1);
        AlertDialog grade = submit(game);
        assertGrade(grade, R.string.excellent, R.string.player_got_b);
        // The altered slots come first, so drumsa shows red while drumsb shows green.
        assertEquals(Color.RED, background(game, R.id.drumsatext));
        assertEquals(Color.GREEN, background(game, R.id.drumsbtext));
        assertEquals("190", Journey.text(game, R.id.respectscoretext));
        // The negative button on a middle grade gives some respect back for another round: 190 to
        // 193 after the second grade, 173 to 179 after the third.
        Journey.press(grade, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("193", Journey.text(game, R.id.respectscoretext));

        cueTargets(game, outof[1]);
        grade = submit(game);
        assertGrade(grade, R.string.nice, R.string.player_got_c);
        assertEquals("173", Journey.text(game, R.id.respectscoretext));
        Journey.press(grade, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("179", Journey.text(game, R.id.respectscoretext));
        cueTargets(game, outof[2]);
        grade = submit(game);
        assertGrade(grade, R.string.only_just, R.string.player_got_d);
        // Respect is set to 195 just before the press, so the amount given back is checked against
        // a total of 200.
        game.respect = 195;
        Journey.press(grade, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("200", Journey.text(game, R.id.respectscoretext));

        cueTargets(game, outof[3]);
        grade = submit(game);
        assertGrade(grade, R.string.ouch, R.string.player_got_f);
        // A failing grade hides the neutral button, and leaving through the positive one writes
        // nothing, so row 8 stays {0, 0}.
        assertEquals(View.GONE, grade.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        Journey.press(grade, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new int[] {0, 0}, Journey.row(game, 8));
        Journey.follow(game, Levelsa.class);
    }

    @Test
    public void middleGradesSaveOnMovingOnOrLeavingForTheLevelsPage() {
        TheGame game = Journey.level(8);
        cueTargets(game, 1);
        AlertDialog grade = submit(game);
        assertGrade(grade, R.string.excellent, R.string.player_got_b);
        // Middle grades save nothing until a button is pressed; neutral saves {1, 190} and opens
        // level 9 in the same activity.
        assertArrayEquals(new int[] {0, 0}, Journey.row(game, 8));
        Journey.press(grade, DialogInterface.BUTTON_NEUTRAL);
        assertArrayEquals(new int[] {1, 190}, Journey.row(game, 8));
        assertEquals(" 9", Journey.text(game, R.id.levelint));

        cueTargets(game, 1);
        // The positive button saves level 9's row as {1, 285} and leaves for the second levels
        // page, where level 9 sits.
        Journey.press(submit(game), DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new int[] {1, 285}, Journey.row(game, 9));
        Journey.follow(game, Levelsb.class);
    }

    @Test
    public void topGradeOnTheLastLevelShowsTheFinish() {
        TheGame game = Journey.level(16);
        cueTargets(game, 0);
        AlertDialog finished = submit(game);
        // On level 16 the top grade shows the finish message in place of the usual one and saves
        // respect 400.
        assertGrade(finished, R.string.brilliant, R.string.playerfinished);
        assertArrayEquals(new int[] {1, 400}, Journey.row(game, 16));
        Journey.press(finished, DialogInterface.BUTTON_POSITIVE);
        Journey.follow(game, Levelsb.class);
    }
}
