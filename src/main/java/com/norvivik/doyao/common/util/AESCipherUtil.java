/*
 * Encrypts and decrypts strings with AES under a 32-byte key, which is the SHA-256 digest of a
 * fixed seed string, and carries ciphertext as uppercase hex. encrypt turns text into bytes,
 * derives the key, encrypts and hex-encodes; decrypt runs the same steps in reverse. The hex
 * helpers are public and also convert plain text to and from hex.
 */
package com.norvivik.doyao.common.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESCipherUtil {
    private static String keySeed = "KEY_SEED_PLACEHOLDER";

    /**
     * getBytes and new String use the platform default charset, so a round trip only holds where
     * both ends share that charset.
     */
    public static String encrypt(String cleartext)throws Exception{
        final byte[] seed = keySeed.getBytes();
        byte[] clear = cleartext.getBytes();
        byte[] key = deriveKey(seed);
        byte[] encrypted = encryptBytes(key, clear);
        return toHex(encrypted);
    }


    public static String decrypt(String secret) throws Exception {
        byte[] seed = keySeed.getBytes();
        byte[] key = deriveKey(seed);
        byte[] encrypted = toByte(secret);
        byte[] clear = decryptBytes(key, encrypted);
        return new String(clear);
    }

    private static byte[] deriveKey(byte[] seed) throws Exception {
        // The key is the SHA-256 of the seed: the same seed gives the same key on every device.
        return java.security.MessageDigest.getInstance("SHA-256").digest(seed);
    }

    private static byte[] encryptBytes(byte[] key, byte[] clear) throws Exception {
        SecretKeySpec sKeySpec = new SecretKeySpec(key, "AES");
        // The bare "AES" transformation takes the provider's default mode and padding, so
        // decryption must use the same provider defaults as encryption.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, sKeySpec);
        return cipher.doFinal(clear);
    }

    private static byte[] decryptBytes(byte[] key, byte[] encrypted)
            throws Exception {
        SecretKeySpec sKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, sKeySpec);
        return cipher.doFinal(encrypted);
    }

    public static String toHex(String txt) {
        return toHex(txt.getBytes());
    }

    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    /**
     * Reads two characters per byte and drops a trailing odd character: "0aF" gives one byte,
     * 0x0A. "FF" parses to 255, and byteValue wraps it to -1; a non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            String val = hexString.substring(2 * i, 2 * i + 2);
            Integer in = Integer.valueOf(val, 16);
            result[i] = in.byteValue();
        }
        return result;
    }

    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        // Capacity is two hex characters per byte, so the buffer never grows.
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }

    private static void appendHexByte(StringBuffer buf, byte b) {
        String HEX = "0123456789ABCDEF";
        // The mask undoes sign extension: for b = -1 (0xFF), b >> 4 is -1, and & 0x0f gives 15, so
        // the output is "FF".
        buf.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }
}
