/*
 * Adds a block of device and app values to a JSON report. The constructor creates one shared
 * ExceptionCollector and caches two values taken from the context. Calling a(report, thread) then
 * merges the collector's output with those cached values and stores the block in the report. Any
 * failure in either step goes to d.b and is not rethrown.
 */
package com.tencent.wxop.stat.b;

import android.content.Context;

import org.json.JSONObject;

import unnamed.ExceptionCollector;

public final class d {
    /**
     * This field is static, so every instance shares one collector; it stays null until a
     * constructor reaches a(context).
     */
    static ExceptionCollector a;
    private static b d = l.av();
    /**
     * This object is shared by all instances and is copied into a report under "eva" only while it
     * holds at least one key.
     */
    private static JSONObject e = new JSONObject();
    Integer b = null;
    String c = null;

    public d(Context context) {
        try {
            a(context);
            this.b = l.F(context.getApplicationContext());
            this.c = com.tencent.wxop.stat.g.r(context).b();
        } catch (Throwable e) {
            d.b(e);
        }
    }

    /**
     * Builds the collector from the application context so that the caller's context is not held,
     * and returns that first instance on every later call.
     */
    private static synchronized ExceptionCollector a(Context context) {
        ExceptionCollector exceptionCollector;
        synchronized (d.class) {
            if (a == null) {
                a = new ExceptionCollector(context.getApplicationContext(), (byte) 0);
            }
            exceptionCollector = a;
        }
        return exceptionCollector;
    }

    // Without a thread the values go in as an object under "ev", with one as a string under "errkv"
    public final void a(JSONObject report, Thread thread) {
        JSONObject values = new JSONObject();
        try {
            // The collector is still null if construction failed before a(context) ran.
            if (a != null) {
                a.collect(values, thread);
            }
            r.a(values, "cn", this.c);
            if (this.b != null) {
                values.put("tn", this.b);
            }
            if (thread == null) {
                report.put("ev", values);
            } else {
                report.put("errkv", values.toString());
            }
            if (e != null && e.length() > 0) {
                report.put("eva", e);
            }
        } catch (Throwable e) {
            d.b(e);
        }
    }
}
