/*
 * Runs one level of a listen-and-rebuild music game: the device plays a hidden four-step
 * arrangement of drum, rhythm, bass and lead clips, the player fills a four-by-four grid of cells
 * from pick lists, and submitting plays the player's grid and grades it cell by cell. onNextLevel
 * loads a level from LevelDetails, shuffles each track's clips onto option positions, and
 * registers them with a SoundManager under ids 1000, 2000, 3000 or 4000 plus the position. It also
 * writes the target ids into the simon fields, and the choose dialogs write the player fields with
 * the same id scheme, so grading is a plain integer comparison. Playback and grading are Runnables
 * posted to one Handler at clip-length intervals, and stopAllSound cancels any still pending. A
 * respect score starts at the level's maximum, drops 5% per extra replay and per wrong cell, and
 * is saved through PlayerData when it beats the stored best that respectRecheck reads at submit
 * time.
 */
package com.elletec.games.seqbd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

/**
 * The activity stays alive across levels: the next-level buttons call onNextLevel, which swaps the
 * layout, sound set and targets in place, so most fields below are per-level state that
 * onNextLevel overwrites rather than constructor state.
 */
public class TheGame extends Activity {
    /**
     * Starting respect for the current level and the ceiling that every try-again button clamps
     * to; it is static, so one value is shared by all instances of this class.
     */
    static int maxRespect;
    /**
     * Four wrong-cell thresholds from LevelDetails.outofs for the current level; runsub5 awards
     * grade A when the wrong count equals outof[0], then B, C and D when the count is below
     * outof[1], outof[2] and outof[3], and F otherwise.
     */
    int[] outof;
    /**
     * Grid cells named by track letter (d, r, b, l) and step letter (a to d); a cue writes the
     * chosen label into one, and grading paints it red or green. Any of them is null when the
     * level's layout lacks that id.
     */
    TextView datext;
    TextView dbtext;
    TextView dctext;
    TextView ddtext;
    TextView ratext;
    TextView rbtext;
    TextView rctext;
    TextView rdtext;
    TextView batext;
    TextView bbtext;
    TextView bctext;
    TextView bdtext;
    TextView latext;
    TextView lbtext;
    TextView lctext;
    TextView ldtext;
    /**
     * Step indicator: each step runnable sets it to 25, 50, 75 or 100, and runBlank and
     * stopAllSound put it back to 0.
     */
    ProgressBar songProgress;
    /**
     * Scratch state shared by all sixteen pick dialogs: the index and label last tapped in the
     * open dialog. Cue and cancel reset them to 0 and "-----", so a cue without a fresh tap writes
     * index 0.
     */
    int intNowSelected;
    String nowSelected;
    /**
     * Option labels for the current level, one array per track; label index i pairs with sound id
     * base plus i, and index 0 is never given a shuffled clip, so it pairs with the base id
     * itself.
     */
    String[] drumoptions;
    String[] rhythmoptions;
    String[] bassoptions;
    String[] leadoptions;
    int view;
    /**
     * Gap in milliseconds between steps; it is added to SystemClock.uptimeMillis() values because
     * Handler.postAtTime schedules on that uptime clock.
     */
    int thiscliplength;
    /**
     * Copy of LevelDetails.currentLevel taken when the level loads; it selects the database row,
     * the unlock messages for levels 18, 33 and 50, and which levels page to return to.
     */
    int thislevel;
    /**
     * Running score shown in respecttext; every multiply or divide on it truncates back to int.
     */
    int respect;
    /**
     * Best respect stored for this level, read by respectRecheck at each submit; a new value is
     * saved only when respect is above it.
     */
    int recheckedResp;

    TextView respecttext;

    /**
     * Levels page chosen per level in onNextLevel (Levelsa up to level 8, Levelsb above);
     * gotolevels is the prebuilt Intent the dialogs use to go there.
     */
    Class levelsPage;
    Intent gotolevels;

    /**
     * Background resources picked at random per level; backGcount is taken once at construction,
     * and Random.nextInt needs it above zero, so LevelDetails.backgrounds must be non-empty.
     */
    int[] thisbackgrounds = LevelDetails.backgrounds;
    int ranBack;
    int backGcount = thisbackgrounds.length;
    /**
     * One generator serves both the background pick and all four clip shuffles.
     */
    private Random ranGen = new Random();

    /**
     * Left-channel gain per track: drum and lead lean left at 0.7, rhythm and bass lean right at
     * 0.3.
     */
    double drumLeftVolume = 0.7;
    double rhythmLeftVolume = 0.3;
    double bassLeftVolume = 0.3;
    double leadLeftVolume = 0.7;

    /**
     * Right gain is the complement, so left plus right is 1 for each track; it is computed once at
     * field initialisation, so changing a left value later would not move its right value.
     */
    double drumRightVolume = 1 - drumLeftVolume;
    double rhythmRightVolume = 1 - rhythmLeftVolume;
    double bassRightVolume = 1 - bassLeftVolume;
    double leadRightVolume = 1 - leadLeftVolume;

    /**
     * Replaced by a fresh instance in each onNextLevel call; every exit path stops sounds and
     * pending steps before calling releaseAudio on it.
     */
    private SoundManager simonSoundManager;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so every posted step runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Start time of the latest play or submit; only the listeners attached in onCreate write this
     * field, while those from onNextLevel keep their own local.
     */
    long clickedTime;
    /**
     * Whether the target arrangement has been played once this level; the first play is free and
     * each later one costs 5% respect.
     */
    boolean hasListened;

    /**
     * Option position given to each drum clip: slot k holds the position for
     * drumclipstoload[level][k-1]. Drawn values are distinct and lie in 1 to noOfDOptions.
     */
    int drumSlot1;
    int drumSlot2;
    int drumSlot3;
    int drumSlot4;
    int drumSlot5;
    int drumSlot6;
    int drumSlot7;
    int drumSlot8;

    /**
     * Rhythm counterparts of the drum slots, drawn and used the same way with base id 2000.
     */
    int rhythmSlot1;
    int rhythmSlot2;
    int rhythmSlot3;
    int rhythmSlot4;
    int rhythmSlot5;
    int rhythmSlot6;
    int rhythmSlot7;
    int rhythmSlot8;

    /**
     * Bass counterparts of the drum slots, with base id 3000.
     */
    int bassSlot1;
    int bassSlot2;
    int bassSlot3;
    int bassSlot4;
    int bassSlot5;
    int bassSlot6;
    int bassSlot7;
    int bassSlot8;

    /**
     * Lead counterparts of the drum slots, with base id 4000.
     */
    int leadSlot1;
    int leadSlot2;
    int leadSlot3;
    int leadSlot4;
    int leadSlot5;
    int leadSlot6;
    int leadSlot7;
    int leadSlot8;

    /**
     * Number of option positions that can hold a clip per track: the label array length minus one,
     * since index 0 is left for the base id.
     */
    int noOfDOptions;
    int noOfROptions;
    int noOfBOptions;
    int noOfLOptions;

    /**
     * The player's cued sound id per cell; an uncued cell holds the track's base id, which plays
     * the R.raw.a3secsilent resource and matches any target that was also left at the base id.
     */
    int playerDrumA = 1000;
    int playerDrumB = 1000;
    int playerDrumC = 1000;
    int playerDrumD = 1000;

    int playerRhythmA = 2000;
    int playerRhythmB = 2000;
    int playerRhythmC = 2000;
    int playerRhythmD = 2000;

    int playerBassA = 3000;
    int playerBassB = 3000;
    int playerBassC = 3000;
    int playerBassD = 3000;

    int playerLeadA = 4000;
    int playerLeadB = 4000;
    int playerLeadC = 4000;
    int playerLeadD = 4000;

    /**
     * Target sound id per cell, set from LevelDetails.*clipstoplay in onNextLevel and compared
     * against the player fields during grading.
     */
    int simonDrumA;
    int simonDrumB;
    int simonDrumC;
    int simonDrumD;

    int simonRhythmA;
    int simonRhythmB;
    int simonRhythmC;
    int simonRhythmD;

    int simonBassA;
    int simonBassB;
    int simonBassC;
    int simonBassD;

    int simonLeadA;
    int simonLeadB;
    int simonLeadC;
    int simonLeadD;

    /**
     * Wrong cells in the current submission: zeroed by the submit button, raised by runsub1 to
     * runsub4, read by runsub5; it ranges from 0 to 16.
     */
    int numberWrongCount = 0;

    /**
     * Back goes to the chosen levels page instead of the default behaviour; sound and pending
     * steps are stopped before audio is released, so no queued step runs after release.
     */
    @Override
    public void onBackPressed() {
        Intent gotolevelsmenu = new Intent(this, levelsPage);
        stopAllSound();
        simonSoundManager.releaseAudio();
        startActivity(gotolevelsmenu);
        finish();
    }

    /**
     * Stops audio and cancels queued steps so nothing keeps playing while the activity is not in
     * front.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopAllSound();
    }

    /**
     * Gives the current level's SoundManager its chance to free audio resources when the activity
     * ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        simonSoundManager.releaseAudio();
    }

    /**
     * Builds the first level, then creates the grading dialogs and the fourteen Runnables that the
     * buttons and stopAllSound share for the activity's whole life.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any setContentView, which is why it precedes
        // onNextLevel, where the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // onNextLevel sets the layout, so the findViewById calls further down in this method
        // depend on it running first; the Runnables it needs are only used from clicks, after they
        // exist.
        onNextLevel();
        // The device volume keys then adjust the music stream during this activity.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // afterSubmit is shared by grades B, C and D and reconfigured each time one is reached;
        // afterSubmita serves A, afterSubmitf serves F, afterSubmitfinished the last level.
        final AlertDialog.Builder afterSubmit = new AlertDialog.Builder(this);
        final AlertDialog.Builder afterSubmita = new AlertDialog.Builder(this);
        final AlertDialog.Builder afterSubmitf = new AlertDialog.Builder(this);
        final AlertDialog.Builder afterSubmitfinished = new AlertDialog.Builder(this);
        // Shown instead of the grade dialog when the current level equals
        // LevelDetails.highestLevel; its only button leaves for the levels page, and
        // setCancelable(false) stops the back key from dismissing it.
        afterSubmitfinished.setTitle(R.string.brilliant)
                .setMessage(R.string.playerfinished)
                .setCancelable(false)
                .setPositiveButton(R.string.backtolevels, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        stopAllSound();
                        simonSoundManager.releaseAudio();
                        startActivity(gotolevels);
                        finish();
                    }
                });

        // Plays each track's base id at once and clears the bar; every play and submit posts it
        // straight away, ahead of the timed steps. Its pans are float literals rather than the
        // track fields.
        runBlank = new Runnable() {
            public void run() {
                simonSoundManager.playSound(1000, 0.7f, 0.3f);
                simonSoundManager.playSound(2000, 0.7f, 0.3f);
                simonSoundManager.playSound(3000, 0.3f, 0.7f);
                simonSoundManager.playSound(4000, 0.3f, 0.7f);
                songProgress.setProgress(0);
            }
        };

        // Target steps A to D: each plays the four tracks' target ids together with the track pans
        // and moves the bar on by 25.
        runs1 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(simonDrumA, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(simonRhythmA, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(simonBassA, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(simonLeadA, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(25);
            }
        };

        runs2 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(simonDrumB, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(simonRhythmB, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(simonBassB, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(simonLeadB, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(50);
            }
        };

        runs3 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(simonDrumC, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(simonRhythmC, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(simonBassC, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(simonLeadC, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(75);
            }
        };

        runs4 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(simonDrumD, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(simonRhythmD, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(simonBassD, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(simonLeadD, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(100);
            }
        };

        // Player steps A to D: same as the target steps but with the player's cued ids, so the
        // player can hear their own grid.
        runp1 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(playerDrumA, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(playerRhythmA, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(playerBassA, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(playerLeadA, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(25);
            }
        };

        runp2 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(playerDrumB, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(playerRhythmB, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(playerBassB, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(playerLeadB, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(50);
            }
        };

        runp3 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(playerDrumC, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(playerRhythmC, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(playerBassC, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(playerLeadC, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(75);
            }
        };

        runp4 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(playerDrumD, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(playerRhythmD, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(playerBassD, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(playerLeadD, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(100);
            }
        };

        // Grading step A: plays the player's step, then checks each track's cell against the
        // target and colours it.
        runsub1 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(playerDrumA, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(playerRhythmA, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(playerBassA, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(playerLeadA, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(25);

                // Each wrong cell multiplies respect by 0.95 and truncates, so 1000 becomes 950
                // and then 902 (902.5 truncated). A null cell view makes setBackgroundColor throw;
                // catch swallows that and finally still counts the wrong cell.
                if (playerDrumA != simonDrumA) {
                    respect = (int) (respect * 0.95);
                    try {
                        datext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    // A correct cell only turns green; it neither costs respect nor raises the
                    // wrong count.
                    try {
                        datext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerRhythmA != simonRhythmA) {
                    respect = (int) (respect * 0.95);
                    try {
                        ratext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        ratext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerBassA != simonBassA) {
                    respect = (int) (respect * 0.95);
                    try {
                        batext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        batext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerLeadA != simonLeadA) {
                    respect = (int) (respect * 0.95);
                    try {
                        latext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        latext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                // Shown after all four tracks of the step, so up to four 5% cuts appear together.
                respecttext.setText(String.valueOf(respect));
            }
        };

        // Grading step B: identical logic on the B fields and the b cell views.
        runsub2 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(playerDrumB, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(playerRhythmB, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(playerBassB, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(playerLeadB, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(50);

                if (playerDrumB != simonDrumB) {
                    respect = (int) (respect * 0.95);
                    try {
                        dbtext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        dbtext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerRhythmB != simonRhythmB) {
                    respect = (int) (respect * 0.95);
                    try {
                        rbtext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        rbtext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerBassB != simonBassB) {
                    respect = (int) (respect * 0.95);
                    try {
                        bbtext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        bbtext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerLeadB != simonLeadB) {
                    respect = (int) (respect * 0.95);
                    try {
                        lbtext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        lbtext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                respecttext.setText(String.valueOf(respect));
            }
        };

        // Grading step C: identical logic on the C fields and the c cell views.
        runsub3 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(playerDrumC, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(playerRhythmC, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(playerBassC, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(playerLeadC, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(75);

                if (playerDrumC != simonDrumC) {
                    respect = (int) (respect * 0.95);
                    try {
                        dctext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        dctext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerRhythmC != simonRhythmC) {
                    respect = (int) (respect * 0.95);
                    try {
                        rctext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        rctext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerBassC != simonBassC) {
                    respect = (int) (respect * 0.95);
                    try {
                        bctext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        bctext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerLeadC != simonLeadC) {
                    respect = (int) (respect * 0.95);
                    try {
                        lctext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        lctext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                respecttext.setText(String.valueOf(respect));
            }
        };

        // Grading step D: identical logic on the D fields and the d cell views; runsub5 follows
        // one clip length later.
        runsub4 = new Runnable() {
            public void run() {
                simonSoundManager.playSound(playerDrumD, drumLeftVolume, drumRightVolume);
                simonSoundManager.playSound(playerRhythmD, rhythmLeftVolume, rhythmRightVolume);
                simonSoundManager.playSound(playerBassD, bassLeftVolume, bassRightVolume);
                simonSoundManager.playSound(playerLeadD, leadLeftVolume, leadRightVolume);
                songProgress.setProgress(100);

                if (playerDrumD != simonDrumD) {
                    respect = (int) (respect * 0.95);
                    try {
                        ddtext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        ddtext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerRhythmD != simonRhythmD) {
                    respect = (int) (respect * 0.95);
                    try {
                        rdtext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        rdtext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerBassD != simonBassD) {
                    respect = (int) (respect * 0.95);
                    try {
                        bdtext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        bdtext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                if (playerLeadD != simonLeadD) {
                    respect = (int) (respect * 0.95);
                    try {
                        ldtext.setBackgroundColor(Color.RED);
                    } catch (Exception e) {
                    } finally {
                        numberWrongCount++;
                    }
                } else {
                    try {
                        ldtext.setBackgroundColor(Color.GREEN);
                    } catch (Exception e) {
                    }
                }

                respecttext.setText(String.valueOf(respect));
            }
        };

        // Turns the wrong count into a grade, plays that grade's cheer, and shows its dialog; the
        // branches are tested from A down, so the first match wins.
        runsub5 = new Runnable() {
            public void run() {
                // A needs an exact match: with outof[0] at 0, only a perfect grid earns it, while
                // one wrong cell falls through to the B test.
                if (numberWrongCount == outof[0]) {
                    // A saves a new best at once, because its dialog has no save-on-exit button of
                    // its own.
                    if (respect > recheckedResp) {
                        respectUpdate(respect);
                    }
                    // Cheer clips 9001 to 9005 match grades A to F; they sit above every track's
                    // id range as long as a track has fewer than 1000 options.
                    simonSoundManager.playSound(9001, 0.4, 0.4);
                    long nowTime = SystemClock.uptimeMillis();
                    // Plays the target arrangement twice more, one clip length apart; with a 2000
                    // ms clip the steps fall at 2000 through 16000 ms after now. stopAllSound
                    // cancels any of these still pending.
                    handler.postAtTime(runs1, thiscliplength * 1 + nowTime);
                    handler.postAtTime(runs2, thiscliplength * 2 + nowTime);
                    handler.postAtTime(runs3, thiscliplength * 3 + nowTime);
                    handler.postAtTime(runs4, thiscliplength * 4 + nowTime);
                    handler.postAtTime(runs1, thiscliplength * 5 + nowTime);
                    handler.postAtTime(runs2, thiscliplength * 6 + nowTime);
                    handler.postAtTime(runs3, thiscliplength * 7 + nowTime);
                    handler.postAtTime(runs4, thiscliplength * 8 + nowTime);
                    // The base message gains an unlock line on levels 18, 33 and 50; the later
                    // setMessage replaces the first one.
                    afterSubmita.setTitle(R.string.brilliant).setMessage(R.string.player_got_a);
                    if (thislevel == 18) {
                        afterSubmita.setMessage(getString(R.string.player_got_a) + "\n" + getString(R.string.unlocked1));
                    }
                    if (thislevel == 33) {
                        afterSubmita.setMessage(getString(R.string.player_got_a) + "\n" + getString(R.string.unlocked2));
                    }
                    if (thislevel == 50) {
                        afterSubmita.setMessage(getString(R.string.player_got_a) + "\n" + getString(R.string.unlocked3));
                    }
                    // A offers only back or next; next releases this level's audio, raises
                    // currentLevel and rebuilds everything through onNextLevel in this same
                    // activity.
                    afterSubmita.setCancelable(false)
                            .setPositiveButton(R.string.backtolevels, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    startActivity(gotolevels);
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.nextlevel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    LevelDetails.currentLevel++;
                                    onNextLevel();
                                }
                            });
                    // On the last level the finished dialog replaces the grade dialog, so
                    // next-level is never offered past highestLevel.
                    if (LevelDetails.currentLevel == LevelDetails.highestLevel) {
                        afterSubmitfinished.show();
                        if (respect > recheckedResp) {
                            respectUpdate(respect);
                        }
                    } else {
                        afterSubmita.show();
                    }

                } else if (numberWrongCount < outof[1]) {
                    // Grade B: fewer wrong cells than outof[1]. For example, with thresholds 0, 2,
                    // 5 and 9, one wrong cell is B, four is C, eight is D and nine is F.
                    simonSoundManager.playSound(9002, 0.4, 0.4);
                    afterSubmit.setTitle(R.string.excellent).setMessage(R.string.player_got_b);
                    if (thislevel == 18) {
                        afterSubmit.setMessage(getString(R.string.player_got_b) + "\n" + getString(R.string.unlocked1));
                    }
                    if (thislevel == 33) {
                        afterSubmit.setMessage(getString(R.string.player_got_b) + "\n" + getString(R.string.unlocked2));
                    }
                    if (thislevel == 50) {
                        afterSubmit.setMessage(getString(R.string.player_got_b) + "\n" + getString(R.string.unlocked3));
                    }
                    // Leaving for the levels page and moving on both save a new best; try again
                    // keeps the grid for another submit instead.
                    afterSubmit.setCancelable(false)
                            .setPositiveButton(R.string.backtolevels, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    startActivity(gotolevels);
                                    if (respect > recheckedResp) {
                                        respectUpdate(respect);
                                    }
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.tryagain, new DialogInterface.OnClickListener() {
                                // Try again closes the dialog, leaves the cues and red/green cells
                                // in place, and wins back a little respect: one division by 0.98,
                                // so 950 becomes 969 (969.38 truncated), capped at maxRespect.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    respect = (int) (respect / 0.98);
                                    if (respect > maxRespect) {
                                        respect = maxRespect;
                                    }
                                    respecttext.setText(String.valueOf(respect));
                                }
                            })
                            .setNeutralButton(R.string.nextlevel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    if (respect > recheckedResp) {
                                        respectUpdate(respect);
                                    }
                                    LevelDetails.currentLevel++;
                                    onNextLevel();
                                }
                            });
                    // On the last level the finished dialog is shown and a better score is saved
                    // here, since its button does not save.
                    if (LevelDetails.currentLevel == LevelDetails.highestLevel) {
                        afterSubmitfinished.show();
                        if (respect > recheckedResp) {
                            respectUpdate(respect);
                        }
                    } else {
                        afterSubmit.show();
                    }

                } else if (numberWrongCount < outof[2]) {
                    // Grade C: fewer wrong cells than outof[2] but not fewer than outof[1]; it
                    // reconfigures the same shared builder that B uses.
                    simonSoundManager.playSound(9003, 0.4, 0.4);
                    afterSubmit.setTitle(R.string.nice).setMessage(R.string.player_got_c);
                    if (thislevel == 18) {
                        afterSubmit.setMessage(getString(R.string.player_got_c) + "\n" + getString(R.string.unlocked1));
                    }
                    if (thislevel == 33) {
                        afterSubmit.setMessage(getString(R.string.player_got_c) + "\n" + getString(R.string.unlocked2));
                    }
                    if (thislevel == 50) {
                        afterSubmit.setMessage(getString(R.string.player_got_c) + "\n" + getString(R.string.unlocked3));
                    }
                    afterSubmit.setCancelable(false)
                            .setPositiveButton(R.string.backtolevels, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    startActivity(gotolevels);
                                    if (respect > recheckedResp) {
                                        respectUpdate(respect);
                                    }
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.tryagain, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Two divisions by 0.98: 900 becomes 918 and then 936.
                                    respect = (int) (respect / 0.98);
                                    respect = (int) (respect / 0.98);
                                    if (respect > maxRespect) {
                                        respect = maxRespect;
                                    }
                                    respecttext.setText(String.valueOf(respect));
                                }
                            })
                            .setNeutralButton(R.string.nextlevel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    if (respect > recheckedResp) {
                                        respectUpdate(respect);
                                    }
                                    LevelDetails.currentLevel++;
                                    onNextLevel();
                                }
                            });
                    if (LevelDetails.currentLevel == LevelDetails.highestLevel) {
                        afterSubmitfinished.show();
                        if (respect > recheckedResp) {
                            respectUpdate(respect);
                        }
                    } else {
                        afterSubmit.show();
                    }

                } else if (numberWrongCount < outof[3]) {
                    // Grade D: fewer wrong cells than outof[3]; on levels 18, 33 and 50 the extra
                    // line is doBetter instead of an unlock line.
                    simonSoundManager.playSound(9004, 0.4, 0.4);
                    afterSubmit.setTitle(R.string.only_just).setMessage(R.string.player_got_d);
                    if (thislevel == 18) {
                        afterSubmit.setMessage(getString(R.string.player_got_d) + "\n" + getString(R.string.doBetter));
                    }
                    if (thislevel == 33) {
                        afterSubmit.setMessage(getString(R.string.player_got_d) + "\n" + getString(R.string.doBetter));
                    }
                    if (thislevel == 50) {
                        afterSubmit.setMessage(getString(R.string.player_got_d) + "\n" + getString(R.string.doBetter));
                    }
                    afterSubmit.setCancelable(false)
                            .setPositiveButton(R.string.backtolevels, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    startActivity(gotolevels);
                                    if (respect > recheckedResp) {
                                        respectUpdate(respect);
                                    }
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.tryagain, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Three divisions by 0.98: 900 becomes 918, 936 and then 955.
                                    respect = (int) (respect / 0.98);
                                    respect = (int) (respect / 0.98);
                                    respect = (int) (respect / 0.98);
                                    if (respect > maxRespect) {
                                        respect = maxRespect;
                                    }
                                    respecttext.setText(String.valueOf(respect));
                                }
                            })
                            .setNeutralButton(R.string.nextlevel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    if (respect > recheckedResp) {
                                        respectUpdate(respect);
                                    }
                                    LevelDetails.currentLevel++;
                                    onNextLevel();
                                }
                            });
                    if (LevelDetails.currentLevel == LevelDetails.highestLevel) {
                        afterSubmitfinished.show();
                        if (respect > recheckedResp) {
                            respectUpdate(respect);
                        }
                    } else {
                        afterSubmit.show();
                    }

                } else {
                    // Grade F covers every remaining count; its dialog has no next-level button,
                    // and no path through it saves respect.
                    simonSoundManager.playSound(9005, 0.4, 0.4);
                    afterSubmitf.setTitle(R.string.ouch).setMessage(R.string.player_got_f)
                            .setCancelable(false)
                            .setPositiveButton(R.string.backtolevels, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopAllSound();
                                    simonSoundManager.releaseAudio();
                                    startActivity(gotolevels);
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.tryagain, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Four divisions by 0.98: 900 becomes 918, 936, 955 and then
                                    // 974, capped at maxRespect.
                                    respect = (int) (respect / 0.98);
                                    respect = (int) (respect / 0.98);
                                    respect = (int) (respect / 0.98);
                                    respect = (int) (respect / 0.98);
                                    if (respect > maxRespect) {
                                        respect = maxRespect;
                                    }
                                    respecttext.setText(String.valueOf(respect));
                                }
                            });
                    // The F dialog is shown even on the last level, because this branch does not
                    // check highestLevel.
                    afterSubmitf.show();
                }
            }
        };

        // These listeners replace the ones onNextLevel just attached to the first layout's
        // buttons, and they keep the start time in the clickedTime field; later levels use
        // onNextLevel's own listeners.
        Button stopaudio = findViewById(R.id.stop);
        stopaudio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stopAllSound();
            }
        });

        Button playsimon = findViewById(R.id.listentosimon);
        playsimon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stopAllSound();
                // Only the first play of the target arrangement per level is free; each later play
                // costs 5%, so 1000 becomes 950 on the second play.
                if (!hasListened) {
                    hasListened = true;
                } else {
                    respect = (int) (respect * 0.95);
                }
                respecttext.setText(String.valueOf(respect));
                clickedTime = SystemClock.uptimeMillis();
                // Steps start 500 ms after the click and follow one clip length apart; with 2000
                // ms clips they fall at 500, 2500, 4500 and 6500 ms.
                handler.post(runBlank);
                handler.postAtTime(runs1, clickedTime + 500);
                handler.postAtTime(runs2, clickedTime + thiscliplength + 500);
                handler.postAtTime(runs3, clickedTime + thiscliplength * 2 + 500);
                handler.postAtTime(runs4, clickedTime + thiscliplength * 3 + 500);
            }
        });

        Button playplayer = findViewById(R.id.listentoplayer);
        playplayer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hearing the player's own grid has no respect cost.
                stopAllSound();
                clickedTime = SystemClock.uptimeMillis();
                handler.post(runBlank);
                handler.postAtTime(runp1, clickedTime + 500);
                handler.postAtTime(runp2, clickedTime + thiscliplength + 500);
                handler.postAtTime(runp3, clickedTime + thiscliplength * 2 + 500);
                handler.postAtTime(runp4, clickedTime + thiscliplength * 3 + 500);
            }
        });

        Button submitplayer = findViewById(R.id.submit);
        submitplayer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The stored best is read before grading starts, so runsub5 and the dialog buttons
                // compare against the value current at this submit.
                respectRecheck();
                numberWrongCount = 0;

                stopAllSound();
                clickedTime = SystemClock.uptimeMillis();
                handler.post(runBlank);
                handler.postAtTime(runsub1, clickedTime + 500);
                handler.postAtTime(runsub2, clickedTime + thiscliplength + 500);
                handler.postAtTime(runsub3, clickedTime + thiscliplength * 2 + 500);
                handler.postAtTime(runsub4, clickedTime + thiscliplength * 3 + 500);
                // The grade fires one clip length after the last step, so the last step's clips
                // can play out before the dialog appears.
                handler.postAtTime(runsub5, clickedTime + thiscliplength * 4 + 500);
            }
        });

    }


    /**
     * Loads the level named by LevelDetails.currentLevel: layout, background, options, score,
     * shuffled clips, targets and button listeners. It is called from onCreate and from the
     * next-level buttons.
     */
    public void onNextLevel() {
        // Every cell starts uncued at its track's base id, so an untouched cell plays the base
        // resource.
        playerDrumA = 1000;
        playerDrumB = 1000;
        playerDrumC = 1000;
        playerDrumD = 1000;

        playerRhythmA = 2000;
        playerRhythmB = 2000;
        playerRhythmC = 2000;
        playerRhythmD = 2000;

        playerBassA = 3000;
        playerBassB = 3000;
        playerBassC = 3000;
        playerBassD = 3000;

        playerLeadA = 4000;
        playerLeadB = 4000;
        playerLeadC = 4000;
        playerLeadD = 4000;

        // Targets start at base ids too; a clipstoplay entry outside 1 to 8 leaves its cell's
        // target there, and an uncued player cell then matches it.
        simonDrumA = 1000;
        simonDrumB = 1000;
        simonDrumC = 1000;
        simonDrumD = 1000;

        simonRhythmA = 2000;
        simonRhythmB = 2000;
        simonRhythmC = 2000;
        simonRhythmD = 2000;

        simonBassA = 3000;
        simonBassB = 3000;
        simonBassC = 3000;
        simonBassD = 3000;

        simonLeadA = 4000;
        simonLeadB = 4000;
        simonLeadC = 4000;
        simonLeadD = 4000;

        thislevel = LevelDetails.currentLevel;
        // currentLevel indexes straight into the LevelDetails arrays, so each must have an entry
        // at that index.
        // setContentView replaces the whole view tree. Every view reference below is fetched again
        // for the new layout.
        setContentView(LevelDetails.levelLayouts[LevelDetails.currentLevel]);
        ranBack = ranGen.nextInt(backGcount);
        LinearLayout mainwindow = findViewById(R.id.mainwindow);
        mainwindow.setBackgroundResource(thisbackgrounds[ranBack]);

        TextView levelnumber = findViewById(R.id.levelint);
        levelnumber.setText(" " + String.valueOf(LevelDetails.currentLevel));

        // The label arrays select both what the dialogs list and how many positions the shuffle
        // fills.
        drumoptions = LevelDetails.leveldrums[LevelDetails.currentLevel];
        rhythmoptions = LevelDetails.levelrhythm[LevelDetails.currentLevel];
        bassoptions = LevelDetails.levelbass[LevelDetails.currentLevel];
        leadoptions = LevelDetails.levellead[LevelDetails.currentLevel];
        // Random.nextInt below throws IllegalArgumentException for a bound of 0 or less, so every
        // track's label array needs at least two entries.
        noOfDOptions = (drumoptions.length - 1);
        noOfROptions = (rhythmoptions.length - 1);
        noOfBOptions = (bassoptions.length - 1);
        noOfLOptions = (leadoptions.length - 1);
        // Each level starts at full respect with a free first play, whatever happened on the level
        // before.
        maxRespect = LevelDetails.respects[LevelDetails.currentLevel];
        respect = maxRespect;
        hasListened = false;
        thiscliplength = LevelDetails.cliplengths[LevelDetails.currentLevel];
        outof = LevelDetails.outofs[LevelDetails.currentLevel];

        // Levels up to 8 return to Levelsa and higher ones to Levelsb, both for the back key and
        // the dialog buttons.
        levelsPage = Levelsa.class;
        if (thislevel > 8) {
            levelsPage = Levelsb.class;
        }
        gotolevels = new Intent(this, levelsPage);

        // nextInt gives 0 to n-1, and adding 1 gives 1 to n, keeping position 0 free for the base
        // id.
        drumSlot1 = ranGen.nextInt(noOfDOptions);
        drumSlot1 += 1;
        // Slot k is drawn only when n is at least k, and redrawn until it differs from every
        // earlier slot; since fewer than n values are used, a free one always exists. With n = 3
        // and slot 1 at 2, slot 2 redraws until 1 or 3, say 3, and slot 3 must be 1.
        if (noOfDOptions > 1) {
            do {
                drumSlot2 = ranGen.nextInt(noOfDOptions);
                drumSlot2 += 1;
            } while (drumSlot2 == drumSlot1);
        }
        if (noOfDOptions > 2) {
            do {
                drumSlot3 = ranGen.nextInt(noOfDOptions);
                drumSlot3 += 1;
            } while ((drumSlot3 == drumSlot1) ||
                    (drumSlot3 == drumSlot2));
        }
        if (noOfDOptions > 3) {
            do {
                drumSlot4 = ranGen.nextInt(noOfDOptions);
                drumSlot4 += 1;
            } while ((drumSlot4 == drumSlot1) ||
                    (drumSlot4 == drumSlot2) ||
                    (drumSlot4 == drumSlot3));
        }
        if (noOfDOptions > 4) {
            do {
                drumSlot5 = ranGen.nextInt(noOfDOptions);
                drumSlot5 += 1;
            } while ((drumSlot5 == drumSlot1) ||
                    (drumSlot5 == drumSlot2) ||
                    (drumSlot5 == drumSlot3) ||
                    (drumSlot5 == drumSlot4));
        }
        if (noOfDOptions > 5) {
            do {
                drumSlot6 = ranGen.nextInt(noOfDOptions);
                drumSlot6 += 1;
            } while ((drumSlot6 == drumSlot1) ||
                    (drumSlot6 == drumSlot2) ||
                    (drumSlot6 == drumSlot3) ||
                    (drumSlot6 == drumSlot4) ||
                    (drumSlot6 == drumSlot5));
        }
        if (noOfDOptions > 6) {
            do {
                drumSlot7 = ranGen.nextInt(noOfDOptions);
                drumSlot7 += 1;
            } while ((drumSlot7 == drumSlot1) ||
                    (drumSlot7 == drumSlot2) ||
                    (drumSlot7 == drumSlot3) ||
                    (drumSlot7 == drumSlot4) ||
                    (drumSlot7 == drumSlot5) ||
                    (drumSlot7 == drumSlot6));
        }
        // With eight or more positions all eight slots get distinct values; above eight, only
        // eight positions receive a clip.
        if (noOfDOptions > 7) {
            do {
                drumSlot8 = ranGen.nextInt(noOfDOptions);
                drumSlot8 += 1;
            } while ((drumSlot8 == drumSlot1) ||
                    (drumSlot8 == drumSlot2) ||
                    (drumSlot8 == drumSlot3) ||
                    (drumSlot8 == drumSlot4) ||
                    (drumSlot8 == drumSlot5) ||
                    (drumSlot8 == drumSlot6) ||
                    (drumSlot8 == drumSlot7));
        }

        // Rhythm shuffle, the same rejection draw over 1 to noOfROptions.
        rhythmSlot1 = ranGen.nextInt(noOfROptions);
        rhythmSlot1 += 1;
        if (noOfROptions > 1) {
            do {
                rhythmSlot2 = ranGen.nextInt(noOfROptions);
                rhythmSlot2 += 1;
            } while (rhythmSlot2 == rhythmSlot1);
        }
        if (noOfROptions > 2) {
            do {
                rhythmSlot3 = ranGen.nextInt(noOfROptions);
                rhythmSlot3 += 1;
            } while ((rhythmSlot3 == rhythmSlot1) ||
                    (rhythmSlot3 == rhythmSlot2));
        }
        if (noOfROptions > 3) {
            do {
                rhythmSlot4 = ranGen.nextInt(noOfROptions);
                rhythmSlot4 += 1;
            } while ((rhythmSlot4 == rhythmSlot1) ||
                    (rhythmSlot4 == rhythmSlot2) ||
                    (rhythmSlot4 == rhythmSlot3));
        }
        if (noOfROptions > 4) {
            do {
                rhythmSlot5 = ranGen.nextInt(noOfROptions);
                rhythmSlot5 += 1;
            } while ((rhythmSlot5 == rhythmSlot1) ||
                    (rhythmSlot5 == rhythmSlot2) ||
                    (rhythmSlot5 == rhythmSlot3) ||
                    (rhythmSlot5 == rhythmSlot4));
        }
        if (noOfROptions > 5) {
            do {
                rhythmSlot6 = ranGen.nextInt(noOfROptions);
                rhythmSlot6 += 1;
            } while ((rhythmSlot6 == rhythmSlot1) ||
                    (rhythmSlot6 == rhythmSlot2) ||
                    (rhythmSlot6 == rhythmSlot3) ||
                    (rhythmSlot6 == rhythmSlot4) ||
                    (rhythmSlot6 == rhythmSlot5));
        }
        if (noOfROptions > 6) {
            do {
                rhythmSlot7 = ranGen.nextInt(noOfROptions);
                rhythmSlot7 += 1;
            } while ((rhythmSlot7 == rhythmSlot1) ||
                    (rhythmSlot7 == rhythmSlot2) ||
                    (rhythmSlot7 == rhythmSlot3) ||
                    (rhythmSlot7 == rhythmSlot4) ||
                    (rhythmSlot7 == rhythmSlot5) ||
                    (rhythmSlot7 == rhythmSlot6));
        }
        if (noOfROptions > 7) {
            do {
                rhythmSlot8 = ranGen.nextInt(noOfROptions);
                rhythmSlot8 += 1;
            } while ((rhythmSlot8 == rhythmSlot1) ||
                    (rhythmSlot8 == rhythmSlot2) ||
                    (rhythmSlot8 == rhythmSlot3) ||
                    (rhythmSlot8 == rhythmSlot4) ||
                    (rhythmSlot8 == rhythmSlot5) ||
                    (rhythmSlot8 == rhythmSlot6) ||
                    (rhythmSlot8 == rhythmSlot7));
        }

        // Bass shuffle, the same rejection draw over 1 to noOfBOptions.
        bassSlot1 = ranGen.nextInt(noOfBOptions);
        bassSlot1 += 1;
        if (noOfBOptions > 1) {
            do {
                bassSlot2 = ranGen.nextInt(noOfBOptions);
                bassSlot2 += 1;
            } while (bassSlot2 == bassSlot1);
        }
        if (noOfBOptions > 2) {
            do {
                bassSlot3 = ranGen.nextInt(noOfBOptions);
                bassSlot3 += 1;
            } while ((bassSlot3 == bassSlot1) ||
                    (bassSlot3 == bassSlot2));
        }
        if (noOfBOptions > 3) {
            do {
                bassSlot4 = ranGen.nextInt(noOfBOptions);
                bassSlot4 += 1;
            } while ((bassSlot4 == bassSlot1) ||
                    (bassSlot4 == bassSlot2) ||
                    (bassSlot4 == bassSlot3));
        }
        if (noOfBOptions > 4) {
            do {
                bassSlot5 = ranGen.nextInt(noOfBOptions);
                bassSlot5 += 1;
            } while ((bassSlot5 == bassSlot1) ||
                    (bassSlot5 == bassSlot2) ||
                    (bassSlot5 == bassSlot3) ||
                    (bassSlot5 == bassSlot4));
        }
        if (noOfBOptions > 5) {
            do {
                bassSlot6 = ranGen.nextInt(noOfBOptions);
                bassSlot6 += 1;
            } while ((bassSlot6 == bassSlot1) ||
                    (bassSlot6 == bassSlot2) ||
                    (bassSlot6 == bassSlot3) ||
                    (bassSlot6 == bassSlot4) ||
                    (bassSlot6 == bassSlot5));
        }
        if (noOfBOptions > 6) {
            do {
                bassSlot7 = ranGen.nextInt(noOfBOptions);
                bassSlot7 += 1;
            } while ((bassSlot7 == bassSlot1) ||
                    (bassSlot7 == bassSlot2) ||
                    (bassSlot7 == bassSlot3) ||
                    (bassSlot7 == bassSlot4) ||
                    (bassSlot7 == bassSlot5) ||
                    (bassSlot7 == bassSlot6));
        }
        if (noOfBOptions > 7) {
            do {
                bassSlot8 = ranGen.nextInt(noOfBOptions);
                bassSlot8 += 1;
            } while ((bassSlot8 == bassSlot1) ||
                    (bassSlot8 == bassSlot2) ||
                    (bassSlot8 == bassSlot3) ||
                    (bassSlot8 == bassSlot4) ||
                    (bassSlot8 == bassSlot5) ||
                    (bassSlot8 == bassSlot6) ||
                    (bassSlot8 == bassSlot7));
        }

        // Lead shuffle, the same rejection draw over 1 to noOfLOptions.
        leadSlot1 = ranGen.nextInt(noOfLOptions);
        leadSlot1 += 1;
        if (noOfLOptions > 1) {
            do {
                leadSlot2 = ranGen.nextInt(noOfLOptions);
                leadSlot2 += 1;
            } while (leadSlot2 == leadSlot1);
        }
        if (noOfLOptions > 2) {
            do {
                leadSlot3 = ranGen.nextInt(noOfLOptions);
                leadSlot3 += 1;
            } while ((leadSlot3 == leadSlot1) ||
                    (leadSlot3 == leadSlot2));
        }
        if (noOfLOptions > 3) {
            do {
                leadSlot4 = ranGen.nextInt(noOfLOptions);
                leadSlot4 += 1;
            } while ((leadSlot4 == leadSlot1) ||
                    (leadSlot4 == leadSlot2) ||
                    (leadSlot4 == leadSlot3));
        }
        if (noOfLOptions > 4) {
            do {
                leadSlot5 = ranGen.nextInt(noOfLOptions);
                leadSlot5 += 1;
            } while ((leadSlot5 == leadSlot1) ||
                    (leadSlot5 == leadSlot2) ||
                    (leadSlot5 == leadSlot3) ||
                    (leadSlot5 == leadSlot4));
        }
        if (noOfLOptions > 5) {
            do {
                leadSlot6 = ranGen.nextInt(noOfLOptions);
                leadSlot6 += 1;
            } while ((leadSlot6 == leadSlot1) ||
                    (leadSlot6 == leadSlot2) ||
                    (leadSlot6 == leadSlot3) ||
                    (leadSlot6 == leadSlot4) ||
                    (leadSlot6 == leadSlot5));
        }
        if (noOfLOptions > 6) {
            do {
                leadSlot7 = ranGen.nextInt(noOfLOptions);
                leadSlot7 += 1;
            } while ((leadSlot7 == leadSlot1) ||
                    (leadSlot7 == leadSlot2) ||
                    (leadSlot7 == leadSlot3) ||
                    (leadSlot7 == leadSlot4) ||
                    (leadSlot7 == leadSlot5) ||
                    (leadSlot7 == leadSlot6));
        }
        if (noOfLOptions > 7) {
            do {
                leadSlot8 = ranGen.nextInt(noOfLOptions);
                leadSlot8 += 1;
            } while ((leadSlot8 == leadSlot1) ||
                    (leadSlot8 == leadSlot2) ||
                    (leadSlot8 == leadSlot3) ||
                    (leadSlot8 == leadSlot4) ||
                    (leadSlot8 == leadSlot5) ||
                    (leadSlot8 == leadSlot6) ||
                    (leadSlot8 == leadSlot7));
        }


        // A fresh SoundManager per level, so ids from the previous level's shuffle are not reused;
        // the base id 1000 gets R.raw.a3secsilent.
        simonSoundManager = new SoundManager();
        simonSoundManager.initSounds(getBaseContext());
        simonSoundManager.addSound(1000, R.raw.a3secsilent);
        // Clip k of drumclipstoload goes to id 1000 plus drumSlot k+1; with drumSlot3 at 1, clip
        // index 2 lands on 1001 and is heard by picking option index 1. The catch lets a level
        // list fewer than eight clips.
        try {
            simonSoundManager.addSound(drumSlot1 + 1000, LevelDetails.drumclipstoload[LevelDetails.currentLevel][0]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(drumSlot2 + 1000, LevelDetails.drumclipstoload[LevelDetails.currentLevel][1]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(drumSlot3 + 1000, LevelDetails.drumclipstoload[LevelDetails.currentLevel][2]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(drumSlot4 + 1000, LevelDetails.drumclipstoload[LevelDetails.currentLevel][3]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(drumSlot5 + 1000, LevelDetails.drumclipstoload[LevelDetails.currentLevel][4]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(drumSlot6 + 1000, LevelDetails.drumclipstoload[LevelDetails.currentLevel][5]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(drumSlot7 + 1000, LevelDetails.drumclipstoload[LevelDetails.currentLevel][6]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(drumSlot8 + 1000, LevelDetails.drumclipstoload[LevelDetails.currentLevel][7]);
        } catch (Exception ignored) {
        }

        // drumclipstoplay[level][step] names a clip by number 1 to 8, and the target becomes that
        // clip's shuffled id; with entry 2 and drumSlot2 at 5, simonDrumA is 1005 and the player
        // must pick option index 5.
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][0] == 1) {
            simonDrumA = 1000 + drumSlot1;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][0] == 2) {
            simonDrumA = 1000 + drumSlot2;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][0] == 3) {
            simonDrumA = 1000 + drumSlot3;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][0] == 4) {
            simonDrumA = 1000 + drumSlot4;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][0] == 5) {
            simonDrumA = 1000 + drumSlot5;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][0] == 6) {
            simonDrumA = 1000 + drumSlot6;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][0] == 7) {
            simonDrumA = 1000 + drumSlot7;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][0] == 8) {
            simonDrumA = 1000 + drumSlot8;
        }
        // Same mapping for drum step B.
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][1] == 1) {
            simonDrumB = 1000 + drumSlot1;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][1] == 2) {
            simonDrumB = 1000 + drumSlot2;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][1] == 3) {
            simonDrumB = 1000 + drumSlot3;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][1] == 4) {
            simonDrumB = 1000 + drumSlot4;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][1] == 5) {
            simonDrumB = 1000 + drumSlot5;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][1] == 6) {
            simonDrumB = 1000 + drumSlot6;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][1] == 7) {
            simonDrumB = 1000 + drumSlot7;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][1] == 8) {
            simonDrumB = 1000 + drumSlot8;
        }
        // Same mapping for drum step C.
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][2] == 1) {
            simonDrumC = 1000 + drumSlot1;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][2] == 2) {
            simonDrumC = 1000 + drumSlot2;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][2] == 3) {
            simonDrumC = 1000 + drumSlot3;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][2] == 4) {
            simonDrumC = 1000 + drumSlot4;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][2] == 5) {
            simonDrumC = 1000 + drumSlot5;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][2] == 6) {
            simonDrumC = 1000 + drumSlot6;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][2] == 7) {
            simonDrumC = 1000 + drumSlot7;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][2] == 8) {
            simonDrumC = 1000 + drumSlot8;
        }
        // Same mapping for drum step D.
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][3] == 1) {
            simonDrumD = 1000 + drumSlot1;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][3] == 2) {
            simonDrumD = 1000 + drumSlot2;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][3] == 3) {
            simonDrumD = 1000 + drumSlot3;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][3] == 4) {
            simonDrumD = 1000 + drumSlot4;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][3] == 5) {
            simonDrumD = 1000 + drumSlot5;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][3] == 6) {
            simonDrumD = 1000 + drumSlot6;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][3] == 7) {
            simonDrumD = 1000 + drumSlot7;
        }
        if (LevelDetails.drumclipstoplay[LevelDetails.currentLevel][3] == 8) {
            simonDrumD = 1000 + drumSlot8;
        }

        // Rhythm base id and clips, registered the same way under 2000 plus the rhythm slots.
        simonSoundManager.addSound(2000, R.raw.a3secsilent);
        try {
            simonSoundManager.addSound(rhythmSlot1 + 2000, LevelDetails.rhythmclipstoload[LevelDetails.currentLevel][0]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(rhythmSlot2 + 2000, LevelDetails.rhythmclipstoload[LevelDetails.currentLevel][1]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(rhythmSlot3 + 2000, LevelDetails.rhythmclipstoload[LevelDetails.currentLevel][2]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(rhythmSlot4 + 2000, LevelDetails.rhythmclipstoload[LevelDetails.currentLevel][3]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(rhythmSlot5 + 2000, LevelDetails.rhythmclipstoload[LevelDetails.currentLevel][4]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(rhythmSlot6 + 2000, LevelDetails.rhythmclipstoload[LevelDetails.currentLevel][5]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(rhythmSlot7 + 2000, LevelDetails.rhythmclipstoload[LevelDetails.currentLevel][6]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(rhythmSlot8 + 2000, LevelDetails.rhythmclipstoload[LevelDetails.currentLevel][7]);
        } catch (Exception ignored) {
        }

        // Rhythm targets, chosen the same way from rhythmclipstoplay for steps A to D.
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][0] == 1) {
            simonRhythmA = 2000 + rhythmSlot1;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][0] == 2) {
            simonRhythmA = 2000 + rhythmSlot2;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][0] == 3) {
            simonRhythmA = 2000 + rhythmSlot3;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][0] == 4) {
            simonRhythmA = 2000 + rhythmSlot4;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][0] == 5) {
            simonRhythmA = 2000 + rhythmSlot5;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][0] == 6) {
            simonRhythmA = 2000 + rhythmSlot6;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][0] == 7) {
            simonRhythmA = 2000 + rhythmSlot7;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][0] == 8) {
            simonRhythmA = 2000 + rhythmSlot8;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][1] == 1) {
            simonRhythmB = 2000 + rhythmSlot1;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][1] == 2) {
            simonRhythmB = 2000 + rhythmSlot2;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][1] == 3) {
            simonRhythmB = 2000 + rhythmSlot3;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][1] == 4) {
            simonRhythmB = 2000 + rhythmSlot4;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][1] == 5) {
            simonRhythmB = 2000 + rhythmSlot5;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][1] == 6) {
            simonRhythmB = 2000 + rhythmSlot6;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][1] == 7) {
            simonRhythmB = 2000 + rhythmSlot7;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][1] == 8) {
            simonRhythmB = 2000 + rhythmSlot8;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][2] == 1) {
            simonRhythmC = 2000 + rhythmSlot1;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][2] == 2) {
            simonRhythmC = 2000 + rhythmSlot2;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][2] == 3) {
            simonRhythmC = 2000 + rhythmSlot3;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][2] == 4) {
            simonRhythmC = 2000 + rhythmSlot4;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][2] == 5) {
            simonRhythmC = 2000 + rhythmSlot5;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][2] == 6) {
            simonRhythmC = 2000 + rhythmSlot6;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][2] == 7) {
            simonRhythmC = 2000 + rhythmSlot7;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][2] == 8) {
            simonRhythmC = 2000 + rhythmSlot8;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][3] == 1) {
            simonRhythmD = 2000 + rhythmSlot1;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][3] == 2) {
            simonRhythmD = 2000 + rhythmSlot2;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][3] == 3) {
            simonRhythmD = 2000 + rhythmSlot3;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][3] == 4) {
            simonRhythmD = 2000 + rhythmSlot4;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][3] == 5) {
            simonRhythmD = 2000 + rhythmSlot5;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][3] == 6) {
            simonRhythmD = 2000 + rhythmSlot6;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][3] == 7) {
            simonRhythmD = 2000 + rhythmSlot7;
        }
        if (LevelDetails.rhythmclipstoplay[LevelDetails.currentLevel][3] == 8) {
            simonRhythmD = 2000 + rhythmSlot8;
        }


        // Bass base id and clips under 3000 plus the bass slots.
        simonSoundManager.addSound(3000, R.raw.a3secsilent);
        try {
            simonSoundManager.addSound(bassSlot1 + 3000, LevelDetails.bassclipstoload[LevelDetails.currentLevel][0]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(bassSlot2 + 3000, LevelDetails.bassclipstoload[LevelDetails.currentLevel][1]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(bassSlot3 + 3000, LevelDetails.bassclipstoload[LevelDetails.currentLevel][2]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(bassSlot4 + 3000, LevelDetails.bassclipstoload[LevelDetails.currentLevel][3]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(bassSlot5 + 3000, LevelDetails.bassclipstoload[LevelDetails.currentLevel][4]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(bassSlot6 + 3000, LevelDetails.bassclipstoload[LevelDetails.currentLevel][5]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(bassSlot7 + 3000, LevelDetails.bassclipstoload[LevelDetails.currentLevel][6]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(bassSlot8 + 3000, LevelDetails.bassclipstoload[LevelDetails.currentLevel][7]);
        } catch (Exception ignored) {
        }

        // Bass targets from bassclipstoplay for steps A to D.
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][0] == 1) {
            simonBassA = 3000 + bassSlot1;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][0] == 2) {
            simonBassA = 3000 + bassSlot2;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][0] == 3) {
            simonBassA = 3000 + bassSlot3;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][0] == 4) {
            simonBassA = 3000 + bassSlot4;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][0] == 5) {
            simonBassA = 3000 + bassSlot5;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][0] == 6) {
            simonBassA = 3000 + bassSlot6;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][0] == 7) {
            simonBassA = 3000 + bassSlot7;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][0] == 8) {
            simonBassA = 3000 + bassSlot8;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][1] == 1) {
            simonBassB = 3000 + bassSlot1;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][1] == 2) {
            simonBassB = 3000 + bassSlot2;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][1] == 3) {
            simonBassB = 3000 + bassSlot3;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][1] == 4) {
            simonBassB = 3000 + bassSlot4;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][1] == 5) {
            simonBassB = 3000 + bassSlot5;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][1] == 6) {
            simonBassB = 3000 + bassSlot6;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][1] == 7) {
            simonBassB = 3000 + bassSlot7;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][1] == 8) {
            simonBassB = 3000 + bassSlot8;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][2] == 1) {
            simonBassC = 3000 + bassSlot1;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][2] == 2) {
            simonBassC = 3000 + bassSlot2;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][2] == 3) {
            simonBassC = 3000 + bassSlot3;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][2] == 4) {
            simonBassC = 3000 + bassSlot4;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][2] == 5) {
            simonBassC = 3000 + bassSlot5;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][2] == 6) {
            simonBassC = 3000 + bassSlot6;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][2] == 7) {
            simonBassC = 3000 + bassSlot7;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][2] == 8) {
            simonBassC = 3000 + bassSlot8;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][3] == 1) {
            simonBassD = 3000 + bassSlot1;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][3] == 2) {
            simonBassD = 3000 + bassSlot2;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][3] == 3) {
            simonBassD = 3000 + bassSlot3;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][3] == 4) {
            simonBassD = 3000 + bassSlot4;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][3] == 5) {
            simonBassD = 3000 + bassSlot5;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][3] == 6) {
            simonBassD = 3000 + bassSlot6;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][3] == 7) {
            simonBassD = 3000 + bassSlot7;
        }
        if (LevelDetails.bassclipstoplay[LevelDetails.currentLevel][3] == 8) {
            simonBassD = 3000 + bassSlot8;
        }

        // Lead base id and clips under 4000 plus the lead slots.
        simonSoundManager.addSound(4000, R.raw.a3secsilent);
        try {
            simonSoundManager.addSound(leadSlot1 + 4000, LevelDetails.leadclipstoload[LevelDetails.currentLevel][0]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(leadSlot2 + 4000, LevelDetails.leadclipstoload[LevelDetails.currentLevel][1]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(leadSlot3 + 4000, LevelDetails.leadclipstoload[LevelDetails.currentLevel][2]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(leadSlot4 + 4000, LevelDetails.leadclipstoload[LevelDetails.currentLevel][3]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(leadSlot5 + 4000, LevelDetails.leadclipstoload[LevelDetails.currentLevel][4]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(leadSlot6 + 4000, LevelDetails.leadclipstoload[LevelDetails.currentLevel][5]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(leadSlot7 + 4000, LevelDetails.leadclipstoload[LevelDetails.currentLevel][6]);
        } catch (Exception ignored) {
        }
        try {
            simonSoundManager.addSound(leadSlot8 + 4000, LevelDetails.leadclipstoload[LevelDetails.currentLevel][7]);
        } catch (Exception ignored) {
        }

        // Lead targets from leadclipstoplay for steps A to D.
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][0] == 1) {
            simonLeadA = 4000 + leadSlot1;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][0] == 2) {
            simonLeadA = 4000 + leadSlot2;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][0] == 3) {
            simonLeadA = 4000 + leadSlot3;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][0] == 4) {
            simonLeadA = 4000 + leadSlot4;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][0] == 5) {
            simonLeadA = 4000 + leadSlot5;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][0] == 6) {
            simonLeadA = 4000 + leadSlot6;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][0] == 7) {
            simonLeadA = 4000 + leadSlot7;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][0] == 8) {
            simonLeadA = 4000 + leadSlot8;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][1] == 1) {
            simonLeadB = 4000 + leadSlot1;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][1] == 2) {
            simonLeadB = 4000 + leadSlot2;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][1] == 3) {
            simonLeadB = 4000 + leadSlot3;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][1] == 4) {
            simonLeadB = 4000 + leadSlot4;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][1] == 5) {
            simonLeadB = 4000 + leadSlot5;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][1] == 6) {
            simonLeadB = 4000 + leadSlot6;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][1] == 7) {
            simonLeadB = 4000 + leadSlot7;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][1] == 8) {
            simonLeadB = 4000 + leadSlot8;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][2] == 1) {
            simonLeadC = 4000 + leadSlot1;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][2] == 2) {
            simonLeadC = 4000 + leadSlot2;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][2] == 3) {
            simonLeadC = 4000 + leadSlot3;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][2] == 4) {
            simonLeadC = 4000 + leadSlot4;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][2] == 5) {
            simonLeadC = 4000 + leadSlot5;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][2] == 6) {
            simonLeadC = 4000 + leadSlot6;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][2] == 7) {
            simonLeadC = 4000 + leadSlot7;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][2] == 8) {
            simonLeadC = 4000 + leadSlot8;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][3] == 1) {
            simonLeadD = 4000 + leadSlot1;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][3] == 2) {
            simonLeadD = 4000 + leadSlot2;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][3] == 3) {
            simonLeadD = 4000 + leadSlot3;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][3] == 4) {
            simonLeadD = 4000 + leadSlot4;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][3] == 5) {
            simonLeadD = 4000 + leadSlot5;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][3] == 6) {
            simonLeadD = 4000 + leadSlot6;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][3] == 7) {
            simonLeadD = 4000 + leadSlot7;
        }
        if (LevelDetails.leadclipstoplay[LevelDetails.currentLevel][3] == 8) {
            simonLeadD = 4000 + leadSlot8;
        }

        // Grade cheers are registered again with each new SoundManager, since it replaced the one
        // that held them.
        simonSoundManager.addSound(9001, R.raw.cheera);
        simonSoundManager.addSound(9002, R.raw.cheerb);
        simonSoundManager.addSound(9003, R.raw.cheerc);
        simonSoundManager.addSound(9004, R.raw.cheerd);
        simonSoundManager.addSound(9005, R.raw.cheerf);


        // stopAllSound and every step write to this bar, so it is fetched before any listener can
        // fire.
        songProgress = findViewById(R.id.songprogress);
        // findViewById returns null, without throwing, when the layout has no such id. A missing
        // slot view is therefore left null and handled by the grading code's catch.
        try {
            datext = findViewById(R.id.drumsatext);
        } catch (Exception ignored) {
        }
        try {
            dbtext = findViewById(R.id.drumsbtext);
        } catch (Exception ignored) {
        }
        try {
            dctext = findViewById(R.id.drumsctext);
        } catch (Exception ignored) {
        }
        try {
            ddtext = findViewById(R.id.drumsdtext);
        } catch (Exception ignored) {
        }

        try {
            ratext = findViewById(R.id.rhythmatext);
        } catch (Exception ignored) {
        }
        try {
            rbtext = findViewById(R.id.rhythmbtext);
        } catch (Exception ignored) {
        }
        try {
            rctext = findViewById(R.id.rhythmctext);
        } catch (Exception ignored) {
        }
        try {
            rdtext = findViewById(R.id.rhythmdtext);
        } catch (Exception ignored) {
        }

        try {
            batext = findViewById(R.id.bassatext);
        } catch (Exception ignored) {
        }
        try {
            bbtext = findViewById(R.id.bassbtext);
        } catch (Exception ignored) {
        }
        try {
            bctext = findViewById(R.id.bassctext);
        } catch (Exception ignored) {
        }
        try {
            bdtext = findViewById(R.id.bassdtext);
        } catch (Exception ignored) {
        }

        try {
            latext = findViewById(R.id.leadatext);
        } catch (Exception ignored) {
        }
        try {
            lbtext = findViewById(R.id.leadbtext);
        } catch (Exception ignored) {
        }
        try {
            lctext = findViewById(R.id.leadctext);
        } catch (Exception ignored) {
        }
        try {
            ldtext = findViewById(R.id.leaddtext);
        } catch (Exception ignored)
        {
        }
        // Unlike the cells, the score view has no guard, so every level layout must contain it.
        respecttext = findViewById(R.id.respectscoretext);
        respecttext.setText(String.valueOf(respect));

        // Listeners for the buttons of this newly set layout; on the first level onCreate replaces
        // them right after.
        Button stopaudio = findViewById(R.id.stop);
        stopaudio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stopAllSound();
            }
        });

        Button playsimon = findViewById(R.id.listentosimon);
        playsimon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stopAllSound();
                if (!hasListened) {
                    hasListened = true;
                } else {
                    respect = (int) (respect * 0.95);
                }
                respecttext.setText(String.valueOf(respect));
                // A local start time, unlike the onCreate listeners; the schedule is the same.
                long clickedTime = SystemClock.uptimeMillis();
                handler.post(runBlank);
                handler.postAtTime(runs1, clickedTime + 500);
                handler.postAtTime(runs2, thiscliplength + clickedTime + 500);
                handler.postAtTime(runs3, thiscliplength * 2 + clickedTime + 500);
                handler.postAtTime(runs4, thiscliplength * 3 + clickedTime + 500);
            }
        });

        Button playplayer = findViewById(R.id.listentoplayer);
        playplayer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stopAllSound();
                long clickedTime = SystemClock.uptimeMillis();
                handler.post(runBlank);
                handler.postAtTime(runp1, clickedTime + 500);
                handler.postAtTime(runp2, thiscliplength + clickedTime + 500);
                handler.postAtTime(runp3, thiscliplength * 2 + clickedTime + 500);
                handler.postAtTime(runp4, thiscliplength * 3 + clickedTime + 500);
            }
        });

        Button submitplayer = findViewById(R.id.submit);
        // Same submit sequence as in onCreate: read the stored best, clear the count, stop
        // anything playing, then queue the four grading steps and the grade.
        submitplayer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                respectRecheck();
                numberWrongCount = 0;
                stopAllSound();
                long clickedTime = SystemClock.uptimeMillis();
                handler.post(runBlank);
                handler.postAtTime(runsub1, clickedTime + 500);
                handler.postAtTime(runsub2, thiscliplength + clickedTime + 500);
                handler.postAtTime(runsub3, thiscliplength * 2 + clickedTime + 500);
                handler.postAtTime(runsub4, thiscliplength * 3 + clickedTime + 500);
                handler.postAtTime(runsub5, thiscliplength * 4 + clickedTime + 500);
            }
        });

    }

    /**
     * Halts sound and cancels every queued step, replay and grade; every button, pick-dialog
     * action, pause and exit calls it first, so two schedules never interleave.
     */
    public void stopAllSound() {
        simonSoundManager.stopSound();
        // removeCallbacks matches by instance, which works because each Runnable field is created
        // once and reused. runBlank is not removed, as it is posted to run straight away.
        handler.removeCallbacks(runs1);
        handler.removeCallbacks(runs2);
        handler.removeCallbacks(runs3);
        handler.removeCallbacks(runs4);
        handler.removeCallbacks(runp1);
        handler.removeCallbacks(runp2);
        handler.removeCallbacks(runp3);
        handler.removeCallbacks(runp4);
        handler.removeCallbacks(runsub1);
        handler.removeCallbacks(runsub2);
        handler.removeCallbacks(runsub3);
        handler.removeCallbacks(runsub4);
        handler.removeCallbacks(runsub5);
        songProgress.setProgress(0);
    }

    /**
     * Assigned once in onCreate and shared by all levels; they read fields such as the target and
     * player ids, so they always grade the level currently loaded.
     */
    Runnable runs1;
    Runnable runs2;
    Runnable runs3;
    Runnable runs4;
    Runnable runp1;
    Runnable runp2;
    Runnable runp3;
    Runnable runp4;
    Runnable runsub1;
    Runnable runsub2;
    Runnable runsub3;
    Runnable runsub4;
    Runnable runsub5;
    Runnable runBlank;

    /**
     * Reads the stored best respect for this level into recheckedResp, opening and closing its own
     * PlayerData each time.
     */
    public void respectRecheck() {
        PlayerData data = new PlayerData(this);
        Cursor rescursor = data.getRespect(this);
        // Row thislevel-1 is read, so rows run from level 1 in order and the cursor must hold at
        // least thislevel rows; otherwise getInt throws.
        rescursor.moveToPosition(thislevel - 1);
        recheckedResp = rescursor.getInt(0);
        // The cursor is taken off activity management before it is closed here by hand.
        stopManagingCursor(rescursor);
        rescursor.close();
        data.close();
    }

    /**
     * Stores a respect value for this level; every caller first checks that it beats
     * recheckedResp.
     */
    public void respectUpdate(int newRespect) {
        PlayerData data = new PlayerData(this);
        data.update(thislevel, 1, newRespect);
        data.close();
    }

    //----------DRUM SLOT A----------//

    public void choosedrumsa(View v) {
        // Drum cell A picker: tapping an option previews it, cue commits it to playerDrumA, cancel
        // discards it; picking index 3 sets playerDrumA to 1003, which runsub1 compares with
        // simonDrumA.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(drumoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        // Each preview stops whatever was playing first; index 0 previews the base
                        // id.
                        simonSoundManager.playSound(item + 1000, drumLeftVolume, drumRightVolume);
                        nowSelected = drumoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        // The translucent white background replaces any red or green left from an
                        // earlier grading.
                        datext.setText(nowSelected);
                        datext.setBackgroundColor(0x77FFFFFF);
                        playerDrumA = intNowSelected + 1000;
                        // Resetting the scratch state makes an untapped cue in the next dialog
                        // commit index 0.
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // Cancel keeps the cell's earlier cue and only clears the scratch state.
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------DRUM SLOT B----------//

    public void choosedrumsb(View v) {
        // Drum cell B picker, same flow; the chosen index plus 1000 goes to playerDrumB, graded by
        // runsub2 and shown in dbtext.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(drumoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 1000, drumLeftVolume, drumRightVolume);
                        nowSelected = drumoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        dbtext.setText(nowSelected);
                        dbtext.setBackgroundColor(0x77FFFFFF);
                        playerDrumB = intNowSelected + 1000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------DRUM SLOT C----------//

    public void choosedrumsc(View v) {
        // Drum cell C picker; the chosen index plus 1000 goes to playerDrumC, graded by runsub3.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(drumoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 1000, drumLeftVolume, drumRightVolume);
                        nowSelected = drumoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        dctext.setText(nowSelected);
                        dctext.setBackgroundColor(0x77FFFFFF);
                        playerDrumC = intNowSelected + 1000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------DRUM SLOT D----------//

    public void choosedrumsd(View v) {
        // Drum cell D picker; the chosen index plus 1000 goes to playerDrumD, graded by runsub4.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(drumoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 1000, drumLeftVolume, drumRightVolume);
                        nowSelected = drumoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        ddtext.setText(nowSelected);
                        ddtext.setBackgroundColor(0x77FFFFFF);
                        playerDrumD = intNowSelected + 1000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------RHYTHM SLOT A----------//

    public void chooserhythma(View v) {
        // Rhythm cell A picker, listing rhythmoptions; picking index 2 cues id 2002 into
        // playerRhythmA, graded by runsub1.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(rhythmoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        // Previews use the rhythm pan, 0.3 left and 0.7 right.
                        simonSoundManager.playSound(item + 2000, rhythmLeftVolume, rhythmRightVolume);
                        nowSelected = rhythmoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        ratext.setText(nowSelected);
                        ratext.setBackgroundColor(0x77FFFFFF);
                        playerRhythmA = intNowSelected + 2000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------RHYTHM SLOT B----------//

    public void chooserhythmb(View v) {
        // Rhythm cell B picker; the chosen index plus 2000 goes to playerRhythmB, graded by
        // runsub2.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(rhythmoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 2000, rhythmLeftVolume, rhythmRightVolume);
                        nowSelected = rhythmoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        rbtext.setText(nowSelected);
                        rbtext.setBackgroundColor(0x77FFFFFF);
                        playerRhythmB = intNowSelected + 2000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------RHYTHM SLOT C----------//

    public void chooserhythmc(View v) {
        // Rhythm cell C picker; the chosen index plus 2000 goes to playerRhythmC, graded by
        // runsub3.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(rhythmoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 2000, rhythmLeftVolume, rhythmRightVolume);
                        nowSelected = rhythmoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        rctext.setText(nowSelected);
                        rctext.setBackgroundColor(0x77FFFFFF);
                        playerRhythmC = intNowSelected + 2000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------RHYTHM SLOT D----------//

    public void chooserhythmd(View v) {
        // Rhythm cell D picker; the chosen index plus 2000 goes to playerRhythmD, graded by
        // runsub4.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(rhythmoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 2000, rhythmLeftVolume, rhythmRightVolume);
                        nowSelected = rhythmoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        rdtext.setText(nowSelected);
                        rdtext.setBackgroundColor(0x77FFFFFF);
                        playerRhythmD = intNowSelected + 2000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------BASS SLOT A----------//

    public void choosebassa(View v) {
        // Bass cell A picker, listing bassoptions; picking index 4 cues id 3004 into playerBassA,
        // graded by runsub1.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(bassoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 3000, bassLeftVolume, bassRightVolume);
                        nowSelected = bassoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        batext.setText(nowSelected);
                        batext.setBackgroundColor(0x77FFFFFF);
                        playerBassA = intNowSelected + 3000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------BASS SLOT B----------//

    public void choosebassb(View v) {
        // Bass cell B picker; the chosen index plus 3000 goes to playerBassB, graded by runsub2.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(bassoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 3000, bassLeftVolume, bassRightVolume);
                        nowSelected = bassoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        bbtext.setText(nowSelected);
                        bbtext.setBackgroundColor(0x77FFFFFF);
                        playerBassB = intNowSelected + 3000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------BASS SLOT C----------//

    public void choosebassc(View v) {
        // Bass cell C picker; the chosen index plus 3000 goes to playerBassC, graded by runsub3.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(bassoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 3000, bassLeftVolume, bassRightVolume);
                        nowSelected = bassoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        bctext.setText(nowSelected);
                        bctext.setBackgroundColor(0x77FFFFFF);
                        playerBassC = intNowSelected + 3000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------BASS SLOT D----------//

    public void choosebassd(View v) {
        // Bass cell D picker; the chosen index plus 3000 goes to playerBassD, graded by runsub4.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(bassoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 3000, bassLeftVolume, bassRightVolume);
                        nowSelected = bassoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        bdtext.setText(nowSelected);
                        bdtext.setBackgroundColor(0x77FFFFFF);
                        playerBassD = intNowSelected + 3000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------LEAD SLOT A----------//

    public void chooseleada(View v) {
        // Lead cell A picker, listing leadoptions; picking index 1 cues id 4001 into playerLeadA,
        // graded by runsub1.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(leadoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 4000, leadLeftVolume, leadRightVolume);
                        nowSelected = leadoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        latext.setText(nowSelected);
                        latext.setBackgroundColor(0x77FFFFFF);
                        playerLeadA = intNowSelected + 4000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------LEAD SLOT B----------//

    public void chooseleadb(View v) {
        // Lead cell B picker; the chosen index plus 4000 goes to playerLeadB, graded by runsub2.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(leadoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 4000, leadLeftVolume, leadRightVolume);
                        nowSelected = leadoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        lbtext.setText(nowSelected);
                        lbtext.setBackgroundColor(0x77FFFFFF);
                        playerLeadB = intNowSelected + 4000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------LEAD SLOT C----------//

    public void chooseleadc(View v) {
        // Lead cell C picker; the chosen index plus 4000 goes to playerLeadC, graded by runsub3.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(leadoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 4000, leadLeftVolume, leadRightVolume);
                        nowSelected = leadoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        lctext.setText(nowSelected);
                        lctext.setBackgroundColor(0x77FFFFFF);
                        playerLeadC = intNowSelected + 4000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

    //----------LEAD SLOT D----------//

    public void chooseleadd(View v) {
        // Lead cell D picker; the chosen index plus 4000 goes to playerLeadD, graded by runsub4,
        // the last cell checked before the grade.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(leadoptions, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        simonSoundManager.playSound(item + 4000, leadLeftVolume, leadRightVolume);
                        nowSelected = leadoptions[item];
                        intNowSelected = item;
                    }
                })
                .setTitle(R.string.chooseclip)
                .setPositiveButton(R.string.cue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        ldtext.setText(nowSelected);
                        ldtext.setBackgroundColor(0x77FFFFFF);
                        playerLeadD = intNowSelected + 4000;
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        stopAllSound();
                        nowSelected = "-----";
                        intNowSelected = 0;
                    }
                })
                .show();
    }

}
