/*
 * Reads and writes files by copying streams in 8192-byte chunks, creating missing parent
 * directories before any write. Failures are logged through Timber and returned as false or null
 * rather than thrown. copyAssets and saveFile both go through write, which pairs mkParentDirs with
 * copy. readString runs copy into an in-memory buffer and decodes the result as UTF-8, and
 * saveBitmap shares only the directory step.
 */
package com.norvivik.doyao.common.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * 文件读写工具. 失败时记录日志并返回 false/null, 不抛出异常.
 */
public class IoUtils {

    /**
     * 复制 assets 里的文件到 dest, 需要时创建目录.
     */
    public static boolean copyAssets(AssetManager assets, String name, File dest) {
        // Try-with-resources closes the asset stream after write returns. An IOException from open
        // or close lands in this catch, while errors inside write are logged there and come back
        // as false.
        try (InputStream in = assets.open(name)) {
            return write(dest, in);
        } catch (IOException e) {
            Timber.w(e, "Fail to copy asset %s", name);
            return false;
        }
    }

    /**
     * 外部存储上本应用目录 (以包名命名) 下的文件.
     */
    public static File fromPublicPath(Context context, String name) {
        // Resolves to external storage root, then package name, then name. The package directory
        // is not created here, so writers depend on mkParentDirs.
        return new File(new File(Environment.getExternalStorageDirectory(), context.getPackageName()), name);
    }

    public static File fromFilesDir(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * 以 UTF-8 读取文件, 失败返回 null.
     */
    public static String readString(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // Decoding happens once, after the whole file is buffered, so multi-byte UTF-8
            // characters split across two reads stay intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Timber.d(e, "Fail to read %s", file);
            return null;
        }
    }

    public static boolean saveFile(File file, String content) {
        // The string is encoded to UTF-8 up front and streamed through write. A null content
        // throws NullPointerException before any file is touched.
        return write(file, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
    }

    public static boolean saveBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (!mkParentDirs(file)) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            // Returns compress's own result, so false can mean the encoder failed even though the
            // file opened; quality is passed through unchanged.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            Timber.w(e, "Fail to save bitmap %s", file);
            return false;
        }
    }

    private static boolean write(File file, InputStream in) {
        if (!mkParentDirs(file)) return false;
        // FileOutputStream opens in overwrite mode, so an existing file is truncated rather than
        // appended to.
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            Timber.w(e, "Fail to write %s", file);
            return false;
        }
    }

    private static boolean mkParentDirs(File file) {
        File dir = file.getParentFile();
        // True when there is no parent (a bare relative name), when the parent is already a
        // directory, or when mkdirs creates it. A parent that exists as a plain file fails both
        // checks, so the caller returns false.
        return dir == null || dir.isDirectory() || dir.mkdirs();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 only at end of stream, and only the n bytes actually read are written
        // out.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
