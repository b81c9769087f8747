/*
 * Formats distances, byte counts and prices as display strings. The distance overloads chain from
 * text to Double to Long, each returning early on unparsable or negative input before the Long
 * version picks meters or kilometers. The Context overloads take a currency string from resources
 * and place it before or after an amount from wrapPrice or its fixed-decimal variants.
 */
package com.norvivik.doyao.common.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;

import com.norvivik.doyao.common.R;

import java.math.BigDecimal;
import java.util.Locale;

public class Units {
    public static String wrapDistance(String distance, boolean hideLess0Meter) {
        double meters;
        try {
            meters = Double.parseDouble(distance);
        } catch (NumberFormatException e) {
            // Unparsable text is shown as given rather than dropped.
            return distance;
        }
        return wrapDistance(meters, hideLess0Meter);
    }

    public static String wrapDistance(Double meters, boolean hideLess0Meter) {
        if (meters == null || meters < 0) return "";
        // Rounds to the nearest meter first, so 1499.6 becomes 1500 and then "1.5km".
        return wrapDistance(Math.round(meters), hideLess0Meter);
    }

    public static String wrapDistance(Long meters, boolean hideLess0Meter) {
        if (meters == null || meters < 0) return "";
        // Zero is hidden only when asked, while negatives are always empty.
        if (meters == 0 && hideLess0Meter) return "";
        if (meters < 1000) return meters + "m";
        else if (meters % 1000 == 0) {
            return (meters / 1000) + "km";
        } else {
            return String.format("%.1fkm", meters / 1000.0);
        }
    }

    public static String wrapByte(long length) {
        double value;
        String unit;
        // Bytes are always shown with one decimal, so 1536 gives "1.5K" and 512 gives "512.0B".
        if (length >= 1024 * 1024) {
            value = length / (1024.0 * 1024.0);
            unit = "M";
        } else if (length >= 1024) {
            value = length / 1024.0;
            unit = "K";
        } else {
            value = length;
            unit = "B";
        }
        return String.format("%.1f%s", value, unit);
    }

    public static String wrapPrice(@Nullable Double price) {
        if (price == null) {
            return "";
        }
        // Locale.US keeps a dot separator that BigDecimal can parse; rounding to two places and
        // stripping zeros turns 12.50 into "12.5", and toPlainString keeps 10.00 as "10" instead
        // of "1E+1".
        return new BigDecimal(String.format(Locale.US, "%.2f", price)).stripTrailingZeros().toPlainString();
    }
    public static String wrapPriceTwo(@Nullable Double price) {
        if (price == null) {
            return "";
        }
        return String.format("%.2f", price);
    }
    public static String wrapPriceOne(@Nullable Double price) {
        if (price == null) {
            return "";
        }
        return String.format("%.1f", price);
    }

    public static CharSequence wrapSupRmbPrice(Context context, @Nullable Double price) {
        if (price == null) {
            // A null price yields only the symbol; the resource goes through Html.fromHtml, so it
            // may carry markup.
            return Html.fromHtml(context.getString(R.string.common__price_sup_rmb));
        } else {
            return Html.fromHtml(String.format("%s%s", context.getString(R.string.common__price_sup_rmb), wrapPrice(price)));
        }
    }

    public static String wrapRmbPrice(Context context, @Nullable Double price) {
        if (price == null) {
            return context.getString(R.string.common__price_rmb);
        } else {
            return String.format("%s %s", context.getString(R.string.common__price_rmb), wrapPrice(price));
        }
    }

    public static String wrapRmbPriceTwo(Context context, @Nullable Double price) {
        if (price == null) {
            return context.getString(R.string.common__price_rmb);
        } else {
            return String.format("%s %s", context.getString(R.string.common__price_rmb), wrapPriceTwo(price));
        }
    }
    public static String wrapPriceYuan(Context context, @Nullable Double price) {
        if (price == null) {
            return context.getString(R.string.common__price_yuan);
        } else {
            // Yuan variants put the unit after the amount with no space, unlike the symbol
            // variants above.
            return String.format("%s%s", wrapPrice(price), context.getString(R.string.common__price_yuan));
        }
    }
    public static String wrapPriceYuanOne(Context context, @Nullable Double price) {
        if (price == null) {
            return context.getString(R.string.common__price_yuan);
        } else {
            return String.format("%s%s", wrapPriceOne(price), context.getString(R.string.common__price_yuan));
        }
    }
}
