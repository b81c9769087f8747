/*
 * Computes a file's MD5 or SHA-1 digest as a lowercase hex string by streaming the file through
 * MessageDigest in 1024-byte chunks. Both public methods run the same read loop and share the
 * private hex encoder. Any failure, such as a missing or unreadable file, is swallowed and the
 * method returns null instead of a digest.
 */
package com.norvivik.doyao.ext.version.update.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件Hash值计算工具类
 *
 */
public class FileHashCheckUtils {
    // 工具类，不允许实例化
    private FileHashCheckUtils() {
        super();
    }

    /**
     * 获取指定文件的MD5值
     *
     * @param filePath 文件路径
     * @return 文件MD5值
     */
    public static String fileToMD5(String filePath) {
        InputStream inputStream = null;
        String result = null;
        int readLen = 0;

        try {
            inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            MessageDigest msgDig = MessageDigest.getInstance("MD5");
            // 当读取到文件末尾，返回-1.
            while (readLen != -1) {
                // Only the readLen bytes actually filled are hashed, because the last chunk is
                // usually shorter than the buffer. A -1 skips the update and then ends the loop.
                readLen = inputStream.read(buffer);
                if (readLen > 0) {
                    msgDig.update(buffer, 0, readLen);
                }
            }
            result = convertHashToString(msgDig.digest());
        } catch (Exception ignored) {
        } finally {
            // The stream is closed whether hashing succeeded or not; a failure to close is ignored
            // and does not change the result already computed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        // null whenever an exception happened before the digest was encoded, for example when
        // filePath does not exist.
        return result;
    }

    /**
     * 获取指定文件的SHA1值
     *
     * @param filePath 文件路径
     * @return 文件sha1值
     */
    public static String fileToSHA1(String filePath) {
        InputStream inputStream = null;
        String result = null;
        int readLen = 0;

        try {
            inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            MessageDigest msgDig = MessageDigest.getInstance("SHA-1");
            // 当读取到文件末尾，返回-1.
            while (readLen != -1) {
                // Same chunked loop as fileToMD5; only the algorithm name differs.
                readLen = inputStream.read(buffer);
                if (readLen > 0) {
                    msgDig.update(buffer, 0, readLen);
                }
            }
            result = convertHashToString(msgDig.digest());
        } catch (Exception ignored) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    /**
     * 返回十六进制字符串
     *
     * @param hash Hash值
     */
    private static String convertHashToString(byte[] hash) {
        int value;
        StringBuffer stringBuffer = new StringBuffer();

        for (byte aHash : hash) {
            // Masking with 0xff turns the signed byte into the range 0 to 255, so byte -1 becomes
            // 255 and is written as "ff" rather than a negative number.
            value = aHash & 0xff;

            // Values below 16 produce a single hex digit, so the leading 0 keeps every byte at two
            // characters: 10 becomes "0a".
            if (value < 16) {
                stringBuffer.append("0");
            }

            stringBuffer.append(Integer.toHexString(value));
        }

        // An empty hash array yields "0", which VersionUtil treats as no valid downloaded APK.
        return stringBuffer.length() > 0 ? stringBuffer.toString() : "0";
    }
}
