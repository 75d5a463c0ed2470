/*
 * Shows the second page of level selection, levels 9 to 16, on the same main layout as Levelsa. It
 * rewrites the eight level labels, hides next and shows prev. Respect and completion cursors from
 * PlayerData are sorted by level and read by position, so level n's respect is at row n-1 and its
 * lock test reads level n-1's completed flag at row n-2. Unlike the first page, level 9 is gated
 * too, by level 8's flag. Choosing an unlocked level sets LevelDetails.currentLevel and starts
 * TheGame, while prev and freestyle lead to Levelsa and FreeStyle2, each finishing this activity.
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

public class Levelsb extends Activity{

	/**
	 * Level on the first button; every cursor row, label and respects index on this page is an
	 * offset from it, so changing it shifts the whole page.
	 */
	int firstLevel = 9;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Same window setup as Levelsa; it must run before setContentView because a title feature
		// cannot be requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// R.layout.main is shared with Levelsa, so everything that differs on this page is applied
		// in code after the layout is inflated.
		setContentView(R.layout.main);

		final Intent goToPrev = new Intent(Levelsb.this, Levelsa.class);
		final Intent goToGame = new Intent(Levelsb.this, TheGame.class);
		final Intent goToFreeS = new Intent(Levelsb.this, FreeStyle2.class);
		
		// The labels run from firstLevel to firstLevel+7, that is 9 to 16, replacing whatever the
		// layout shows.
		TextView lev1 = findViewById(R.id.l1);
		lev1.setText(String.valueOf(firstLevel));
		TextView lev2 = findViewById(R.id.l2);
		lev2.setText(String.valueOf(firstLevel+1));
		TextView lev3 = findViewById(R.id.l3);
		lev3.setText(String.valueOf(firstLevel+2));
		TextView lev4 = findViewById(R.id.l4);
		lev4.setText(String.valueOf(firstLevel+3));
		TextView lev5 = findViewById(R.id.l5);
		lev5.setText(String.valueOf(firstLevel+4));
		TextView lev6 = findViewById(R.id.l6);
		lev6.setText(String.valueOf(firstLevel+5));
		TextView lev7 = findViewById(R.id.l7);
		lev7.setText(String.valueOf(firstLevel+6));
		TextView lev8 = findViewById(R.id.l8);
		lev8.setText(String.valueOf(firstLevel+7));

		// The helper is only read from below; nothing on this page writes to the table.
		PlayerData data = new PlayerData (Levelsb.this);

		Button next = findViewById(R.id.next);
		// The button keeps its space in the layout but cannot be seen or tapped. There is no page
		// after this one.
		next.setVisibility(View.INVISIBLE);

		Button freestyle = findViewById(R.id.freestyle);
		// Register the onClick listener with explicit intent
		freestyle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click - Go to freestyle mode
				startActivity(goToFreeS);
				finish();
			}
		});

		Button prev = findViewById(R.id.prev);
		// The button hidden for the first page is shown here.
		prev.setVisibility(View.VISIBLE);
		// Only prev and freestyle lead off this page, since an invisible next button receives no
		// taps.
		prev.setClickable(true);
		prev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click - Go to previous set of level 
				startActivity(goToPrev);
				finish();
			}
		});
		
		// Rows are read up to position firstLevel+6, which is 15, so this page needs at least
		// sixteen rows ordered by level.
		Cursor rescursor = data.getRespect(Levelsb.this);
		Cursor compcursor = data.getCompleted(Levelsb.this);
		int resp, comp;

		// Level 9 takes its respect from row 8, its own row, and its lock test from row 7, which
		// is level 8's completed flag.
		rescursor.moveToPosition(firstLevel-1);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(firstLevel-2);
		comp = compcursor.getInt(0);
		
		Button goto1 = findViewById(R.id.go1);

		// Only a flag equal to 1 unlocks; otherwise the button is greyed, gets no listener and its
		// respect text stays as laid out.
		if(comp == 1){

			TextView text1 = findViewById(R.id.r1);
			// Stored respect over respects[9]; with 3 stored and respects[9] of 12 the text reads
			// 3/12.
			text1.setText(String.valueOf(resp)+"/"+String.valueOf(LevelDetails.respects[firstLevel]));
			goto1.setClickable(true);
			goto1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click - Go to first level
					LevelDetails.currentLevel = firstLevel;
					startActivity(goToGame);
					finish();
				}
			});
		}
		else
			goto1.setTextColor(Color.GRAY);
		
		// Each later block moves both cursors one row on: for level 10, respect comes from row
		// firstLevel and the lock test from row firstLevel-1.
		rescursor.moveToPosition(firstLevel);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(firstLevel-1);
		comp = compcursor.getInt(0);
		
		Button goto2 = findViewById(R.id.go2);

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

		rescursor.moveToPosition(firstLevel+1);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(firstLevel);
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

		rescursor.moveToPosition(firstLevel+2);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(firstLevel+1);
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

		// Level 13 reads its respect from row 12 and its lock test from row 11 (level 12's flag).
		rescursor.moveToPosition(firstLevel+3);
		resp = rescursor.getInt(0);
		
		compcursor.moveToPosition(firstLevel+2);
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

		rescursor.moveToPosition(firstLevel+4);
		resp = rescursor.getInt(0);

		compcursor.moveToPosition(firstLevel+3);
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

		rescursor.moveToPosition(firstLevel+5);
		resp = rescursor.getInt(0);

		compcursor.moveToPosition(firstLevel+4);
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

		// Level 16, the last, reads respect from row 15, the highest row this page touches, and
		// its lock test from row 14.
		rescursor.moveToPosition(firstLevel+6);
		resp = rescursor.getInt(0);

		compcursor.moveToPosition(firstLevel+5);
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
	}
}
