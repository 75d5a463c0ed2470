/*
 * Runs a four-part loop mixer screen with drums, rhythm, bass and lead. Each part has eight
 * buttons. With select mode on, a button opens a dialog that assigns it a clip. With select mode
 * off, it arms or disarms that button, and at most one button per part is armed. onCreate
 * registers clips with the sound manager under ids 1000, 2000, 3000 and 4000 plus small offsets,
 * then wires the tempo, play and select controls. It also builds two runnables that reschedule
 * each other through a Handler. Each cycle plays whatever ids nxtd, nxtr, nxtb and nxtl hold at
 * that moment, so the button handlers steer playback only by rewriting those four fields.
 * stopAllSound, onPause and back navigation end the chain by removing both runnables from the
 * handler.
 */
package com.elletec.games.seqbd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Random;

/**
 * Extends Activity directly and keeps all state in instance fields. Click handlers, dialog
 * callbacks and the Handler's runnables all run on the main thread, so these fields are shared
 * without any locking.
 */
public class FreeStyle2 extends Activity  {
	
	//if the cliplength changes; change the number below to suit
	int thiscliplength = 2000; //for timing the cycle
	/**
	 * Base beats per minute for the on-screen figure only; the label is bpm times tempo cut to an
	 * int, so it reads 120 at tempo 1. Playback speed and cycle length come from tempo and
	 * thiscliplength, never from this value.
	 */
	int bpm = 120;

	/**
	 * Layout resource passed to setContentView in onCreate; every findViewById below expects its
	 * ids to come from this layout.
	 */
	int view = R.layout.freestyle2;
	
	double dl = .7; //drum left channel
	double rl = .3; //rythm left channel
	double bl = .3; //Bass left channel
	double ll = .7; //lead left channel 
	
	/**
	 * Each right level is 1 minus its left level, so each pair sums to 1: drums 0.7/0.3, rhythm
	 * 0.3/0.7, bass 0.3/0.7, lead 0.7/0.3. These are field initialisers that run once at
	 * construction, so assigning a new left value later would leave its right partner at the old
	 * figure.
	 */
	double dr = 1 - dl;
	double rr = 1 - rl;
	double br = 1 - bl;
	double lr = 1 - ll;
	/**
	 * Playback-rate multiplier shared by every cycle. The tempo buttons step it by 0.05 between
	 * about 0.5 and 2.0. It scales each playSoundRate call and sets the cycle interval as
	 * thiscliplength / tempo, so 2.0 halves the 2000 ms step to 1000 ms and 0.5 doubles it to 4000
	 * ms.
	 */
	double tempo = 1;
	
	/**
	 * Constructed with the activity on the main thread, so it is bound to the main looper.
	 * Everything it runs executes between click handlers, never alongside them.
	 */
	private Handler handler = new Handler();
	/**
	 * The sound id each part plays on the next cycle. Each starts at its part's base id, 1000 to
	 * 4000, which onCreate loads with one shared raw resource. A field returns to its base
	 * whenever the armed button of that part is switched off, so a part with nothing armed still
	 * plays its base clip every cycle.
	 */
	int nxtd = 1000;
	int nxtr = 2000;
	int nxtb = 3000;
	int nxtl = 4000;
	
	//use below to assign or change variables for the 8 buttons
	int d1sel = 1000; 
	/**
	 * Clip id held by each drum button, written as 1000 plus the chosen list index when Set is
	 * pressed. Until a button is given a clip it holds the base 1000. A button's value reaches
	 * playback only when that button is armed in toggle mode, which copies it into nxtd.
	 */
	int d2sel = 1000;
	int d3sel = 1000;
	int d4sel = 1000;
	int d5sel = 1000;
	int d6sel = 1000; 
	int d7sel = 1000;
	int d8sel = 1000;
	
	/**
	 * Rhythm buttons use base 2000 the same way, so r3sel = 2003 means entry 3 of chosenrhythmsets
	 * was set on the third rhythm button.
	 */
	int r1sel = 2000;
	int r2sel = 2000;
	int r3sel = 2000;
	int r4sel = 2000;
	int r5sel = 2000;
	int r6sel = 2000; 
	int r7sel = 2000;
	int r8sel = 2000;
	
	/**
	 * Bass buttons use base 3000; a value of 3006 is the highest bass id onCreate registers.
	 */
	int b1sel = 3000; 
	int b2sel = 3000;
	int b3sel = 3000;
	int b4sel = 3000;
	int b5sel = 3000;
	int b6sel = 3000; 
	int b7sel = 3000;
	int b8sel = 3000;
	
	/**
	 * Lead buttons use base 4000; 4005 is the highest lead id onCreate registers.
	 */
	int l1sel = 4000;
	int l2sel = 4000;
	int l3sel = 4000;
	int l4sel = 4000;
	int l5sel = 4000;
	int l6sel = 4000; 
	int l7sel = 4000;
	int l8sel = 4000;

	int tempLength = 1;
	
	/**
	 * Copied from LevelDetails at construction, before onCreate runs. onCreate uses one random
	 * entry as the root layout background. An empty array would make Random.nextInt throw there,
	 * because it needs a positive bound.
	 */
	int[] thisbackgrounds = LevelDetails.backgrounds;
	int backGcount = thisbackgrounds.length;

	private Random ranGen = new Random();

	/**
	 * Milliseconds from the first real cycle to the next scheduled one. It is reset to 0 on each
	 * start and grows by thiscliplength / tempo on every cycle. Each addition truncates to long,
	 * so at a tempo near 1.05 the offsets run 1904, 3808 and so on instead of carrying the 0.76 ms
	 * fractions.
	 */
	long timeAdded=0;
	/**
	 * Uptime in milliseconds when play was last started. Every cycle time is computed as this plus
	 * 500 plus timeAdded, so a runnable that runs late does not push the cycles after it back.
	 */
	long clickedTime;
	
	/**
	 * The pending pick shared by all 32 selection dialogs: the index tapped last and its label.
	 * Only Set and Cancel reset them to 0 and "-----". A dialog closed any other way keeps the old
	 * pick, so a later Set with no new tap reuses it. Before any Set or Cancel has run,
	 * nowSelected is still null.
	 */
	int intNowSelected;	
	int selected;

	/**
	 * When true, tapping a part button opens its clip dialog; when false, the tap arms or disarms
	 * that button. The handlers read it at the moment of each tap, and onCreate sets it true to
	 * match the select toggle, which starts checked.
	 */
	boolean selecting=false;
	/**
	 * True from a start tap until the next stop tap or pause. While true, tapping an entry in a
	 * selection dialog records the pick without previewing it, so the running loop is not
	 * interrupted.
	 */
	boolean playing = false;
	/**
	 * Which drum button is armed. Arming one button clears the other seven, so at most one drum
	 * flag is true, and it matches the button drawn with the on indicator.
	 */
	boolean d1on = false;
	boolean d2on = false;
	boolean d3on = false;
	boolean d4on = false;
	boolean d5on = false;
	boolean d6on = false;
	boolean d7on = false;
	boolean d8on = false;

	/**
	 * Rhythm flags are left to Java's default of false, the same starting state the drum flags
	 * spell out.
	 */
	boolean r1on;
	boolean r2on;
	boolean r3on;
	boolean r4on;
	boolean r5on;
	boolean r6on;
	boolean r7on;
	boolean r8on;

	/**
	 * Bass flags, also false until a bass button is armed in toggle mode.
	 */
	boolean b1on;
	boolean b2on;
	boolean b3on;
	boolean b4on;
	boolean b5on;
	boolean b6on;
	boolean b7on;
	boolean b8on;

	/**
	 * Lead flags, following the same one-armed-at-most rule as the other parts.
	 */
	boolean l1on;
	boolean l2on;
	boolean l3on;
	boolean l4on;
	boolean l5on;
	boolean l6on;
	boolean l7on;
	boolean l8on;

	
	public void onBackPressed() {
		// Leaves for the Levelsa screen and finishes this activity, so the back key does not
		// return here. stopAllSound clears both queued cycle runnables first; without that, a
		// cycle already on the handler would still fire after releaseAudio.
		Intent myIntent = new Intent(this, Levelsa.class);
		stopAllSound();
		simonSoundManager.releaseAudio();
		startActivity(myIntent);
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// Releases audio on every teardown. After back navigation, finish() leads here, so on that
		// path releaseAudio runs a second time after onBackPressed has already called it.
		super.onDestroy();
		simonSoundManager.releaseAudio();
	}

	public void onPause() {
	    // Stops playback whenever the screen leaves the foreground. Setting playing to false and
	    // unchecking the start toggle means the next tap on it takes the start path, with a fresh
	    // clickedTime, rather than the stop path.
	    super.onPause();
	    playing = false;
	    ToggleButton play = findViewById(R.id.start);
	    play.setChecked(false);
	    stopAllSound();
	}
	
	int[] drumset = new int[114];
	int[] rhythmset = new int[114];
	int[] bassset = new int[114];
	int[] leadset = new int[114];
	String[] drumoptions; 
	String[] rhythmoptions;
	String[] bassoptions;
	String[] leadoptions;
	String[] drumsetstring;
	String[] rhythmsetstring;
	String[] basssetstring;
	String[] leadsetstring;
	/**
	 * Dialog labels for each part, assigned from LevelDetails in onCreate. The index the user taps
	 * doubles as the sound-id offset, so entry k of chosendrumsets previews and commits id 1000 +
	 * k, and likewise for the other parts.
	 */
	String[] chosendrumsets;
	String[] chosenrhythmsets;
	String[] chosenbasssets;
	String[] chosenleadsets;
	
	/**
	 * Built and loaded in onCreate before any click handler or runnable can use it; every playback
	 * call in this class goes through it.
	 */
	private SoundManager simonSoundManager;
	AlertDialog.Builder selector;
	AlertDialog.Builder drumsetchooser;
	AlertDialog.Builder rhythmsetchooser;
	AlertDialog.Builder basssetchooser;
	AlertDialog.Builder leadsetchooser;
	String nowSelected;
	/**
	 * Shows bpm * tempo truncated to an int. It is set once in onCreate and refreshed by both
	 * tempo buttons.
	 */
	TextView ratenumber;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{ 
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why the title and
		// fullscreen setup come ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the display awake while this activity is in front, so the screen does not time out
		// during a long loop.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(view);
		
		// nextInt(backGcount) yields 0 to backGcount - 1, always a valid index into
		// thisbackgrounds.
		int ranBack = ranGen.nextInt(backGcount);
		LinearLayout linLay = findViewById(R.id.mainwindow);
		linLay.setBackgroundResource(thisbackgrounds[ranBack]);

		// Makes the hardware volume keys adjust the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Each label array is given 100 slots with only index 0 set to "-----". The dialogs below
		// read the chosen arrays, not these.
		drumsetstring = new String[100];
		drumsetstring[0]="-----";
		rhythmsetstring = new String[100];
		rhythmsetstring[0]="-----";
		basssetstring = new String[100];
		basssetstring[0]="-----";
		leadsetstring = new String[100];
		leadsetstring[0]="-----";
		
		// Reads saved progress once to decide whether the fourth and fifth button rows appear. The
		// cursor and helper are both closed before onCreate goes on, so nothing here keeps the
		// database open.
		final PlayerData data = new PlayerData(this);
		LinearLayout line4 = findViewById(R.id.LinearLayoutf4);
		LinearLayout line5 = findViewById(R.id.LinearLayoutf5);
		// Needs the completed cursor to have at least 16 rows: moveToPosition(15) fails on a
		// shorter cursor, and getInt then throws. A value of exactly 1 in column 0 shows both
		// rows; any other value leaves their layout visibility as it was.
		Cursor compcursor = data.getCompleted(this);
		compcursor.moveToPosition(15); // the extra rows show once this entry is completed
		int comp = compcursor.getInt(0);		
		if(comp == 1){
			line4.setVisibility(View.VISIBLE);
			line5.setVisibility(View.VISIBLE);
		}
		// Takes the cursor out of activity management before closing it by hand, so the activity
		// does not try to manage a closed cursor.
		stopManagingCursor(compcursor);
		compcursor.close();
		data.close();
		
		//initiate all buttons
		try {
			// Each lookup sits in its own try, but findViewById returns null for an id not in the
			// layout rather than throwing, so a missing button leaves its field null. The toggle
			// code later wraps each background change in its own try. A null field there throws a
			// NullPointerException that is swallowed, and the other buttons are still updated.
			d01 = findViewById(R.id.d1); 
		}catch(Exception e){}
		try {
			d02 = findViewById(R.id.d2); 
		}catch(Exception e){}
		try {
			d03 = findViewById(R.id.d3); 
		}catch(Exception e){}
		try {
			d04 = findViewById(R.id.d4); 
		}catch(Exception e){}
		try {
			d05 = findViewById(R.id.d5); 
		}catch(Exception e){}
		try {
			d06 = findViewById(R.id.d6); 
		}catch(Exception e){}
		try {
			d07 = findViewById(R.id.d7); 
		}catch(Exception e){}
		try {
			d08 = findViewById(R.id.d8);
		}catch(Exception e){}
		// Rhythm buttons r1 to r8 are looked up the same way, one guarded lookup each.
		try {
			r01 = findViewById(R.id.r1); 
		}catch(Exception e){}
		try {
			r02 = findViewById(R.id.r2); 
		}catch(Exception e){}
		try {
			r03 = findViewById(R.id.r3); 
		}catch(Exception e){}
		try {
			r04 = findViewById(R.id.r4); 
		}catch(Exception e){}
		try {
			r05 = findViewById(R.id.r5); 
		}catch(Exception e){}
		try {
			r06 = findViewById(R.id.r6); 
		}catch(Exception e){}
		try {
			r07 = findViewById(R.id.r7); 
		}catch(Exception e){}
		try {
			r08 = findViewById(R.id.r8);
		}catch(Exception e){}
		// Bass buttons b1 to b8, same pattern.
		try {
			b01 = findViewById(R.id.b1); 
		}catch(Exception e){}
		try {
			b02 = findViewById(R.id.b2); 
		}catch(Exception e){}
		try {
			b03 = findViewById(R.id.b3); 
		}catch(Exception e){}
		try {
			b04 = findViewById(R.id.b4); 
		}catch(Exception e){}
		try {
			b05 = findViewById(R.id.b5); 
		}catch(Exception e){}
		try {
			b06 = findViewById(R.id.b6); 
		}catch(Exception e){}
		try {
			b07 = findViewById(R.id.b7); 
		}catch(Exception e){}
		try {
			b08 = findViewById(R.id.b8);
		}catch(Exception e){}
		// Lead buttons l1 to l8, same pattern.
		try {
			l01 = findViewById(R.id.l1); 
		}catch(Exception e){}
		try {
			l02 = findViewById(R.id.l2); 
		}catch(Exception e){}
		try {
			l03 = findViewById(R.id.l3); 
		}catch(Exception e){}
		try {
			l04 = findViewById(R.id.l4); 
		}catch(Exception e){}
		try {
			l05 = findViewById(R.id.l5); 
		}catch(Exception e){}
		try {
			l06 = findViewById(R.id.l6); 
		}catch(Exception e){}
		try {
			l07 = findViewById(R.id.l7); 
		}catch(Exception e){}
		try {
			l08 = findViewById(R.id.l8);
		}catch(Exception e){}
		

		
		//initiate sound manager for all sounds
		simonSoundManager = new SoundManager();
		// Loaded with the base context before any addSound call below.
		simonSoundManager.initSounds(getBaseContext());

		//Each background track
		simonSoundManager.addSound(1000, R.raw.a3secsilent);
		// All four base ids get the same raw resource, so a part with nothing armed still plays a
		// clip of that resource on every cycle, keeping all four parts in step.
		simonSoundManager.addSound(2000, R.raw.a3secsilent);
		simonSoundManager.addSound(3000, R.raw.a3secsilent);
		simonSoundManager.addSound(4000, R.raw.a3secsilent);

		// The bound i < 8 registers drum offsets 1 to 7, so ids 1001 to 1007 take caredres[0] to
		// caredres[6]. A drum index of 8 or more would have no id registered here, and the
		// LevelDetails array must hold at least seven entries.
		for(int i = 1; i < 8; i++)
		{
			simonSoundManager.addSound(i + 1000, LevelDetails.caredres[i-1]);
		}
		
		// Dialog index k maps to id 1000 + k, so index 0 of this label array pairs with the base
		// id 1000, not with caredres[0]; index 1 pairs with caredres[0].
		chosendrumsets = LevelDetails.cared;
		
		// Rhythm offsets 1 to 5 give ids 2001 to 2005 from carerres[0] to carerres[4]; carerres
		// must hold at least five entries.
		for(int i = 1; i < 6; i++)
		{
			simonSoundManager.addSound(i + 2000, LevelDetails.carerres[i-1]);
		}
		chosenrhythmsets = LevelDetails.carer;
		
		// Bass offsets 1 to 6 give ids 3001 to 3006 from carebres[0] to carebres[5].
		for(int i = 1; i < 7; i++)
		{
			simonSoundManager.addSound(i + 3000, LevelDetails.carebres[i-1]);
		}
		chosenbasssets = LevelDetails.careb;
		
		// Lead offsets 1 to 5 give ids 4001 to 4005 from carelres[0] to carelres[4].
		for(int i = 1; i < 6; i++)
		{
			simonSoundManager.addSound(i + 4000, LevelDetails.carelres[i-1]);
		}	   
		chosenleadsets = LevelDetails.carel;
					
		ratenumber = findViewById(R.id.temponumber);
		// At the starting tempo of 1 this reads 120.
		ratenumber.setText(String.valueOf((int)(bpm * tempo)));
		
		final Button tempoup = findViewById(R.id.tempoup);
		tempoup.setOnClickListener( new OnClickListener(){
			public void onClick(View v) {
				// Each tap adds 0.05 while tempo is below 2.0. From 1.0 that takes about twenty
				// taps, and each raises the label by about 6 bpm, since 120 × 0.05 = 6. A running
				// loop picks up the new value on its next cycle, because each runnable reads tempo
				// when it runs.
				if(tempo < 2.0){
					tempo = tempo + 0.05; 
					ratenumber.setText(String.valueOf((int)(bpm * tempo)));
				}
			}
		} );
		
		final Button tempodown = findViewById(R.id.tempodown);
		tempodown.setOnClickListener( new OnClickListener(){
			public void onClick(View v) {
				// Takes off 0.05 while tempo is above 0.5. The label below refreshes on every tap,
				// including one at the floor that leaves tempo unchanged. Near 0.5 the label reads
				// about 60.
				if(tempo > 0.5){
				tempo = tempo - 0.05;
				}
				ratenumber.setText(String.valueOf((int)(bpm * tempo)));
			}
		} );
			
		//create the playback runnables
		runBlank = new Runnable(){
			public void run() { 
				// Run once, straight after a start tap. It plays all four base ids with fixed
				// levels: 0.7/0.3 for drums and rhythm, 0.3/0.7 for bass and lead. This comes 500
				// ms before the first real cycle. It calls playSound rather than playSoundRate, so
				// tempo does not apply, and it never reschedules itself.
				simonSoundManager.playSound(1000, 0.7f, 0.3f);
				simonSoundManager.playSound(2000, 0.7f, 0.3f);
				simonSoundManager.playSound(3000, 0.3f, 0.7f);
				simonSoundManager.playSound(4000, 0.3f, 0.7f);				
			}
			};
				
		runs1 = new Runnable(){
			// One half of a two-runnable loop. It plays each part's current id with that part's
			// level pair at rate tempo, then posts runs2 for clickedTime + 500 + timeAdded. At
			// tempo 1, runs1 fires at +500, runs2 at +2500 and runs1 again at +4500. At a tempo of
			// 1.25 the step is 1600 ms, so the times are +500, +2100 and +3700.
			public void run() { 
				// nxtd, nxtr, nxtb and nxtl are read here, so an arm or disarm tap changes what
				// plays from the next cycle onward, not partway through the current one.
				simonSoundManager.playSoundRate(nxtd, dl, dr, (float)tempo);
				simonSoundManager.playSoundRate(nxtr, rl, rr, (float)tempo);
				simonSoundManager.playSoundRate(nxtb, bl, br, (float)tempo);
				simonSoundManager.playSoundRate(nxtl, ll, lr, (float)tempo);				

		        // thiscliplength / tempo is an int divided by a double, so the division keeps its
		        // fraction; only the running total is truncated to long.
		        timeAdded = (long) (timeAdded + thiscliplength/tempo); //change to reflect tempo
                handler.postAtTime(runs2, clickedTime +500 + timeAdded);
				}
			};
			
		runs2 = new Runnable(){
			// Mirror of runs1 that posts runs1 next. Whichever of the two is queued keeps the
			// chain going, which is why stopAllSound removes both.
			public void run() { 
				simonSoundManager.playSoundRate(nxtd, dl, dr, (float)tempo);
				simonSoundManager.playSoundRate(nxtr, rl, rr, (float)tempo);
				simonSoundManager.playSoundRate(nxtb, bl, br, (float)tempo);
				simonSoundManager.playSoundRate(nxtl, ll, lr, (float)tempo);				
		       
				// Uses the same arithmetic as runs1, so the alternation has no effect on timing;
				// only the tempo read at each run changes the step.
				timeAdded = (long) (timeAdded + thiscliplength/tempo); //change to reflect tempo
                handler.postAtTime(runs1, clickedTime +500 + timeAdded);
				}
			};

		
		// play the track
		final ToggleButton play = findViewById(R.id.start);
		// The label is set here and replaced on each tap. The ToggleButton also flips its own
		// checked state on every click, apart from the playing flag.
		play.setText(R.string.clicktostart);
		play.setOnClickListener( new OnClickListener(){
			public void onClick(View v) {
				if(!playing){
					// Start path: stopAllSound silences any earlier preview and drops any queued
					// cycle before the new clickedTime is taken. timeAdded goes back to 0, the
					// base ids play at once, and the first real cycle is queued 500 ms later.
					stopAllSound();
					clickedTime = SystemClock.uptimeMillis();
		            timeAdded=0;
		            handler.post(runBlank);  //use this for blank track;
				    handler.postAtTime(runs1, clickedTime +500);
					play.setText(R.string.clicktostop);
					playing = true;
					}
				else{
					// Stop path: both cycle runnables are removed and current sound stops. The
					// next start recomputes all timing from scratch.
					stopAllSound();
					playing = false;
					play.setText(R.string.clicktostart);
					}
				}
	    } );
		
		// Select mode starts on and the select toggle starts checked, so the first taps on part
		// buttons open clip dialogs.
		selecting = true;
		final ToggleButton clipSelect = findViewById(R.id.select);
		clipSelect.setChecked(true);
		clipSelect.setText(R.string.clicktoselect);
		clipSelect.setOnClickListener( new OnClickListener(){
			public void onClick(View v) {
				if(!selecting){
					// Both branches set the checked state outright so it always matches selecting,
					// whatever state the click itself left on the toggle.
					clipSelect.setChecked(true);
					selecting = true;
					clipSelect.setText(R.string.clicktoselect);
					}
				else{
					clipSelect.setChecked(false);
					selecting = false;
					clipSelect.setText(R.string.clicktoselect);
					}
				}
	    } );
	}
	
	
	public void stopAllSound()
	{
		// Stops current playback through the sound manager and removes any pending runs1 or runs2.
		// Removing a runnable that is not queued is a no-op for a Handler, so this is harmless to
		// call when nothing is playing. runBlank is not removed here.
		simonSoundManager.stopSound();
	    handler.removeCallbacks(runs1);
	    handler.removeCallbacks(runs2);
	}
	
	//drum1
	public void d1(View v)
	{
		// Template for all 32 part handlers. In select mode it opens a single-choice list of this
		// part's labels; otherwise it arms or disarms this button. Nothing in this class calls it.
		// The single View parameter is the form Android requires for a handler named in a layout's
		// onClick attribute.
		if (selecting == true){

    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
    		// A new builder is made for each tap, and -1 opens the list with nothing preselected.
    		selector.setSingleChoiceItems(chosendrumsets, -1, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int item) {
    				// Previews the tapped clip only while the loop is stopped, so choosing does
    				// not cut into playback. stopSound first ends any earlier preview, so taps in
    				// quick succession do not stack. Index k plays id 1000 + k, so index 0
    				// previews the base clip.
    				if (!playing){
    					simonSoundManager.stopSound();
    					simonSoundManager.playSound(item + 1000, dl, dr);			
    				}
    				// Only records the pick; the button's label and d1sel change when Set is
    				// pressed.
    				nowSelected = chosendrumsets[item];
    				intNowSelected = item;
    		}
    			})
    		.setTitle(R.string.chooseclip)
    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int item) {
            		// Set commits the pending pick to this button. Example: tapping the third
            		// entry (index 2) and then Set gives d1sel = 1002 and the third label on the
            		// button. With no tap since the last reset, intNowSelected is 0, so d1sel
            		// becomes the base id 1000.
            		d01.setText(nowSelected);
    				// If d1 is already armed, nxtd keeps its previous id, because only the toggle
    				// path copies d1sel into nxtd. The new clip plays after the button is disarmed
    				// and armed again.
    				d1sel = intNowSelected + 1000;
            		// Resetting here stops this button's pick from leaking into the next dialog
            		// opened from any button.
            		nowSelected = "-----";
            		intNowSelected = 0;
    		}
    			})
    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int item) {
    			// Cancel clears only the pending pick; the button label and d1sel keep whatever
    			// the last Set gave them.
    			nowSelected = "-----";
    			intNowSelected = 0;
    		}
    			})
    		.show();
    		} else {
    			//for toggle	
        		if (d1on == true){
        			// Tapping the armed button disarms it: drums fall back to the base id 1000
        			// from the next cycle, and the button returns to the default look.
        			nxtd = 1000;
        			d01.setBackgroundResource(android.R.drawable.btn_default);
        			d1on = false;
        		}
        		else{	
        			// Arming sets this flag and clears the other seven, keeping at most one armed
        			// drum button.
        			d1on = true;
        			d2on = false;
        			d3on = false;
        			d4on = false;
        			d5on = false;
        			d6on = false;
        			d7on = false;
        			d8on = false;
        			// Each background change gets its own try, so one null button field does not
        			// stop the others from being redrawn.
        			try {d01.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
        			try {d02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
        			try {d07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			// nxtd takes this button's id now and the loop plays it from the next cycle.
        			// Arming a button that never got a clip copies its starting 1000, which sounds
        			// the same as nothing armed.
        			nxtd = d1sel;
        			} 
    		}
	}
	
	//drum2
	public void d2(View v)
	{
		// Same flow as d1, with d02, d2sel and d2on in place of the first button's fields.
		if (selecting == true){

    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
    		selector.setSingleChoiceItems(chosendrumsets, -1, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int item) {
    				if (!playing){
    					simonSoundManager.stopSound();
    					// Example: tapping index 4 previews id 1004, which onCreate loaded from
    					// caredres[3], at the drum levels 0.7/0.3.
    					simonSoundManager.playSound(item + 1000, dl, dr);			
    				}
    				nowSelected = chosendrumsets[item];
    				intNowSelected = item;
    		}
    			})
    		.setTitle(R.string.chooseclip)
    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int item) {
            		d02.setText(nowSelected);
    				// Stores 1000 plus the pending index; a Set with no tap stores the base 1000.
    				d2sel = intNowSelected + 1000;
            		nowSelected = "-----";
            		intNowSelected = 0;
    		}
    			})
    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int item) {
    			nowSelected = "-----";
    			intNowSelected = 0;
    		}
    			})
    		.show();
    		} else {
    			//for toggle
    			if (d2on == true){
        			// Disarming any drum button resets nxtd to 1000, whatever clip that button
        			// held.
        			nxtd = 1000;
        			d02.setBackgroundResource(android.R.drawable.btn_default);
        			d2on = false;
        		}
        		else{
        			// Arming d2 while d1 is armed turns d1on off and redraws d01 in the default
        			// look, so the drum part switches clips at the next cycle.
        			d1on = false;
        			d2on = true;
        			d3on = false;
        			d4on = false;
        			d5on = false;
        			d6on = false;
        			d7on = false;
        			d8on = false;
        			try {d01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d02.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
        			try {d03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
        			try {d07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			try {d08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
        			// From here on the loop plays d2sel for drums until another drum button is
        			// armed or this one is disarmed.
        			nxtd = d2sel;
        			}
    		}
	}
	
	//drum3
		public void d3(View v)
		{
			// Third drum button; same select and toggle behaviour as d1.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosendrumsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 7 previews id 1007, from caredres[6], the highest drum id
	    					// onCreate registers.
	    					simonSoundManager.playSound(item + 1000, dl, dr);			
	    				}
	    				nowSelected = chosendrumsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		d03.setText(nowSelected);
	    				// Example: a pick of index 7 followed by Set gives d3sel = 1007.
	    				d3sel = intNowSelected + 1000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (d3on == true){
	        			// The part drops back to its base clip from the next cycle; the clip
	        			// already sounding is not stopped here.
	        			nxtd = 1000;
	        			d03.setBackgroundResource(android.R.drawable.btn_default);
	        			d3on = false;
	        		}
	        		else{
	        			d1on = false;
	        			d2on = false;
	        			// Only d3on ends up true; the seven other drum flags are cleared, whatever
	        			// they held.
	        			d3on = true;
	        			d4on = false;
	        			d5on = false;
	        			d6on = false;
	        			d7on = false;
	        			d8on = false;
	        			try {d01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d03.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {d04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {d07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// The copy is taken now, so a later Set on this button does not reach
	        			// playback until it is armed again.
	        			nxtd = d3sel;
	        			}
	    		}
		}
		
		//drum4
		public void d4(View v)
		{
			// Fourth drum button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosendrumsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Picking index 0 here previews id 1000, the base clip shared with the
	    					// other parts.
	    					simonSoundManager.playSound(item + 1000, dl, dr);			
	    				}
	    				nowSelected = chosendrumsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		d04.setText(nowSelected);
	    				// Setting index 0 gives d4sel = 1000, so arming this button plays the same
	    				// clip as nothing armed.
	    				d4sel = intNowSelected + 1000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (d4on == true){
	        			// Returns drums to 1000 and clears d4on; the other buttons' flags and
	        			// looks are left alone.
	        			nxtd = 1000;
	        			d04.setBackgroundResource(android.R.drawable.btn_default);
	        			d4on = false;
	        		}
	        		else{
	        			d1on = false;
	        			d2on = false;
	        			d3on = false;
	        			d4on = true;
	        			d5on = false;
	        			d6on = false;
	        			d7on = false;
	        			d8on = false;
	        			try {d01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// This button gets the on indicator while the other seven are redrawn in
	        			// the default look.
	        			try {d04.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {d05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {d07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtd = d4sel hands the drum part to this button from the next cycle.
	        			nxtd = d4sel;
	        			}
	    		}
		}
		
		//drum5
		public void d5(View v)
		{
			// Fifth drum button, same pattern. Because rows 4 and 5 may be hidden, handlers for
			// buttons in those rows can only be reached once onCreate has shown them.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosendrumsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// While playing is true no preview sounds, but the pick is still recorded
	    				// and Set still commits it.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					simonSoundManager.playSound(item + 1000, dl, dr);			
	    				}
	    				nowSelected = chosendrumsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		d05.setText(nowSelected);
	    				// d5sel is written whether or not the loop is playing.
	    				d5sel = intNowSelected + 1000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (d5on == true){
	        			// Example: d5 armed with 1003; tapping it again sets nxtd to 1000, and the
	        			// next cycle plays the base drum clip.
	        			nxtd = 1000;
	        			d05.setBackgroundResource(android.R.drawable.btn_default);
	        			d5on = false;
	        		}
	        		else{
	        			d1on = false;
	        			d2on = false;
	        			d3on = false;
	        			d4on = false;
	        			// Switching straight from d2 to d5 clears d2on and redraws d02 in the
	        			// default look in this same pass, with no disarm tap needed.
	        			d5on = true;
	        			d6on = false;
	        			d7on = false;
	        			d8on = false;
	        			try {d01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d05.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {d06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {d07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Arming takes effect at the next scheduled cycle, so the switch lands on
	        			// a cycle boundary.
	        			nxtd = d5sel;
	        			}
	    		}
		}
		
		//drum6
		public void d6(View v)
		{
			// Sixth drum button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosendrumsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// stopSound ends whatever the last preview started before this one plays,
	    				// so only one preview sounds at a time.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					simonSoundManager.playSound(item + 1000, dl, dr);			
	    				}
	    				nowSelected = chosendrumsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		d06.setText(nowSelected);
	    				// Set does not touch d6on, so an armed d6 keeps playing its older id until
	    				// toggled off and on.
	    				d6sel = intNowSelected + 1000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (d6on == true){
	        			// Disarm branch: nxtd = 1000 and d6on false; d06 goes back to the default
	        			// look.
	        			nxtd = 1000;
	        			d06.setBackgroundResource(android.R.drawable.btn_default);
	        			d6on = false;
	        		}
	        		else{
	        			d1on = false;
	        			d2on = false;
	        			d3on = false;
	        			d4on = false;
	        			d5on = false;
	        			d6on = true;
	        			d7on = false;
	        			d8on = false;
	        			try {d01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// The on-indicator drawable marks d06 as the armed drum button.
	        			try {d06.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}			
	        			try {d07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// The drum part now follows d6sel.
	        			nxtd = d6sel;
	        			}
	    		}
		}
		
		//drum7
		public void d7(View v)
		{
			// Seventh drum button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosendrumsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// Same preview rule as the other drum buttons: it sounds only when
	    				// stopped, at id 1000 + index.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					simonSoundManager.playSound(item + 1000, dl, dr);			
	    				}
	    				nowSelected = chosendrumsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		d07.setText(nowSelected);
	    				// d7sel becomes 1000 + index; for index 5 that is 1005, loaded from
	    				// caredres[4].
	    				d7sel = intNowSelected + 1000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel leaves d7's label and d7sel unchanged and only clears the shared
	    			// pending pick.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (d7on == true){
	        			// Tapping the armed d7 returns the drum part to its base clip from the
	        			// next cycle.
	        			nxtd = 1000;
	        			d07.setBackgroundResource(android.R.drawable.btn_default);
	        			d7on = false;
	        		}
	        		else{
	        			// All drum flags except d7on are cleared, whichever of them was set.
	        			d1on = false;
	        			d2on = false;
	        			d3on = false;
	        			d4on = false;
	        			d5on = false;
	        			d6on = false;
	        			d7on = true;
	        			d8on = false;
	        			try {d01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {d07.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {d08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtd = d7sel, read by the next runs1 or runs2.
	        			nxtd = d7sel;
	        			}
	    		}
		}
		
		//drum8
		public void d8(View v)
		{
			// Eighth and last drum button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosendrumsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// Previews use the drum level pair dl/dr, the same pair the loop uses for
	    				// drums.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					simonSoundManager.playSound(item + 1000, dl, dr);			
	    				}
	    				nowSelected = chosendrumsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		d08.setText(nowSelected);
	    				// Example: index 1 with Set gives d8sel = 1001, which onCreate loaded from
	    				// caredres[0].
	    				d8sel = intNowSelected + 1000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel branch, identical in effect to the other buttons' Cancel.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (d8on == true){
	        			// The drum part falls back to id 1000 on the next cycle.
	        			nxtd = 1000;
	        			d08.setBackgroundResource(android.R.drawable.btn_default);
	        			d8on = false;
	        		}
	        		else{
	        			d1on = false;
	        			d2on = false;
	        			d3on = false;
	        			d4on = false;
	        			d5on = false;
	        			d6on = false;
	        			d7on = false;
	        			d8on = true;
	        			try {d01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {d06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {d07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// d08 is the last redraw, and it gets the on indicator while d01 to d07
	        			// get the default look.
	        			try {d08.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			// Drums now play d8sel each cycle.
	        			nxtd = d8sel;
	        			}
	    		}
		}
		
		//rythm1
		public void r1(View v)
		{
			// First rhythm button. It follows the drum pattern with base 2000, the
			// chosenrhythmsets labels, the rhythm levels rl/rr and the r flags.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		// Lists chosenrhythmsets; index k maps to id 2000 + k.
	    		selector.setSingleChoiceItems(chosenrhythmsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// Previews only while stopped, at the rhythm levels 0.3/0.7.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 0 previews the base 2000; indices 1 to 5 preview 2001 to 2005,
	    					// the rhythm ids onCreate registers.
	    					simonSoundManager.playSound(item + 2000, rl, rr);			
	    				}
	    				// Records the rhythm pick in the same shared fields the drum dialogs use.
	    				nowSelected = chosenrhythmsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		// Commits the label to r01 and the id to r1sel.
	            		r01.setText(nowSelected);
	    				// Example: index 3 then Set gives r1sel = 2003, from carerres[2].
	    				r1sel = intNowSelected + 2000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel clears the shared pick; r1's label and r1sel stay as they were.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (r1on == true){
	        			// Disarming returns the rhythm part to base id 2000 from the next cycle.
	        			nxtr = 2000;
	        			r01.setBackgroundResource(android.R.drawable.btn_default);
	        			r1on = false;
	        		}
	        		else{	
	        			// Sets r1on and clears r2on to r8on, keeping one armed rhythm button at
	        			// most.
	        			r1on = true;
	        			r2on = false;
	        			r3on = false;
	        			r4on = false;
	        			r5on = false;
	        			r6on = false;
	        			r7on = false;
	        			r8on = false;
	        			// Each redraw is guarded on its own; rhythm buttons in hidden rows may be
	        			// null fields.
	        			try {r01.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {r02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {r07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtr takes r1sel; runs1 and runs2 read it with the rhythm levels on the
	        			// next cycle.
	        			nxtr = r1sel;
	        			} 
	    		}
		}
		
		//rythm2
		public void r2(View v)
		{
			// Second rhythm button, same pattern as r1.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenrhythmsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// No preview while playing; the rhythm pick is still recorded.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 2 previews id 2002, from carerres[1].
	    					simonSoundManager.playSound(item + 2000, rl, rr);			
	    				}
	    				// Stores the label and index for Set to commit.
	    				nowSelected = chosenrhythmsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			// Example: a pick of index 5 then Set labels r02 and gives r2sel = 2005.
	    			public void onClick(DialogInterface dialog, int item) {
	            		r02.setText(nowSelected);
	    				// r2sel only reaches nxtr when r2 is next armed.
	    				r2sel = intNowSelected + 2000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel does not touch r2sel.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (r2on == true){
	        			// nxtr goes back to 2000 and r2on to false.
	        			nxtr = 2000;
	        			r02.setBackgroundResource(android.R.drawable.btn_default);
	        			r2on = false;
	        		}
	        		else{
	        			// Arming r2 clears r1on and every other rhythm flag.
	        			r1on = false;	
	        			r2on = true;
	        			r3on = false;
	        			r4on = false;
	        			r5on = false;
	        			r6on = false;
	        			r7on = false;
	        			r8on = false;
	        			try {r01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// r02 shows the on indicator; r01 and r03 to r08 get the default look.
	        			try {r02.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {r03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {r07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Rhythm plays r2sel from the next cycle.
	        			nxtr = r2sel;
	        			}
	    		}
		}
		
		//rythm3
		public void r3(View v)
		{
			// Third rhythm button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenrhythmsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// The preview check reads playing at the moment of each tap, so picking
	    				// during playback stays silent.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 1 previews id 2001, loaded from carerres[0].
	    					simonSoundManager.playSound(item + 2000, rl, rr);			
	    				}
	    				nowSelected = chosenrhythmsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			// Label goes to r03.
	    			public void onClick(DialogInterface dialog, int item) {
	            		r03.setText(nowSelected);
	    				// With no tap since the last reset this stores the base 2000.
	    				r3sel = intNowSelected + 2000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (r3on == true){
	        			// Disarming: rhythm falls back to 2000.
	        			nxtr = 2000;
	        			r03.setBackgroundResource(android.R.drawable.btn_default);
	        			r3on = false;
	        		}
	        		else{
	        			// Only r3on ends up true in the rhythm group.
	        			r1on = false;
	        			r2on = false;
	        			r3on = true;
	        			r4on = false;
	        			r5on = false;
	        			r6on = false;
	        			r7on = false;
	        			r8on = false;
	        			try {r01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// r03 marked as armed.
	        			try {r03.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {r04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {r07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtr = r3sel takes effect at the next cycle boundary.
	        			nxtr = r3sel;
	        			}
	    		}
		}
		
		//rythm4
		public void r4(View v)
		{
			// Fourth rhythm button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenrhythmsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// Previews at rl/rr only while stopped.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 4 previews 2004, from carerres[3].
	    					simonSoundManager.playSound(item + 2000, rl, rr);			
	    				}
	    				nowSelected = chosenrhythmsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			// Label goes to r04.
	    			public void onClick(DialogInterface dialog, int item) {
	            		r04.setText(nowSelected);
	    				// Example: index 4 then Set gives r4sel = 2004.
	    				r4sel = intNowSelected + 2000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (r4on == true){
	        			// Rhythm returns to its base clip.
	        			nxtr = 2000;
	        			r04.setBackgroundResource(android.R.drawable.btn_default);
	        			r4on = false;
	        		}
	        		else{
	        			// Clears every rhythm flag except r4on, which is set.
	        			r1on = false;
	        			r2on = false;
	        			r3on = false;
	        			r4on = true;
	        			r5on = false;
	        			r6on = false;
	        			r7on = false;
	        			r8on = false;
	        			try {r01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r04.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {r05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {r07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Rhythm plays r4sel.
	        			nxtr = r4sel;
	        			}
	    		}
		}
		
		//rythm5
		public void r5(View v)
		{
			// Fifth rhythm button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenrhythmsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// Same preview rule as r1.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 5 previews 2005, the highest rhythm id registered in onCreate.
	    					simonSoundManager.playSound(item + 2000, rl, rr);			
	    				}
	    				nowSelected = chosenrhythmsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		r05.setText(nowSelected);
	    				// r5sel = 2000 + index.
	    				r5sel = intNowSelected + 2000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (r5on == true){
	        			// Disarm branch; nxtr back to 2000.
	        			nxtr = 2000;
	        			r05.setBackgroundResource(android.R.drawable.btn_default);
	        			r5on = false;
	        		}
	        		else{
	        			r1on = false;
	        			r2on = false;
	        			r3on = false;
	        			r4on = false;
	        			// r5on set and the rest cleared, so switching from another rhythm button
	        			// needs only this tap.
	        			r5on = true;
	        			r6on = false;
	        			r7on = false;
	        			r8on = false;
	        			try {r01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r05.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {r06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {r07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Rhythm follows r5sel from the next cycle.
	        			nxtr = r5sel;
	        			}
	    		}
		}
		
		//rythm6
		public void r6(View v)
		{
			// Sixth rhythm button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenrhythmsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview of 2000 + index at the rhythm levels.
	    					simonSoundManager.playSound(item + 2000, rl, rr);			
	    				}
	    				nowSelected = chosenrhythmsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		r06.setText(nowSelected);
	    				// r6sel stored; an already-armed r6 keeps playing its older id until
	    				// toggled again.
	    				r6sel = intNowSelected + 2000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (r6on == true){
	        			// Rhythm back to 2000.
	        			nxtr = 2000;
	        			r06.setBackgroundResource(android.R.drawable.btn_default);
	        			r6on = false;
	        		}
	        		else{
	        			r1on = false;
	        			r2on = false;
	        			r3on = false;
	        			r4on = false;
	        			r5on = false;
	        			// Only r6on true.
	        			r6on = true;
	        			r7on = false;
	        			r8on = false;
	        			try {r01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r06.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}			
	        			try {r07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtr = r6sel.
	        			nxtr = r6sel;
	        			}
	    		}
		}
		
		//rythm7
		public void r7(View v)
		{
			// Seventh rhythm button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenrhythmsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview only while stopped.
	    					simonSoundManager.playSound(item + 2000, rl, rr);			
	    				}
	    				nowSelected = chosenrhythmsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		r07.setText(nowSelected);
	    				// Example: index 2 then Set gives r7sel = 2002.
	    				r7sel = intNowSelected + 2000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel resets the shared pick to 0 and "-----".
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (r7on == true){
	        			// Rhythm returns to its base clip next cycle.
	        			nxtr = 2000;
	        			r07.setBackgroundResource(android.R.drawable.btn_default);
	        			r7on = false;
	        		}
	        		else{
	        			r1on = false;
	        			r2on = false;
	        			r3on = false;
	        			r4on = false;
	        			r5on = false;
	        			r6on = false;
	        			// r7on set and other rhythm flags cleared.
	        			r7on = true;
	        			r8on = false;
	        			try {r01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {r07.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {r08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Rhythm plays r7sel.
	        			nxtr = r7sel;
	        			}
	    		}
		}
		
		//rythm8
		public void r8(View v)
		{
			// Eighth rhythm button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenrhythmsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview of 2000 + index.
	    					simonSoundManager.playSound(item + 2000, rl, rr);			
	    				}
	    				nowSelected = chosenrhythmsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		r08.setText(nowSelected);
	    				// r8sel stored as 2000 + index.
	    				r8sel = intNowSelected + 2000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (r8on == true){
	        			// Disarm: nxtr = 2000.
	        			nxtr = 2000;
	        			r08.setBackgroundResource(android.R.drawable.btn_default);
	        			r8on = false;
	        		}
	        		else{
	        			r1on = false;
	        			r2on = false;
	        			r3on = false;
	        			r4on = false;
	        			r5on = false;
	        			r6on = false;
	        			r7on = false;
	        			// r8on set, others cleared.
	        			r8on = true;
	        			try {r01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {r07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {r08.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			// Rhythm follows r8sel.
	        			nxtr = r8sel;
	        			}
	    		}
		}
		
		//bass1
		public void b1(View v)
		{
			// First bass button. It follows the drum pattern with base 3000, the chosenbasssets
			// labels, the bass levels bl/br and the b flags.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		// Lists chosenbasssets; index k maps to id 3000 + k.
	    		selector.setSingleChoiceItems(chosenbasssets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// Previews only while stopped, at bass levels 0.3/0.7.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Indices 1 to 6 preview 3001 to 3006, the bass ids onCreate
	    					// registers; index 0 previews base 3000.
	    					simonSoundManager.playSound(item + 3000, bl, br);			
	    				}
	    				// Records the bass pick in the shared pending fields.
	    				nowSelected = chosenbasssets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		// Commits the label to b01.
	            		b01.setText(nowSelected);
	    				// Example: index 6 then Set gives b1sel = 3006, from carebres[5].
	    				b1sel = intNowSelected + 3000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel leaves b1's label and b1sel unchanged.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	        		if (b1on == true){
	        			// Disarming returns bass to 3000 from the next cycle.
	        			nxtb = 3000;
	        			b01.setBackgroundResource(android.R.drawable.btn_default);
	        			b1on = false;
	        		}
	        		else{	
	        			// b1on set and the other seven bass flags cleared.
	        			b1on = true;
	        			b2on = false;
	        			b3on = false;
	        			b4on = false;
	        			b5on = false;
	        			b6on = false;
	        			b7on = false;
	        			b8on = false;
	        			// Redraws guarded one by one; bass buttons in hidden rows may be null.
	        			try {b01.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {b02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {b07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtb takes b1sel, read by the next cycle with the bass levels.
	        			nxtb = b1sel;
	        			} 
	    		}
		}
		
		//bass2
		public void b2(View v)
		{
			// Second bass button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenbasssets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 2 previews 3002, from carebres[1].
	    					simonSoundManager.playSound(item + 3000, bl, br);			
	    				}
	    				nowSelected = chosenbasssets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		b02.setText(nowSelected);
	    				// b2sel = 3000 + index; with no fresh tap, 3000.
	    				b2sel = intNowSelected + 3000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	        		if (b2on == true){
	        			// Bass back to base 3000.
	        			nxtb = 3000;
	        			b02.setBackgroundResource(android.R.drawable.btn_default);
	        			b2on = false;
	        		}
	        		else{	
	        			// Clears b1on and the rest, setting only b2on.
	        			b1on = false;	
	        			b2on = true;
	        			b3on = false;
	        			b4on = false;
	        			b5on = false;
	        			b6on = false;
	        			b7on = false;
	        			b8on = false;
	        			try {b01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// b02 gets the on indicator.
	        			try {b02.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {b03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {b07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Bass plays b2sel from the next cycle.
	        			nxtb = b2sel;
	        			} 
	    		}
		}
		
		//bass3
		public void b3(View v)
		{
			// Third bass button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenbasssets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview of 3000 + index while stopped.
	    					simonSoundManager.playSound(item + 3000, bl, br);			
	    				}
	    				nowSelected = chosenbasssets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		b03.setText(nowSelected);
	    				// Example: index 3 then Set gives b3sel = 3003.
	    				b3sel = intNowSelected + 3000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	        		if (b3on == true){
	        			// Disarm: nxtb = 3000.
	        			nxtb = 3000;
	        			b03.setBackgroundResource(android.R.drawable.btn_default);
	        			b3on = false;
	        		}
	        		else{
	        			b1on = false;
	        			b2on = false;	
	        			// Only b3on true among the bass flags.
	        			b3on = true;
	        			b4on = false;
	        			b5on = false;
	        			b6on = false;
	        			b7on = false;
	        			b8on = false;
	        			try {b01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b03.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {b04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {b07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtb = b3sel.
	        			nxtb = b3sel;
	        			} 
	    		}
		}
		
		//bass4
		public void b4(View v)
		{
			// Fourth bass button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenbasssets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 4 previews 3004, from carebres[3].
	    					simonSoundManager.playSound(item + 3000, bl, br);			
	    				}
	    				nowSelected = chosenbasssets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		b04.setText(nowSelected);
	    				// b4sel stored as 3000 + index.
	    				b4sel = intNowSelected + 3000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	        		if (b4on == true){
	        			// Bass returns to its base clip.
	        			nxtb = 3000;
	        			b04.setBackgroundResource(android.R.drawable.btn_default);
	        			b4on = false;
	        		}
	        		else{
	        			b1on = false;
	        			b2on = false;
	        			b3on = false;	
	        			// b4on set, others cleared.
	        			b4on = true;
	        			b5on = false;
	        			b6on = false;
	        			b7on = false;
	        			b8on = false;
	        			try {b01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b04.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {b05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {b07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Bass follows b4sel.
	        			nxtb = b4sel;
	        			} 
	    		}
		}
		
		//bass5
		public void b5(View v)
		{
			// Fifth bass button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenbasssets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview only while the loop is stopped.
	    					simonSoundManager.playSound(item + 3000, bl, br);			
	    				}
	    				nowSelected = chosenbasssets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		b05.setText(nowSelected);
	    				// Example: index 5 then Set gives b5sel = 3005.
	    				b5sel = intNowSelected + 3000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	        		if (b5on == true){
	        			// Disarm: nxtb back to 3000.
	        			nxtb = 3000;
	        			b05.setBackgroundResource(android.R.drawable.btn_default);
	        			b5on = false;
	        		}
	        		else{
	        			b1on = false;
	        			b2on = false;
	        			b3on = false;	
	        			b4on = false;
	        			// b5on set; arming it from another armed bass button switches in one tap.
	        			b5on = true;
	        			b6on = false;
	        			b7on = false;
	        			b8on = false;
	        			try {b01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b05.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {b06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {b07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Bass plays b5sel.
	        			nxtb = b5sel;
	        			} 
	    		}
		}
		
		//bass6
		public void b6(View v)
		{
			// Sixth bass button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenbasssets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview of 3000 + index at bl/br.
	    					simonSoundManager.playSound(item + 3000, bl, br);			
	    				}
	    				nowSelected = chosenbasssets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		b06.setText(nowSelected);
	    				// b6sel stored; an armed b6 needs a toggle off and on to pick it up.
	    				b6sel = intNowSelected + 3000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel clears only the shared pending pick.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	        		if (b6on == true){
	        			// Bass back to base.
	        			nxtb = 3000;
	        			b06.setBackgroundResource(android.R.drawable.btn_default);
	        			b6on = false;
	        		}
	        		else{
	        			b1on = false;
	        			b2on = false;
	        			b3on = false;	
	        			b4on = false;
	        			b5on = false;
	        			// Only b6on true.
	        			b6on = true;
	        			b7on = false;
	        			b8on = false;
	        			try {b01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b06.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}			
	        			try {b07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtb = b6sel.
	        			nxtb = b6sel;
	        			} 
	    		}
		}
		
		//bass7
		public void b7(View v)
		{
			// Seventh bass button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenbasssets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview only while stopped.
	    					simonSoundManager.playSound(item + 3000, bl, br);			
	    				}
	    				nowSelected = chosenbasssets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		b07.setText(nowSelected);
	    				// Example: index 1 then Set gives b7sel = 3001, from carebres[0].
	    				b7sel = intNowSelected + 3000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	        		if (b7on == true){
	        			// Disarm: nxtb = 3000.
	        			nxtb = 3000;
	        			b07.setBackgroundResource(android.R.drawable.btn_default);
	        			b7on = false;
	        		}
	        		else{
	        			b1on = false;
	        			b2on = false;
	        			b3on = false;	
	        			b4on = false;
	        			b5on = false;
	        			b6on = false;
	        			// b7on set, other bass flags cleared.
	        			b7on = true;
	        			b8on = false;
	        			try {b01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {b07.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {b08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Bass follows b7sel.
	        			nxtb = b7sel;
	        			} 
	    		}
		}
		
		//bass8
		public void b8(View v)
		{
			// Eighth bass button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenbasssets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview of 3000 + index.
	    					simonSoundManager.playSound(item + 3000, bl, br);			
	    				}
	    				nowSelected = chosenbasssets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		b08.setText(nowSelected);
	    				// b8sel stored as 3000 + index.
	    				b8sel = intNowSelected + 3000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	        		if (b8on == true){
	        			// Bass back to its base clip next cycle.
	        			nxtb = 3000;
	        			b08.setBackgroundResource(android.R.drawable.btn_default);
	        			b8on = false;
	        		}
	        		else{
	        			b1on = false;
	        			b2on = false;
	        			b3on = false;	
	        			b4on = false;
	        			b5on = false;
	        			b6on = false;
	        			b7on = false;
	        			// b8on set, others cleared.
	        			b8on = true;
	        			try {b01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {b07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {b08.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			// nxtb = b8sel.
	        			nxtb = b8sel;
	        			} 
	    		}
		}

		//lead1
		public void l1(View v)
		{
			// First lead button. It follows the drum pattern with base 4000, the chosenleadsets
			// labels, the lead levels ll/lr and the l flags.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		// Lists chosenleadsets; index k maps to id 4000 + k.
	    		selector.setSingleChoiceItems(chosenleadsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				// Previews only while stopped, at lead levels 0.7/0.3.
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Indices 1 to 5 preview 4001 to 4005, the lead ids onCreate
	    					// registers; index 0 previews base 4000.
	    					simonSoundManager.playSound(item + 4000, ll, lr);			
	    				}
	    				// Records the lead pick in the shared pending fields.
	    				nowSelected = chosenleadsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		// Commits the label to l01.
	            		l01.setText(nowSelected);
	    				// Example: index 5 then Set gives l1sel = 4005, from carelres[4].
	    				l1sel = intNowSelected + 4000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel leaves l1's label and l1sel unchanged.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (l1on == true){
	        			// Disarming returns lead to 4000 from the next cycle.
	        			nxtl = 4000;
	        			l01.setBackgroundResource(android.R.drawable.btn_default);
	        			l1on = false;
	        		}
	        		else{
	        			// l1on set and l2on to l8on cleared.
	        			l1on = true;
	        			l2on = false;
	        			l3on = false;
	        			l4on = false;
	        			l5on = false;
	        			l6on = false;
	        			l7on = false;
	        			l8on = false;
	        			// Redraws guarded one by one; lead buttons in hidden rows may be null.
	        			try {l01.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {l02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {l07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtl takes l1sel; the next cycle plays it at the lead levels.
	        			nxtl = l1sel;
	        			} 
	    		}
		}
		
		//lead2
		public void l2(View v)
		{
			// Second lead button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenleadsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 3 previews 4003, from carelres[2].
	    					simonSoundManager.playSound(item + 4000, ll, lr);			
	    				}
	    				nowSelected = chosenleadsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		l02.setText(nowSelected);
	    				// l2sel = 4000 + index.
	    				l2sel = intNowSelected + 4000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (l2on == true){
	        			// Lead back to base 4000.
	        			nxtl = 4000;
	        			l02.setBackgroundResource(android.R.drawable.btn_default);
	        			l2on = false;
	        		}
	        		else{
	        			l1on = false;	
	        			// Only l2on true after this branch.
	        			l2on = true;
	        			l3on = false;
	        			l4on = false;
	        			l5on = false;
	        			l6on = false;
	        			l7on = false;
	        			l8on = false;
	        			try {l01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l02.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {l03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {l07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Lead plays l2sel.
	        			nxtl = l2sel;
	        			} 
	    		}
		}
		
		//lead3
		public void l3(View v)
		{
			// Third lead button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenleadsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview of 4000 + index while stopped.
	    					simonSoundManager.playSound(item + 4000, ll, lr);			
	    				}
	    				nowSelected = chosenleadsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		l03.setText(nowSelected);
	    				// Example: index 2 then Set gives l3sel = 4002.
	    				l3sel = intNowSelected + 4000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (l3on == true){
	        			// Disarm: nxtl = 4000.
	        			nxtl = 4000;
	        			l03.setBackgroundResource(android.R.drawable.btn_default);
	        			l3on = false;
	        		}
	        		else{
	        			l1on = false;
	        			l2on = false;	
	        			// l3on set, others cleared.
	        			l3on = true;
	        			l4on = false;
	        			l5on = false;
	        			l6on = false;
	        			l7on = false;
	        			l8on = false;
	        			try {l01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l03.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {l04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {l07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtl = l3sel.
	        			nxtl = l3sel;
	        			} 
	    		}
		}
		
		//lead4
		public void l4(View v)
		{
			// Fourth lead button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenleadsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview only while stopped.
	    					simonSoundManager.playSound(item + 4000, ll, lr);			
	    				}
	    				nowSelected = chosenleadsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		l04.setText(nowSelected);
	    				// l4sel stored as 4000 + index; a Set with no tap stores 4000.
	    				l4sel = intNowSelected + 4000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (l4on == true){
	        			// Lead returns to its base clip.
	        			nxtl = 4000;
	        			l04.setBackgroundResource(android.R.drawable.btn_default);
	        			l4on = false;
	        		}
	        		else{
	        			l1on = false;
	        			l2on = false;	
	        			l3on = false;
	        			// Only l4on true.
	        			l4on = true;
	        			l5on = false;
	        			l6on = false;
	        			l7on = false;
	        			l8on = false;
	        			try {l01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l04.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {l05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {l07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Lead follows l4sel.
	        			nxtl = l4sel;
	        			} 
	    		}
		}
		
		//lead5
		public void l5(View v)
		{
			// Fifth lead button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenleadsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Index 1 previews 4001, from carelres[0].
	    					simonSoundManager.playSound(item + 4000, ll, lr);			
	    				}
	    				nowSelected = chosenleadsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		l05.setText(nowSelected);
	    				// l5sel stored; an armed l5 picks it up only after a toggle off and on.
	    				l5sel = intNowSelected + 4000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (l5on == true){
	        			// Disarm: nxtl back to 4000.
	        			nxtl = 4000;
	        			l05.setBackgroundResource(android.R.drawable.btn_default);
	        			l5on = false;
	        		}
	        		else{
	        			l1on = false;
	        			l2on = false;	
	        			l3on = false;
	        			l4on = false;
	        			// l5on set, other lead flags cleared.
	        			l5on = true;
	        			l6on = false;
	        			l7on = false;
	        			l8on = false;
	        			try {l01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l05.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {l06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {l07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Lead plays l5sel.
	        			nxtl = l5sel;
	        			} 
	    		}
		}
		
		//lead6
		public void l6(View v)
		{
			// Sixth lead button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenleadsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview of 4000 + index at ll/lr.
	    					simonSoundManager.playSound(item + 4000, ll, lr);			
	    				}
	    				nowSelected = chosenleadsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		l06.setText(nowSelected);
	    				// Example: index 4 then Set gives l6sel = 4004.
	    				l6sel = intNowSelected + 4000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel resets only the shared pending pick.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (l6on == true){
	        			// Lead back to base.
	        			nxtl = 4000;
	        			l06.setBackgroundResource(android.R.drawable.btn_default);
	        			l6on = false;
	        		}
	        		else{
	        			l1on = false;
	        			l2on = false;	
	        			l3on = false;
	        			l4on = false;
	        			l5on = false;
	        			// Only l6on true.
	        			l6on = true;
	        			l7on = false;
	        			l8on = false;
	        			try {l01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l06.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}			
	        			try {l07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// nxtl = l6sel.
	        			nxtl = l6sel;
	        			} 
	    		}
		}
		
		//lead7
		public void l7(View v)
		{
			// Seventh lead button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenleadsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview only while stopped.
	    					simonSoundManager.playSound(item + 4000, ll, lr);			
	    				}
	    				nowSelected = chosenleadsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		l07.setText(nowSelected);
	    				// l7sel stored as 4000 + index.
	    				l7sel = intNowSelected + 4000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (l7on == true){
	        			// Disarm: nxtl = 4000.
	        			nxtl = 4000;
	        			l07.setBackgroundResource(android.R.drawable.btn_default);
	        			l7on = false;
	        		}
	        		else{
	        			l1on = false;
	        			l2on = false;	
	        			l3on = false;
	        			l4on = false;
	        			l5on = false;
	        			l6on = false;
	        			// l7on set, others cleared.
	        			l7on = true;
	        			l8on = false;
	        			try {l01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {l07.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			try {l08.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			// Lead follows l7sel.
	        			nxtl = l7sel;
	        			} 
	    		}
		}
		
		//lead8
		public void l8(View v)
		{
			// Eighth lead button, same pattern.
			if (selecting == true){

	    		final AlertDialog.Builder selector = new AlertDialog.Builder(this);
	    		selector.setSingleChoiceItems(chosenleadsets, -1, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	    				if (!playing){
	    					simonSoundManager.stopSound();
	    					// Preview of 4000 + index.
	    					simonSoundManager.playSound(item + 4000, ll, lr);			
	    				}
	    				nowSelected = chosenleadsets[item];
	    				intNowSelected = item;
	    		}
	    			})
	    		.setTitle(R.string.chooseclip)
	    		.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int item) {
	            		l08.setText(nowSelected);
	    				// Example: index 5 then Set gives l8sel = 4005.
	    				l8sel = intNowSelected + 4000;
	            		nowSelected = "-----";
	            		intNowSelected = 0;
	    		}
	    			})
	    		.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    			// Cancel leaves l8's label and l8sel as they were.
	    			public void onClick(DialogInterface dialog, int item) {
	    			nowSelected = "-----";
	    			intNowSelected = 0;
	    		}
	    			})
	    		.show();
	    		} else {
	    			//for toggle
	    			if (l8on == true){
	        			// Lead back to its base clip next cycle.
	        			nxtl = 4000;
	        			l08.setBackgroundResource(android.R.drawable.btn_default);
	        			l8on = false;
	        		}
	        		else{
	        			l1on = false;
	        			l2on = false;	
	        			l3on = false;
	        			l4on = false;
	        			l5on = false;
	        			l6on = false;
	        			l7on = false;
	        			// l8on set, others cleared.
	        			l8on = true;
	        			try {l01.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l02.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l03.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l04.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l05.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l06.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}			
	        			try {l07.setBackgroundResource(android.R.drawable.btn_default);} catch(Exception e) {}
	        			try {l08.setBackgroundResource(android.R.drawable.button_onoff_indicator_on);} catch(Exception e) {}
	        			// nxtl = l8sel; from here the loop plays this lead clip each cycle until
	        			// it changes.
	        			nxtl = l8sel;
	        			} 
	    		}
		}
			
	/**
	 * Assigned in onCreate. As fields, each cycle runnable can refer to the other and stopAllSound
	 * can remove both by reference.
	 */
	Runnable runs1;
	Runnable runs2;
	Runnable runBlank;
		
	//button names
	Button d01;
	/**
	 * Drum buttons found in onCreate; a field stays null if its id is missing from the layout.
	 */
	Button d02;
	Button d03;
	Button d04;
	Button d05;
	Button d06;
	Button d07;
	Button d08;
	
	/**
	 * Rhythm buttons, looked up the same way.
	 */
	Button r01;
	Button r02;
	Button r03;
	Button r04;
	Button r05;
	Button r06;
	Button r07;
	Button r08;
	
	/**
	 * Bass buttons, looked up the same way.
	 */
	Button b01;
	Button b02;
	Button b03;
	Button b04;
	Button b05;
	Button b06;
	Button b07;
	Button b08;
	
	/**
	 * Lead buttons, looked up the same way.
	 */
	Button l01;
	Button l02;
	Button l03;
	Button l04;
	Button l05;
	Button l06;
	Button l07;
	Button l08;

	TextView d1t;
	ToggleButton d2;
	TextView d2t;
	ToggleButton d3;
	TextView d3t;
	ToggleButton d4;
	TextView d4t;

	ToggleButton r1;
	TextView r1t;
	ToggleButton r2;
	TextView r2t;
	ToggleButton r3;
	TextView r3t;
	ToggleButton r4;
	TextView r4t;

	ToggleButton b1;
	TextView b1t;
	ToggleButton b2;
	TextView b2t;
	ToggleButton b3;
	TextView b3t;
	ToggleButton b4;
	TextView b4t;

	ToggleButton l1;
	TextView l1t;
	ToggleButton l2;
	TextView l2t;
	ToggleButton l3;
	TextView l3t;
	ToggleButton l4;
	TextView l4t;
	int tempNoOfD;
}
