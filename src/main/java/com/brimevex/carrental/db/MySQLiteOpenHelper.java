package com.brimevex.carrental.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brimevex.carrental.db.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's database; on a schema change the tables are made again.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
