// Stand-in for the com.geong bspatch library (not served): applies a bsdiff patch by handing on to io.sigpipe jbsdiff.
package com.geong.mstp.bspatch.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import io.sigpipe.jbsdiff.Patch;

public class BSUtil {

    /** Writes newApkPath from oldApkPath and the patch at patchPath; 0 on success, -1 on failure (no output left behind). */
    public int applyPatchToOldApk(String oldApkPath, String newApkPath, String patchPath) {
        File newApk = new File(newApkPath);
        try {
            byte[] old = Files.readAllBytes(new File(oldApkPath).toPath());
            byte[] patch = Files.readAllBytes(new File(patchPath).toPath());
            try (OutputStream out = new FileOutputStream(newApk)) {
                Patch.patch(old, patch, out);
            }
            return 0;
        } catch (Exception e) {
            newApk.delete();
            return -1;
        }
    }
}
