/*
 * Supplies date formats by purpose: api() for the fixed server and storage patterns, ui() for
 * display strings. Each call builds a new SimpleDateFormat, so the shared Api and Ui instances
 * hold no state.
 */
package com.norvivik.doyao.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式. api() 为接口和本地保存用的格式, ui() 为界面显示用的格式.
 */
public class DateFormats {
    private static final Api API = new Api();
    private static final Ui UI = new Ui();

    public static Api api() {
        return API;
    }

    public static Ui ui() {
        return UI;
    }

    /** SimpleDateFormat 不是线程安全的, 每次新建. */
    static DateFormat format(String pattern) {
        // A fixed locale keeps each pattern's digits and separators independent of the device
        // language.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static class Api {
        /** yyyy-MM-dd */
        public DateFormat getDateFormat() {
            return format("yyyy-MM-dd");
        }

        /** yyyy-MM-dd HH:mm:ss */
        public DateFormat getDatetimeFormat() {
            return format("yyyy-MM-dd HH:mm:ss");
        }

        public Date fromDatetimeOrThrow(String text) throws ParseException {
            return getDatetimeFormat().parse(text);
        }

        public String currentDatetime() {
            return getDatetimeFormat().format(new Date());
        }
    }

    public static class Ui {
        /** 空日期显示为空字符串 */
        public String toDate(Date date) {
            return date != null ? format("yyyy-MM-dd").format(date) : "";
        }

        public String toDatetime(Date date) {
            // Display datetimes drop the seconds, so an API time of 08:05:30 shows as 08:05.
            return date != null ? format("yyyy-MM-dd HH:mm").format(date) : "";
        }
    }
}
