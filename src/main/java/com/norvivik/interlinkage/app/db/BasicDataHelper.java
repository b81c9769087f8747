/*
 * Keeps a read-only reference database that ships as the asset "basic_data.db" and is copied into
 * the app's database directory. init copies the asset if no file exists; otherwise it opens the
 * file read-only, and if it cannot be opened or its stored version is below DB_VERSION, it deletes
 * the file and copies the asset again. onCreate is empty because the schema comes from the asset.
 * onUpgrade throws when the versions differ, so init should run before the helper opens the file.
 */
package com.norvivik.interlinkage.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norvivik.doyao.common.util.IoUtils;
import com.norvivik.doyao.skeleton.db.SimpleSQLiteHelper;

import java.io.File;

import timber.log.Timber;

public class BasicDataHelper extends SimpleSQLiteHelper{

    public static String DB_NAME = "basic_data.db";
    /**
     * Checked against the file's stored version in repairDatabase; raising it makes existing
     * installs replace their copy from the asset.
     */
    public static final int DB_VERSION = 4;
    private final Context context;

    public BasicDataHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //Do Nothing
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.d("onUpgrade: " + oldVersion + " => " + newVersion);
        if (oldVersion != newVersion) {
            // Any version change reaching the helper fails here instead of migrating.
            throw new AssertionError("Please implements onUpgrade correctly!");
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        //Do Nothing
    }

    public static void init(Context context) {
        prepareDatabase(context);
    }

    private static boolean prepareDatabase(Context context) {
        // A missing file is copied; an existing file goes through the version and readability
        // check.
        return !databaseExists(context) ? copyFromAssets(context) : repairDatabase(context);
    }

    private static boolean copyFromAssets(Context context) {
        File dbFile = context.getDatabasePath(DB_NAME);
        return IoUtils.copyAssets(context.getAssets(), DB_NAME, dbFile);
    }


    private static boolean databaseExists(Context context) {
        File dbFile = context.getDatabasePath(DB_NAME);
        return dbFile.exists();
    }

    public static boolean repairDatabase(Context context) {
        SQLiteDatabase db = null;
        boolean needRepair = false;
        boolean result = true;
        String dbPath = context.getDatabasePath(DB_NAME).getPath();
        try {
            db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY, null);
            // getVersion reads the database's user_version; a file written at version 3, for
            // example, is replaced.
            if (db.getVersion() < DB_VERSION) {
                //数据库版本有更新
                needRepair = true;
            }
        } catch (Exception e) {
            // A file that cannot be opened is also replaced.
            needRepair = true;
        } finally {
            if (db != null) {
                // Closed before deleteDatabase runs on the same file.
                db.close();
            }
        }
        if (needRepair) {
            context.deleteDatabase(DB_NAME);
            result = copyFromAssets(context);
        }
        // True when no repair was needed; otherwise this is the result of the copy.
        return result;
    }

}
