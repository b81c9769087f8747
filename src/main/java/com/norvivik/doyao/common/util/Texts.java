/*
 * Small string helpers: blank checks, null-to-empty conversion, underlining and Base64 encoding.
 */
package com.norvivik.doyao.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 文本工具.
 */
public class Texts {

    public static boolean isTrimmedEmpty(CharSequence text) {
        // Whitespace-only text such as "  " counts as empty. trim strips only characters up to
        // U+0020, so a non-breaking space is kept.
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * null 转为空字符串.
     */
    public static String str(String text) {
        return text != null ? text : "";
    }

    public static CharSequence withUnderline(String text) {
        SpannableString underlined = new SpannableString(text);
        // The span covers the whole text, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // end from being underlined.
        underlined.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return underlined;
    }

    /**
     * UTF-8 编码后的 Base64, 不换行.
     */
    public static String base64(String text) {
        // NO_WRAP leaves out line breaks; for example, "ab" becomes "YWI=".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
