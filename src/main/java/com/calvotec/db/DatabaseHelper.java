/*
 * Opens the SQLite file that AppStart copies from the assets and passes queries and statements
 * straight to it. The connection and the helper that owns it sit in static fields, so open() must
 * run before any query method, and every DatabaseHelper object then shares the connection that the
 * latest open() set up until closeAll() shuts it.
 */
package com.calvotec.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static String DATABASE_NAME = "calvoTec.db";
	/**
	 * The version that AppStart checks the copied file against; a file of another version is
	 * treated as stale.
	 */
	public static final int DATABASE_VERSION = 10;
	private final Context context;
	private static DatabaseHelper instance = null;
	private static SQLiteDatabase database;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	/**
	 * Left empty: the tables come from the copied file, and no SQL in this class creates them.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}


	public Cursor runRawQuery(String sql, String[] selectionArgs) {
		return database.rawQuery(sql, selectionArgs);
	}

	public Cursor queryTable(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit) {

		return database.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	/**
	 * Builds a second helper and keeps both it and its writable database in the statics. It
	 * returns this, not that new helper.
	 */
	public DatabaseHelper open() {
		instance = new DatabaseHelper(context);
		database = instance.getWritableDatabase();
		return this;
	}
	

	public void execSql(String sql){
		database.execSQL(sql);
	}
	
	
	public void execSqlWithArgs(String sql, Object[] args){
		database.execSQL(sql, args);
	}
	
	


	public Cursor queryFirst(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit) {
		Cursor cursor = queryTable(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
		// When there are rows, the cursor is left on the first one so callers can read columns at
		// once. The result of moveToFirst is not checked, so an empty result comes back as a
		// cursor with no current row.
		if (table != null) {
			cursor.moveToFirst();
		}

		return cursor;
	}

	/**
	 * 
	 * closeAll:关闭数据库连接
	 * @return   
	 * void
	 */
	public void closeAll() {
		if (database != null && database.isOpen()) {
			database.close();
		}
		
		if(instance !=null){
			instance.close();
		}
	}

}
