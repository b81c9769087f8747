package com.norvivik.doyao.ext.bdloc;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Keeps the last fix (location.dat) and a log of every result (location.log) in the app's files.
 */
final class LocationUtil {
    private static final String SAVED = "location.dat";
    private static final String LOG = "location.log";

    private LocationUtil() {
    }

    static void saveLocation(Context context, LocationData location) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), SAVED)))) {
            out.writeObject(location);
        } catch (Exception e) {
            Timber.w(e, "saveLocation");
        }
    }

    /**
     * The saved fix, or null when there is none or it can't be read.
     */
    static LocationData readLocation(Context context) {
        File f = new File(context.getFilesDir(), SAVED);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return (LocationData) in.readObject();
        } catch (Exception e) {
            Timber.w(e, "readLocation");
            return null;
        }
    }

    /**
     * Appends one line per result; a null location is logged as a failure.
     */
    static synchronized void addLocationLog(Context context, LocationData location) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter w = new FileWriter(new File(context.getFilesDir(), LOG), true)) {
            w.write(time + " " + (location == null ? "定位失败" : location.toString()) + "\n");
        } catch (Exception e) {
            Timber.w(e, "addLocationLog");
        }
    }

    /**
     * The whole log, or null when there is no log file.
     */
    static synchronized String readLocationLog(Context context) throws Exception {
        File f = new File(context.getFilesDir(), LOG);
        if (!f.exists()) {
            return null;
        }
        byte[] b = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int n = 0;
            while (n < b.length) {
                int r = in.read(b, n, b.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(b, 0, n, "UTF-8");
        }
    }

    static synchronized void clearLocationLog(Context context) {
        new File(context.getFilesDir(), LOG).delete();
    }
}
