/*
 * Shows the first page of level selection, levels 1 to 8, with each level's stored respect score
 * and a lock state read from PlayerData. Both cursors are sorted by level and read by position, so
 * row i holds level i+1. A level's respect comes from its own row, and whether it opens depends on
 * the completed flag of the level before it; level 1 is always open. Choosing a level stores its
 * number in LevelDetails.currentLevel and starts TheGame, next leads to Levelsb and freestyle to
 * FreeStyle2, and every one of these taps finishes this activity.
 */
package com.elletec.games.seqbd;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Levelsa extends Activity{

	/**
	 * Level number on the first button of this page; button k opens level firstLevel+k-1 and shows
	 * the respects entry for that level.
	 */
	int firstLevel = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// A title feature can only be requested before setContentView, which is why these window
		// calls come first; the flags hide the status bar and keep the screen on.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.main);

		// The intents carry no extras, so the chosen level reaches TheGame only through the static
		// LevelDetails.currentLevel set in each listener.
		final Intent goToNext = new Intent(Levelsa.this, Levelsb.class);
		final Intent goToGame = new Intent(Levelsa.this, TheGame.class);
		final Intent goToFreeS = new Intent(Levelsa.this, FreeStyle2.class);

		Button next = findViewById(R.id.next);
		// Register the onClick listener with explicit intent
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click - Go to next set of level 
				startActivity(goToNext);
				// finish takes this page off the back stack, so pressing back on the next page
				// does not return here.
				finish();
			}
		});

		Button freestyle = findViewById(R.id.freestyle);
		// Register the onClick listener with explicit intent
		freestyle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click - Go to freestyle mode
				startActivity(goToFreeS);
				finish();
			}
		});

		// Each query returns a single column sorted by level and is read by position, so this page
		// assumes at least eight rows, one per level.
		PlayerData data = new PlayerData (Levelsa.this);
		Cursor rescursor = data.getRespect(Levelsa.this);
		Cursor compcursor = data.getCompleted(Levelsa.this);
		int resp, comp;

		rescursor.moveToPosition(0);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(0);
		comp = compcursor.getInt(0);
		
		// Level 1 gets its text and listener with no completion check, so it is always playable.
		TextView text1 = findViewById(R.id.r1);
		// The text is the stored respect over the level's entry in LevelDetails.respects; a stored
		// 4 with respects[1] of 10 shows 4/10.
		text1.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel]));
		Button goto1 = findViewById(R.id.go1);
		goto1.setClickable(true);
		goto1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click - Go to first level
				LevelDetails.currentLevel = firstLevel;
				startActivity(goToGame);
				finish();
			}
		});

		// From level 2 on, respect comes from the level's own row and the lock test uses the
		// previous level's completed flag: here row 1 is level 2 and row 0 is level 1.
		rescursor.moveToPosition(1);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(0);
		comp = compcursor.getInt(0);
		
		Button goto2 = findViewById(R.id.go2);

		// Only a flag equal to 1 unlocks; any other value greys the button, gives it no listener
		// and leaves its respect text as the layout has it.
		if(comp == 1){

			TextView text2 = findViewById(R.id.r2);
			text2.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel+1]));
			goto2.setClickable(true);
			goto2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click - Go to second level
					LevelDetails.currentLevel = firstLevel+1;
					startActivity(goToGame);
					finish();
				}
			});	
		}
		else
			goto2.setTextColor(Color.GRAY);

		rescursor.moveToPosition(2);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(1);
		comp = compcursor.getInt(0);
		
		Button goto3 = findViewById(R.id.go3);

		if(comp == 1){

			TextView text3 = findViewById(R.id.r3);
			text3.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel+2]));
			goto3.setClickable(true);
			goto3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click - Go to third level
					LevelDetails.currentLevel = firstLevel+2;
					startActivity(goToGame);
					finish();
				}
			});
		}
		else
			goto3.setTextColor(Color.GRAY);	

		// For level 4, respect is read from row 3 and the lock test from row 2, which is level 3's
		// completed flag.
		rescursor.moveToPosition(3);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(2);
		comp = compcursor.getInt(0);
		
		Button goto4 = findViewById(R.id.go4);

		if(comp == 1){

			TextView text4 = findViewById(R.id.r4);
			text4.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel+3]));
			goto4.setClickable(true);
			goto4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click - Go to fourth level
					LevelDetails.currentLevel = firstLevel+3;
					startActivity(goToGame);
					finish();
				}
			});
		}
		else
			goto4.setTextColor(Color.GRAY);

		rescursor.moveToPosition(4);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(3);
		comp = compcursor.getInt(0);
		
		Button goto5 = findViewById(R.id.go5);

		if(comp == 1){

			TextView text5 = findViewById(R.id.r5);
			text5.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel+4]));
			goto5.setClickable(true);
			goto5.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click - Go to fifth level
					LevelDetails.currentLevel = firstLevel+4;
					startActivity(goToGame);
					finish();
				}
			});
		}
		else
			goto5.setTextColor(Color.GRAY);

		rescursor.moveToPosition(5);
		resp = rescursor.getInt(0);

		compcursor.moveToPosition(4);
		comp = compcursor.getInt(0);
		
		Button goto6 = findViewById(R.id.go6);

		if(comp == 1){

			TextView text6 = findViewById(R.id.r6);
			text6.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel+5]));
			goto6.setClickable(true);
			goto6.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click - Go to sixth level
					LevelDetails.currentLevel = firstLevel+5;
					startActivity(goToGame);
					finish();
				}
			});
		}
		else
			goto6.setTextColor(Color.GRAY);

		rescursor.moveToPosition(6);
		resp = rescursor.getInt(0);

		compcursor.moveToPosition(5);
		comp = compcursor.getInt(0);
		
		Button goto7 = findViewById(R.id.go7);

		if(comp == 1){

			TextView text7 = findViewById(R.id.r7);
			text7.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel+6]));
			goto7.setClickable(true);
			goto7.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click - Go to seventh level
					LevelDetails.currentLevel = firstLevel+6;
					startActivity(goToGame);
					finish();
				}
			});
		}
		else
			goto7.setTextColor(Color.GRAY);

		// Last button of the page: level 8, respect from row 7, lock test on row 6 (level 7).
		rescursor.moveToPosition(7);
		resp = rescursor.getInt(0);

		compcursor.moveToPosition(6);
		comp = compcursor.getInt(0);
		
		Button goto8 = findViewById(R.id.go8);

		if(comp == 1){

			TextView text8 = findViewById(R.id.r8);
			text8.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel+7]));
			goto8.setClickable(true);
			goto8.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click - Go to eighth level
					LevelDetails.currentLevel = firstLevel+7;
					startActivity(goToGame);
					finish();
				}
			});
		}
		else
			goto8.setTextColor(Color.GRAY);
		
		// Each cursor is taken off the activity's managed list before it is closed, so the
		// activity will not later requery or close it on its own; the helper is closed last.
		stopManagingCursor(rescursor);
		rescursor.close();
		stopManagingCursor(compcursor);
		compcursor.close();
		data.close();
	}
}
