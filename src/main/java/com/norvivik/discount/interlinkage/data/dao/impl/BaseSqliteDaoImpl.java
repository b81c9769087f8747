/*
 * Holds the table name, id column, Android context and SQLite helper that a table-specific DAO
 * works against, and supplies default bodies for the count and teardown methods of IBaseSqliteDao.
 * Two constructors take the helper from Skeleton.component().basicDataHelper(), and one accepts it
 * from the caller. The id column is "id" unless a constructor is given another. Column names are
 * read lazily by reflection on the runtime class and cached in allColumns until setAllColumns
 * replaces them.
 */
package com.norvivik.discount.interlinkage.data.dao.impl;

import android.content.Context;

import com.norvivik.discount.interlinkage.data.dao.IBaseSqliteDao;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.db.SimpleSQLiteHelper;

import java.lang.reflect.Field;

public class BaseSqliteDaoImpl implements IBaseSqliteDao {

    private static String TAG = "SHKBaseSqliteDaoImpl";
    SimpleSQLiteHelper helper = null;
    Context context;
    String table;
    String idColumn;
    String[] allColumns;

    public BaseSqliteDaoImpl(String table, Context context){
        this.table=table;
        this.context = context;
        this.idColumn = "id";
        this.helper = Skeleton.component().basicDataHelper();
    }

    public BaseSqliteDaoImpl(String table, Context context, SimpleSQLiteHelper helper){
        this.table = table;
        this.context = context;
        idColumn = "id";
        this.helper = helper;
    }

    public BaseSqliteDaoImpl(String table, String idColumn, Context context){
        this.table = table;
        this.context = context;
        this.idColumn = idColumn;
        this.helper = Skeleton.component().basicDataHelper();
    }

    public String[] getColumns(){
        // Lists only fields declared directly on the runtime class, static ones included, and none
        // inherited, so for a CityDaoImpl it yields that subclass's constants rather than the
        // fields declared here.
        Field[] declaredFields = this.getClass().getDeclaredFields();
        String names[] = new String[declaredFields.length];
        for (int i = 0; i < declaredFields.length; i++) {
            Field field = declaredFields[i];
            field.setAccessible(true);
            names[i] = field.getName();
        }
        return names;
    }

    public String[] getAllColumns() {
        // Reflects once, on the first call, and reuses the cached array after that; setAllColumns
        // can override it, and setting it to null makes the next call reflect again.
        if (allColumns == null) {
            allColumns = getColumns();
        }
        return allColumns;
    }

    public void setAllColumns(String[] allColumns) {
        this.allColumns = allColumns;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getId() {
        return idColumn;
    }

    public void setIde(String id) {
        this.idColumn = id;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void destory() {

    }
    /**
     * Calls destory after the superclass finalizer when the garbage collector finalizes the
     * instance; in this class destory has an empty body.
     */
    protected void finalize( ) throws Throwable {
        super.finalize();
        destory();
    }

    @Override
    public int getTotalCount( ) {
        return 0;
    }
    @Override
    public int getTotalCount( String selection, String[] selectionArgs ) {
        return 0;
    }
}
