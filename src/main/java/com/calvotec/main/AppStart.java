package com.calvotec.main;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.calvotec.db.DatabaseHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AppStart extends Activity {

	public static String DATABASE_NAME = "calvoTec.db";
	/**
	 * The folder that getDatabasePath(DATABASE_NAME) names, set in onCreate, so the copy lands
	 * where DatabaseHelper opens it.
	 */
	private static String databaseDir;
	
	/**
	 * 
	 * copyDatabaseIfNeeded: 拷贝数据库文件到data目录用于连接
	 * 
	 * @return void
	 * */
	final void copyDatabaseIfNeeded() {
		// Copies only when the file is missing, cannot be opened, or has another version.
		if (!isDatabaseValid()) {
			try {
				copyDatabase();
			} catch (IOException e) {
				// Turns a failed copy into an unchecked Error, which ends the app.
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * 
	 * isDatabaseValid: valid the correctness of the database
	 * 
	 * @return boolean
	 * */
	public boolean isDatabaseValid() {

		SQLiteDatabase db = null;
		int version = 0;

		try {
			db = SQLiteDatabase.openDatabase(databaseDir + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
			version = db.getVersion();
		} catch (SQLiteException e) {

		}

		if (db != null) {

			db.close();

			if (version == DatabaseHelper.DATABASE_VERSION) {
				return true;
			} else {
				return false;
			}

		} else {
			return false;
		}
	}

	/**
	 * 
	 * copyDatabase:copy the db to certain dir
	 * 
	 * @return void
	 * */
	public void copyDatabase() throws IOException {
		// copy the database
		String outFileName = databaseDir + DATABASE_NAME;

		File dir = new File(databaseDir);
		if (!dir.exists()) {
			// mkdir makes only the last directory level, so the parent has to exist already.
			dir.mkdir();
		}

		FileOutputStream dbOut = null;
		try {
			// If the open fails, the copy fails before the asset is opened.
			dbOut = new FileOutputStream(outFileName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}

		InputStream is = getAssets().open(DATABASE_NAME);
		byte[] buffer = new byte[8 * 1024];
		int len;

		try {
			while ((len = is.read(buffer)) > 0) {
				dbOut.write(buffer, 0, len);
				dbOut.flush();
			}
		} catch (IOException e) {
			// A partly written file may already carry version 10 in its header, so it is removed
			// and the copy fails.
			is.close();
			dbOut.close();
			new File(outFileName).delete();
			throw e;
		}
		try {
			is.close();
			dbOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		databaseDir = getDatabasePath(DATABASE_NAME).getParent() + "/";

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_app_start);
		Handler handler = new Handler();
		// Waits 1.5 s on the main thread before starting the next task.
		handler.postDelayed(new AppStartTask(this), 1500);
	}

}
