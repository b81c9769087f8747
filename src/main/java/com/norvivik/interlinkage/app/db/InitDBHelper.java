/*
 * Has no fields or behavior, only a public no-argument constructor.
 */
package com.norvivik.interlinkage.app.db;

public class InitDBHelper {

    public InitDBHelper() {

    }

}
