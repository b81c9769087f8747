package com.norvivik.doyao.common.util;

import java.text.ParseException;
import java.util.Date;

/**
 * 日期时间工具.
 */
public class DateTimeUtils {

    /**
     * 解析接口的日期时间 (yyyy-MM-dd HH:mm:ss) 或日期 (yyyy-MM-dd).
     *
     * @return 无法解析时返回 null.
     */
    public static Date parse(String text) {
        if (text == null) return null;
        try {
            return DateFormats.api().fromDatetimeOrThrow(text);
        } catch (ParseException e) {
            // Falls back to the date-only pattern when the full datetime fails. DateFormat.parse
            // ignores trailing text, so a datetime without seconds is parsed here as the date
            // alone.
            try {
                return DateFormats.api().getDateFormat().parse(text);
            } catch (ParseException e2) {
                return null;
            }
        }
    }
}
