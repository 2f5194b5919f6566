/*
 * Creates and versions the local SQLite file through SQLiteOpenHelper: first open creates the
 * single table, and a version change drops and recreates it, so stored rows are lost.
 */
package com.tornetec.android.utils.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's local database: the "download" table (id, name, down_id) of DownLoad rows. */
public class SQLiteDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "download.db";
    /**
     * Raising this makes onUpgrade run on existing installs, which wipes the table.
     */
    private static final int DB_VERSION = 1;

    public SQLiteDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE download (id INTEGER PRIMARY KEY, name TEXT, down_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS download");
        onCreate(db);
    }
}
