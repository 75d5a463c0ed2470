/*
 * Drives the free-style mixer through Robolectric, reached as a player reaches it: intro, first
 * level page, then that page's freestyle button. Assertions read the mixer's views and the sound
 * pool its sound manager plays through. Journey.idle advances the main looper's clock so the
 * loop's scheduled playbacks run. Each test builds its own mixer and checks, in turn, the clip
 * slots, the start toggle, the tempo buttons and the extra rows that saved progress unlocks.
 */
package com.elletec.games.seqbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class FreeStyle2Test {

    private static FreeStyle2 mixer() {
        Levelsa page = Journey.levelsPage();
        page.findViewById(R.id.freestyle).performClick();
        return Journey.follow(page, FreeStyle2.class);
    }

    @Test
    public void mixerBindsClipsAndLoopsTheActiveOnes() {
        FreeStyle2 mixer = mixer();
        ShadowSoundPool sounds = Journey.sounds(mixer);
        // The select toggle starts checked; while it is, a slot click opens the clip chooser, and
        // tapping an item previews that clip because nothing is playing yet.
        assertTrue(((ToggleButton) mixer.findViewById(R.id.select)).isChecked());
        assertEquals("120", Journey.text(mixer, R.id.temponumber));

        mixer.findViewById(R.id.d1).performClick();
        AlertDialog chooser = Journey.dialog();
        assertEquals(mixer.getString(R.string.chooseclip), shadowOf(chooser).getTitle().toString());
        shadowOf(chooser).clickOnItem(3);
        assertTrue(sounds.wasResourcePlayed(R.raw.care_drum_3));
        Journey.press(chooser, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Care 3", Journey.text(mixer, R.id.d1));
        Journey.choose(mixer, R.id.b2, 6, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Care 6", Journey.text(mixer, R.id.b2));

        // Turning select off changes what the following clicks on d1 and b2 do: the playbacks
        // after start show those two slots are the ones looped.
        mixer.findViewById(R.id.select).performClick();
        mixer.findViewById(R.id.d1).performClick();
        mixer.findViewById(R.id.b2).performClick();
        // Clearing here keeps the chooser previews of these same clips from satisfying the loop
        // assertions below.
        sounds.clearPlayed();
        ToggleButton start = mixer.findViewById(R.id.start);
        start.performClick();
        assertEquals(mixer.getString(R.string.clicktostop), start.getText().toString());
        Journey.idle(500);
        assertTrue(sounds.wasResourcePlayed(R.raw.care_drum_3));
        assertTrue(sounds.wasResourcePlayed(R.raw.care_bass_6));
        Journey.idle(2000);
        // Two plays of the drum clip within 2.5 seconds of starting show that the loop repeats
        // rather than playing once.
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.care_drum_3).size());

        // Clicking d2 stops d1's clip from sounding, and one tempo step takes 120 to 126; the 1.05
        // rate asserted below equals 126 / 120.
        mixer.findViewById(R.id.d2).performClick();
        mixer.findViewById(R.id.tempoup).performClick();
        sounds.clearPlayed();
        Journey.idle(2000);
        assertFalse(sounds.wasResourcePlayed(R.raw.care_drum_3));
        assertEquals(1.05f, sounds.getResourcePlaybacks(R.raw.care_bass_6).get(0).rate, 0.001f);
        // Clicking b2 a second time stops its clip, and over the next stretch the pool plays the
        // silent resource instead.
        mixer.findViewById(R.id.b2).performClick();
        sounds.clearPlayed();
        Journey.idle(1904);
        assertFalse(sounds.wasResourcePlayed(R.raw.care_bass_6));
        assertTrue(sounds.wasResourcePlayed(R.raw.a3secsilent));

        // Stopping flips the toggle text back, and five seconds with no silent playbacks show that
        // nothing further is scheduled.
        start.performClick();
        assertEquals(mixer.getString(R.string.clicktostart), start.getText().toString());
        sounds.clearPlayed();
        Journey.idle(5000);
        assertTrue(sounds.getResourcePlaybacks(R.raw.a3secsilent).isEmpty());
    }

    @Test
    public void previewsOnlyWhileStopped() {
        FreeStyle2 mixer = mixer();
        ShadowSoundPool sounds = Journey.sounds(mixer);
        mixer.findViewById(R.id.start).performClick();
        // With the loop running, tapping a chooser item plays no preview, and the neutral button
        // leaves the slot on its default lead label.
        mixer.findViewById(R.id.l1).performClick();
        AlertDialog chooser = Journey.dialog();
        shadowOf(chooser).clickOnItem(2);
        assertFalse(sounds.wasResourcePlayed(R.raw.care_lead_g2));
        Journey.press(chooser, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(mixer.getString(R.string.lead), Journey.text(mixer, R.id.l1));
    }

    @Test
    public void tempoStepsBySixWithinItsBounds() {
        FreeStyle2 mixer = mixer();
        mixer.findViewById(R.id.tempoup).performClick();
        assertEquals("126", Journey.text(mixer, R.id.temponumber));
        mixer.findViewById(R.id.tempodown).performClick();
        mixer.findViewById(R.id.tempodown).performClick();
        assertEquals("114", Journey.text(mixer, R.id.temponumber));
        // From 114, forty steps of six would reach 354, so expecting 240 checks the top bound.
        // Stepping down from 240 passes 60 and then 54, so expecting 59 shows the bottom is
        // clamped to a value off the six-step ladder.
        for (int tap = 0; tap < 40; tap++) {
            mixer.findViewById(R.id.tempoup).performClick();
        }
        assertEquals("240", Journey.text(mixer, R.id.temponumber));
        for (int tap = 0; tap < 40; tap++) {
            mixer.findViewById(R.id.tempodown).performClick();
        }
        assertEquals("59", Journey.text(mixer, R.id.temponumber));
    }

    @Test
    public void extraRowsShowOnceTheLastLevelIsCompleted() {
        FreeStyle2 mixer = mixer();
        assertEquals(View.GONE, mixer.findViewById(R.id.LinearLayoutf4).getVisibility());
        assertEquals(View.GONE, mixer.findViewById(R.id.LinearLayoutf5).getVisibility());
        // Saving level 16 as completed and then opening a fresh mixer is what turns rows f4 and f5
        // from GONE to VISIBLE.
        Journey.complete(400, 16);
        mixer = mixer();
        assertEquals(View.VISIBLE, mixer.findViewById(R.id.LinearLayoutf4).getVisibility());
        assertEquals(View.VISIBLE, mixer.findViewById(R.id.LinearLayoutf5).getVisibility());
    }

    @Test
    public void leavingStopsTheLoopAndBackOpensTheFirstPage() {
        Levelsa page = Journey.levelsPage();
        page.findViewById(R.id.freestyle).performClick();
        ActivityController<FreeStyle2> controller =
                Robolectric.buildActivity(FreeStyle2.class, shadowOf(page).getNextStartedActivity()).setup();
        FreeStyle2 mixer = controller.get();
        ToggleButton start = mixer.findViewById(R.id.start);
        start.performClick();
        Journey.idle(500);
        // Pausing alone, with no button press, must uncheck start and reset its text, and the
        // later silence check shows the loop stops with it.
        controller.pause();
        assertFalse(start.isChecked());
        assertEquals(mixer.getString(R.string.clicktostart), start.getText().toString());
        ShadowSoundPool sounds = Journey.sounds(mixer);
        sounds.clearPlayed();
        Journey.idle(5000);
        assertTrue(sounds.getResourcePlaybacks(R.raw.a3secsilent).isEmpty());

        mixer.onBackPressed();
        Journey.follow(mixer, Levelsa.class);
        assertTrue(mixer.isFinishing());
    }
}
