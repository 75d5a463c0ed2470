/*
 * Stores per-level progress in one SQLite table whose rows hold an id, a level number, a completed
 * flag and a respect score. The level pages call getRespect and getCompleted, which each return
 * one column sorted by level and handed to the calling activity to manage, and read rows by
 * position. update writes a level using its number as the primary key.
 */
package com.elletec.games.seqbd;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PlayerData  extends SQLiteOpenHelper {

	/** Table Columns */
	public static final String _ID = "id";
	public static final String LEVEL = "level";
	public static final String COMPLETED = "completed";
	public static final String RESPECT = "respect";

	private static final String DATABASE_NAME = "player.db";
	/**
	 * Raising this runs onUpgrade, which drops the table and all saved progress with it.
	 */
	private static final int DATABASE_VERSION = 1;
	public static final String TABLE_NAME = "player01";

	public PlayerData(Context context) {
	  super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/** Create the table */
	@Override
	public void onCreate(SQLiteDatabase db) {
	  String sql = "CREATE TABLE "
	    + TABLE_NAME + " ("
	    + _ID + " INTEGER PRIMARY KEY, "
	    + LEVEL + " INTEGER, "
	    + COMPLETED + " INTEGER, "
	    + RESPECT + " INTEGER);";
	  db.execSQL(sql);
	}

	/** Drop and recreate the table on upgrade */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	  // Nothing is migrated: every stored row is discarded before the empty table is recreated.
	  db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
	  onCreate(db);
	}

	/** Methods to work with the db **/
	public void insert(int id, int level, int completed, int respect) {
	  SQLiteDatabase db = getWritableDatabase();
	  ContentValues values = new ContentValues();
	  values.put(_ID, id);
	  values.put(LEVEL, level);
	  values.put(COMPLETED, completed);
	  values.put(RESPECT, respect);
	  // insertOrThrow throws an SQLException if the id already exists, so this only suits rows
	  // that are not there yet.
	  db.insertOrThrow(TABLE_NAME, null, values);
	}
	
	public void update(int level, int completed, int respect) {
	  SQLiteDatabase db = getWritableDatabase();
	  ContentValues values = new ContentValues();
	  // The level doubles as the id, so replace deletes any row with that id and inserts this one,
	  // or just adds it if none exists.
	  values.put(_ID, level);
	  values.put(LEVEL, level);
	  values.put(COMPLETED, completed);
	  values.put(RESPECT, respect);
	  db.replace(TABLE_NAME, _ID, values);
	}

	public Cursor all(Activity activity) {
	  String[] from = {_ID, LEVEL, COMPLETED, RESPECT};
	  String order = LEVEL;
	  SQLiteDatabase db = getReadableDatabase();
	  Cursor c = db.query(TABLE_NAME, from, null, null, null, null, order);
	  // The activity now deactivates, requeries and closes the cursor along with its own
	  // lifecycle; a caller that closes it itself first takes it off the managed list, as Levelsa
	  // does.
	  activity.startManagingCursor(c);
	  return c;
	}
	
	public Cursor getRespect(Activity activity) {
		String[] from = {RESPECT};
		// Sorting by level makes row i the i-th lowest level, which is the order the level pages
		// index by.
		String order = LEVEL;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.query(TABLE_NAME, from, null, null, null, null, order);
		activity.startManagingCursor(c);
		return c;
	}

	public Cursor getCompleted(Activity activity) {
		String[] from = {COMPLETED};
		String order = LEVEL;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.query(TABLE_NAME, from, null, null, null, null, order);
		activity.startManagingCursor(c);
		return c;
	}
	
	public long count() {
	  SQLiteDatabase db = getReadableDatabase();
	  // Counts the rows without building a cursor.
	  return DatabaseUtils.queryNumEntries(db, TABLE_NAME);
	}
}
