package com.elletec.games.seqbd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Takes the app where a player would: from the launcher, through the screens each one opens. */
final class Journey {

    private Journey() {
    }

    /** Host setup: Robolectric's MediaPlayer needs a length for the media it is given. */
    static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    /** The launcher activity, started as the launcher starts it; on a new store it seeds the rows. */
    static SimonSequencesActivity intro() {
        hostMedia();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elletec.games.seqbd");
        return Robolectric.buildActivity(SimonSequencesActivity.class, launcher).setup().get();
    }

    /** The first level page, reached from the intro's Play. */
    static Levelsa levelsPage() {
        SimonSequencesActivity intro = intro();
        intro.findViewById(R.id.button1).performClick();
        return follow(intro, Levelsa.class);
    }

    /** Starts the activity that the given one has just started, which must be the expected one. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Marks the levels completed with the given respect, as a top grade stores them. */
    static void complete(int respect, int... levels) {
        PlayerData data = new PlayerData(RuntimeEnvironment.getApplication());
        for (int level : levels) {
            data.update(level, 1, respect);
        }
        data.close();
    }

    /** The store row of a level: {completed, respect}. */
    static int[] row(Activity activity, int level) {
        Cursor rows = new PlayerData(activity).all(activity);
        rows.moveToPosition(level - 1);
        return new int[] {rows.getInt(2), rows.getInt(3)};
    }

    /** Level n opened from its page, with levels 1 to n-1 completed. */
    static TheGame level(int n) {
        Levelsa first = levelsPage();
        for (int done = 1; done < n; done++) {
            complete(LevelDetails.respects[done], done);
        }
        Activity page;
        if (n > 8) {
            first.findViewById(R.id.next).performClick();
            page = follow(first, Levelsb.class);
        } else {
            page = Robolectric.buildActivity(Levelsa.class).setup().get();
        }
        int[] go = {R.id.go1, R.id.go2, R.id.go3, R.id.go4, R.id.go5, R.id.go6, R.id.go7, R.id.go8};
        page.findViewById(go[(n - 1) % 8]).performClick();
        return follow(page, TheGame.class);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The dialog shown last, once the main thread has run what is due. */
    static AlertDialog dialog() {
        idle(0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Opens the chooser behind a button, taps an item and presses one of the dialog's buttons. */
    static void choose(Activity activity, int button, int item, int which) {
        activity.findViewById(button).performClick();
        AlertDialog chooser = dialog();
        shadowOf(chooser).clickOnItem(item);
        press(chooser, which);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses a dialog button and lets its handler run. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(0);
    }

    /** The pool that an activity's private SoundManager plays through. */
    static ShadowSoundPool sounds(Activity activity) {
        Object manager = ReflectionHelpers.getField(activity, "simonSoundManager");
        SoundPool pool = ReflectionHelpers.getField(manager, "mSoundPool");
        return shadowOf(pool);
    }
}
