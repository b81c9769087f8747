/*
 * Declares row counting, optionally filtered by a selection with arguments, and teardown for
 * SQLite DAOs.
 */
package com.norvivik.discount.interlinkage.data.dao;

public interface IBaseSqliteDao {
    int getTotalCount( );
    int getTotalCount( String selection, String[] selectionArgs );
    void destory();
}
