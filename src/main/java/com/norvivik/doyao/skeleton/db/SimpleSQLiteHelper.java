/*
 * Wraps SQLiteOpenHelper with insert, delete, update, count and query helpers that open the
 * database on demand, catch every exception, log it through Timber and return a sentinel instead
 * of throwing. Write helpers report -1 on failure, the count reports 0, and the cursor helpers
 * return null, so callers must check results before use. Subclasses still supply onCreate and
 * onUpgrade, and no state is kept here beyond what SQLiteOpenHelper holds for its connection.
 */
package com.norvivik.doyao.skeleton.db;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import timber.log.Timber;

public abstract class SimpleSQLiteHelper extends SQLiteOpenHelper {

    /**
     * Passes straight through to SQLiteOpenHelper; the database is not opened until a helper below
     * calls getWritableDatabase or getReadableDatabase.
     */
    public SimpleSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Adds a DatabaseErrorHandler, which the platform calls when it detects a corrupt database;
     * marked for API level 11 and later.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SimpleSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    public long add(String tableName, ContentValues contentValues) {
        // -1 remains when opening or inserting throws; SQLiteDatabase.insert itself also returns
        // -1 for a failed insert, so callers cannot tell the two cases apart.
        long result = -1l;
        try {
            result = getWritableDatabase().insert(tableName, null, contentValues);
        } catch (Exception e) {
            Timber.e(e, "add<<getWritableDatabase<<" + e.getMessage());
        }
        return result;
    }

    public int delete(String tableName, String whereClause, String[] whereArgs) {
        // -1 means an exception was caught; a successful delete that matches no rows returns 0.
        int result = -1;
        try {
            result = getWritableDatabase().delete(tableName, whereClause, whereArgs);
        } catch (Exception e) {
            Timber.e(e, "delete<<getWritableDatabase<<" + e.getMessage());
        }
        return result;
    }

    public int update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        int result = -1;
        try {
            result = getWritableDatabase().update(tableName, values, whereClause, whereArgs);
        } catch (Exception e) {
            Timber.e(e, "delete<<getWritableDatabase<<");
        }
        return result;
    }

    /**
     * Builds "primaryKey=?" and binds primaryValue, so ("city", "id", "12", values) updates the
     * rows whose id is '12' and returns how many changed, or -1 on an exception.
     */
    public int update(String tableName, String primaryKey, String primaryValue, ContentValues values) {
        String whereClause = primaryKey + "=?";
        String[] whereArgs = {primaryValue};
        int result = -1;
        try {
            result = getWritableDatabase().update(tableName, values, whereClause, whereArgs);
        } catch (Exception e) {
            Timber.e(e, "update<<getWritableDatabase<<" + e.getMessage());
        }
        return result;
    }


    /**
     * whereClause is the text after WHERE, with ? placeholders filled from whereArgs, e.g. "city=?"
     * with {"12"}. Returns 0 both when nothing matches and on failure.
     */
    public long getTotalCounts(String tableName, String whereClause, String[] whereArgs) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery("select count(*) from " + tableName + " where " + whereClause, whereArgs);
            // count(*) yields a single row with a single column, so this branch normally runs and
            // the final return of 0 is reached only after a caught exception.
            if (cursor.moveToNext()) {
                return cursor.getLong(0);
            }

        } catch (Exception e) {
            Timber.e(e, "getTotalCounts<<getWritableDatabase<<" + e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return 0;
    }

    /**
     * Selects all columns where the column named primary equals primaryValue. The caller owns the
     * open cursor and must close it; null means the query threw.
     */
    public Cursor get(String tableName, String primary, String primaryValue) {
        Cursor cursor = null;
        String sql = " where " + primary + "=?";
        String[] selectionArgs = {primaryValue};
        String rawSql = String.format("select * from %1s %2s", tableName, sql);
        try {
            cursor = getWritableDatabase().rawQuery(rawSql, selectionArgs);
        } catch (Exception e) {
            Timber.e(e, "get<<getWritableDatabase<<" + e.getMessage());
        }
        return cursor;
    }

    /**
     * Same parameter order as SQLiteDatabase.query, where a null clause is left out of the
     * generated SQL. The caller closes the cursor; null on failure.
     */
    public Cursor query(String table, String[] columns, String whereClause, String[] whereArgs, String groupBy,
                        String having, String orderBy, String limit) {
        Cursor c = null;
        try {
            c = getWritableDatabase().query(table, columns, whereClause, whereArgs, groupBy, having, orderBy, limit);
        } catch (Exception e) {
            Timber.e(e, "query<<getWritableDatabase<<" + e.getMessage());
        }
        return c;
    }

    /**
     * Runs the given SQL with each ? bound from selectionArgs in order; null on failure.
     */
    public Cursor query(String rawSql, String[] selectionArgs) {
        Cursor c = null;
        try {
            c = getWritableDatabase().rawQuery(rawSql, selectionArgs);
        } catch (Exception e) {
            Timber.e(e, "query<<getWritableDatabase<<" + e.getMessage());
        }
        return c;
    }

    /**
     * The outer catch covers a failure to open the database, and the overload's own catch covers a
     * failing statement.
     */
    public void executeSQL(String sql) {
        try {
            executeSQL(sql, getWritableDatabase());
        } catch (Exception e) {
            Timber.e(e, "executeSQL<<getWritableDatabase<<" + e.getMessage());
        }
    }

    /**
     * Taking the database as an argument lets callers run a statement on an instance they already
     * hold, such as the one passed to onCreate or onUpgrade. execSQL runs one statement that
     * returns no rows.
     */
    public void executeSQL(String sql, SQLiteDatabase db) {
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            Timber.e(e, "executeSQL<<getWritableDatabase<<" + e.getMessage());
        }
    }

}
