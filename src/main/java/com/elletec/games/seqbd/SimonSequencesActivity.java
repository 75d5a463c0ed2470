/*
 * Runs the game's intro screen: it plays the intro track, flashes four band images on a fixed
 * timeline, and picks which levels screen the Play button opens. onCreate makes sure player
 * records exist, then reads completion flags to choose between Levelsa and Levelsb, builds eight
 * show and hide Runnables and posts them all to one Handler at offsets from a single uptime base.
 * Back, Play and onDestroy each call stopHandlers before releasing the MediaPlayer, so no pending
 * step starts the player afterwards.
 */
package com.elletec.games.seqbd;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

public class SimonSequencesActivity extends Activity {
	@Override
	public void onBackPressed() {
		stopHandlers();
		player.release();
		this.finish();
	}

	@Override
	protected void onDestroy() {
		// Also reached when the system destroys the intro, e.g. on rotation, without Back or Play.
		stopHandlers();
		player.release();
		super.onDestroy();
	}
	
	/**
	 * Created in onCreate, started by showguitar1, and released on Back, Play or destroy.
	 */
	private MediaPlayer player;
	/**
	 * Defaults to Levelsa and may be replaced in onCreate by the completion scan.
	 */
	Intent goToLevels;
	/**
	 * Created during construction on the main thread, so every show and hide step runs on the UI
	 * thread, and stopHandlers can cancel them all through this one Handler.
	 */
	private Handler handler=new Handler();
	Runnable showguitar1;
	Runnable showdrums;
	Runnable showbass;
	Runnable showguitar2;
	Runnable hideguitar1;
	Runnable hidedrums;
	Runnable hidebass;
	Runnable hideguitar2;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.start);
        final ImageView guitar1=findViewById(R.id.imageView1);
        final ImageView drums=findViewById(R.id.imageView2);
        final ImageView bass=findViewById(R.id.imageView3);
        final ImageView guitar2=findViewById(R.id.imageView4);
        if (player!=null){
        	player.release();
        }
        player = MediaPlayer.create(this, R.raw.introfin);
        goToLevels=new Intent(this,Levelsa.class);
        PlayerData d=new PlayerData(this);
        // On a first run with no records, seeds ids 1 to 17, each with two zero values, before
        // getCompleted reads them.
        if(d.count()<1) {
        	d.update(1, 0, 0);
        	d.update(2, 0, 0);
        	d.update(3, 0, 0);
        	d.update(4, 0, 0);
        	d.update(5, 0, 0);
        	d.update(6, 0, 0);
        	d.update(7, 0, 0);
        	d.update(8, 0, 0);
        	d.update(9, 0, 0);
        	d.update(10, 0, 0);
        	d.update(11, 0, 0);
        	d.update(12, 0, 0);
        	d.update(13, 0, 0);
        	d.update(14, 0, 0);
        	d.update(15, 0, 0);
        	d.update(16, 0, 0);
        	d.update(17, 0, 0);
        }
        d.getRespect(this);
        Cursor compcursor=d.getCompleted(this);
        // Open the levels page that holds the first level not yet completed
        for (int i=0;i<LevelDetails.highestLevel;i++){
        	// Column 0 of each row is read as the completion flag, and the first 0 ends the scan.
        	// Positions 0 to 7 map to Levelsa and 8 upward to Levelsb: with the first nine levels
        	// complete, i is 9 and Levelsb opens. If no flag is 0, the Levelsa intent set above
        	// stays.
        	compcursor.moveToPosition(i);
        	int comp=compcursor.getInt(0);
        	if (comp==0){
        		if (i>7){
        			goToLevels=new Intent(this,Levelsb.class);
        		} else {
        			goToLevels=new Intent(this,Levelsa.class);
        		}
        		break;
        	}
        }
        // Starting the track in the first step keeps the music and the images on the same clock,
        // both beginning one second after the base.
        showguitar1=new Runnable(){
    	   public void run(){
    		   guitar1.setVisibility(View.VISIBLE);
    		   player.start();
    	  }

        };
        showdrums=new Runnable(){
     	   public void run(){
     		   drums.setVisibility(View.VISIBLE);
     	  }

         };
         showbass=new Runnable(){
      	   public void run(){
      		   bass.setVisibility(View.VISIBLE);
      	  }

          };
          showguitar2=new Runnable(){
       	   public void run(){
       		   guitar2.setVisibility(View.VISIBLE);
       	  }

           };
        hideguitar1=new Runnable(){
     	   public void run(){
     		   guitar1.setVisibility(View.INVISIBLE);
     	  }

         };
         hidedrums=new Runnable(){
      	   public void run(){
      		   drums.setVisibility(View.INVISIBLE);
      	  }

          };
          hidebass=new Runnable(){
       	   public void run(){
       		   bass.setVisibility(View.INVISIBLE);
       	  }

           };
           hideguitar2=new Runnable(){
        	   public void run(){
        		   guitar2.setVisibility(View.INVISIBLE);
        	  }

            };
        // Show and hide the band images in time with the intro track
        long uptimebase=SystemClock.uptimeMillis();
        // Seconds after the base: guitar1 is shown from 1 to 54, drums 3–5, 7–9, 17–21 and 23–51,
        // bass 9–49, and guitar2 15–21, 29–33 and 37–49. One Runnable can serve several windows
        // because each post is queued separately.
        handler.postAtTime(showguitar1,uptimebase+1000);
        handler.postAtTime(hideguitar1,uptimebase+54000);
        handler.postAtTime(showdrums,uptimebase+3000);
        handler.postAtTime(hidedrums,uptimebase+5000);
        handler.postAtTime(showdrums,uptimebase+7000);
        handler.postAtTime(hidedrums,uptimebase+9000);
        handler.postAtTime(showdrums,uptimebase+17000);
        handler.postAtTime(hidedrums,uptimebase+21000);
        handler.postAtTime(showdrums,uptimebase+23000);
        handler.postAtTime(hidedrums,uptimebase+51000);
        handler.postAtTime(showbass,uptimebase+9000);
        handler.postAtTime(hidebass,uptimebase+49000);
        handler.postAtTime(showguitar2,uptimebase+15000);
        handler.postAtTime(hideguitar2,uptimebase+21000);
        handler.postAtTime(showguitar2,uptimebase+29000);
        handler.postAtTime(hideguitar2,uptimebase+33000);
        handler.postAtTime(showguitar2,uptimebase+37000);
        handler.postAtTime(hideguitar2,uptimebase+49000);
        Button playsimon=findViewById(R.id.button1);
        playsimon.setOnClickListener(new OnClickListener() {
                
                public void onClick(View v) {
                	stopHandlers();
                	player.release();
        		    // Finishing after the start means Back from the levels screen does not return
        		    // to the intro.
        		    startActivity(goToLevels);
        		    finish();
                }
        	});
    }
	/**
	 * removeCallbacks drops every pending post of a Runnable, so one call each clears all repeated
	 * windows. Callers must run this before player.release, or a pending showguitar1 could start
	 * the released player.
	 */
	public void stopHandlers(){
		handler.removeCallbacks(showguitar1);
		handler.removeCallbacks(showdrums);
		handler.removeCallbacks(showbass);
		handler.removeCallbacks(showguitar2);
		handler.removeCallbacks(hideguitar1);
		handler.removeCallbacks(hidedrums);
		handler.removeCallbacks(hidebass);
		handler.removeCallbacks(hideguitar2);
		}

}
