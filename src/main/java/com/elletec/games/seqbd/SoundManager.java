/*
 * Wraps one SoundPool so callers refer to samples by their own integer index. initSounds must run
 * first, because it creates the pool, the index map and the AudioManager that the other methods
 * use. addSound then loads a resource and maps the index to the pool's sample id, and the play
 * methods look that id up. stopSound pauses active streams, and releaseAudio frees the pool.
 */
package com.elletec.games.seqbd;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {
	private  SoundPool mSoundPool; 
	private  HashMap<Integer, Integer> mSoundPoolMap; 
	private  AudioManager  mAudioManager;
	private  Context mContext;
	
	public  void initSounds(Context theContext) { 
	     mContext = theContext;
	     // At most 9 streams play at once, on the music stream.
	     mSoundPool = new SoundPool(9, AudioManager.STREAM_MUSIC, 0);
	     mSoundPoolMap = new HashMap<Integer, Integer>(); 
	     mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	 
	public  void addSound(int index,int soundId)
	{
	     // load returns before decoding finishes, so a play call made right after may produce
	     // nothing.
	     mSoundPoolMap.put(index, mSoundPool.load(mContext, soundId, 1));
	}
	
	/**
	 * The index must already have been passed to addSound, because its mapped id is unboxed for
	 * play. Plays at priority 1, with no loop and normal rate.
	 */
	public  void playSound(int index,double lVol,double rVol)
	{
	     mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	      // Play the sound at the given volumes
	       mSoundPool.play(mSoundPoolMap.get(index), (float) lVol, (float) rVol, 1, 0, 1f);
	}
	/**
	 * rate is passed straight to SoundPool, which accepts values from 0.5 to 2.0.
	 */
	public  void playSoundRate(int index,double lVol,double rVol, float rate)
	{
		mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	     // Play the sound at the given volumes and rate
	    mSoundPool.play(mSoundPoolMap.get(index), (float) lVol, (float) rVol, 1, 0, rate);
	}
	
	public  void loopSound(int index,double lVol,double rVol){
	     mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	       // Play the sound at the given volumes; a loop count of -1 repeats until paused.
	       mSoundPool.play(mSoundPoolMap.get(index), (float) lVol, (float) rVol, 1,-1, 1f);
	}
	
	public  void stopSound(){ 
	      // autoPause pauses every active stream, including loops started by loopSound.
	      mSoundPool.autoPause();
	}
	
	public  void releaseAudio(){
		mSoundPool.release();
	}
}
