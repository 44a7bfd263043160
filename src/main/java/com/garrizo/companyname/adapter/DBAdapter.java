package com.garrizo.companyname.adapter;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Wraps the single-table SQLite database "result.db". open() must run before isOpen() or delete(),
 * since only open() sets db.
 */
public class DBAdapter {

	// Store the context for later use
	private final  Context  context;
 
	// The underlying database
	private SQLiteDatabase db;
 
	private static final String CREATEDATE="createDate";
	private static final String TOPICNAME="topicName";
	private static final String REMARKID="remarkId";
	private static final String TOPICID="topicId";
	private static final String TYPE="type";
	private static final String DESC="desc";
	private static final String KEY_ID="key_id" ;	

	private static final String DATABASE_NAME = "result.db"; 
	private static final String DATABASE_TABLE = "quickdial";
	private static final int DATABASE_VERSION = 1;
 
	// The SQL which creates the database
	private static final String DATABASE_CREATE =
		"create table quickdial (key_id INTEGER PRIMARY KEY, desc TEXT, type TEXT, topicId TEXT, remarkId TEXT, topicName TEXT, createDate TEXT);";
	

	
	
 
	//Constructor
	public DBAdapter(Context ctx){
		//Cache the context
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}
 
	// Implements a static embedded class to handle creation and maintenance of the local SQLite database.
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			// The null factory means default cursors. onUpgrade runs only when DATABASE_VERSION is
			// raised above 1.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
 
		//Will be called when database is being created for the first time
		@Override
		public void onCreate(SQLiteDatabase db){
			db.execSQL(DATABASE_CREATE);
		}
 
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Any version bump drops the table and recreates it empty, so every stored row is
			// lost.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}
 
	private DatabaseHelper DBHelper;

	//Open database
	public SQLiteDatabase open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		return db;
	}

	//Close database
	public void close() {
		// Closing the helper also closes the database that open() returned, and isOpen() then
		// reports false.
		DBHelper.close();
	}
	
    //Determine if the database is open
	public boolean isOpen(){
		return db.isOpen();
	}
	
	// Delete all the records
	public void delete(){
		// A null where clause removes every row, but the table itself is kept.
		db.delete(DATABASE_TABLE, null,null);
		
	}

}
