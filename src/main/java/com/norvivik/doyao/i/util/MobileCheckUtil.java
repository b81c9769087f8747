package com.norvivik.doyao.i.util;

import java.util.regex.Pattern;

public class MobileCheckUtil {

    /**
     * True when the whole value matches the regex; null never matches.
     */
    public static boolean checkStr(String value, String regex) {
        return value != null && Pattern.matches(regex, value);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean matchesPhoneNumber(String phone) {
        return checkStr(phone, "^1[3-9]\\d{9}$");
    }
}
