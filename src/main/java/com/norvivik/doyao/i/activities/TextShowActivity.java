/*
 * Shows a scrollable text screen for location records. onCreate sets up the title bar and finds
 * the views, then starts a background reader thread. That thread and LocationLogHandler both
 * receive this activity and use the static accessors to reach its text, text view, scroll view and
 * handler.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvivik.doyao.i.R;

import unnamed.LocationLogReaderThread;
import unnamed.LocationLogHandler;

/**
 * 显示定位记录页面
 *
 * @see BaseActivity
 */
public class TextShowActivity extends BaseActivity {

    private TextView contentText;

    /**
     * Starts as an empty string, so getContent never returns null before setContent is called.
     */
    private String text = "";

    private ScrollView scrollView;

    private final Handler handler = new LocationLogHandler(this);

    public static String getContent(TextShowActivity activity) {
        return activity.text;
    }

    public static void setContent(TextShowActivity activity, String text) {
        activity.text = text;
    }

    public static TextView getContentView(TextShowActivity activity) {
        return activity.contentText;
    }

    public static Handler getHandler(TextShowActivity activity) {
        return activity.handler;
    }

    public static ScrollView getScrollView(TextShowActivity activity) {
        return activity.scrollView;
    }

    public static Intent actionView(Context context) {
        return new Intent(context, TextShowActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.uc_activity_textshow);
        // The title is set in two steps: initTopButton is given an empty string resource, and the
        // next line sets the real title.
        initTopButton(R.string.uc__empty, R.drawable.uc_left_back, 0);
        tv_title.setText(R.string.uc__tv_str_location_record);

        contentText = (TextView) findViewById(R.id.text_content);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        // The views are looked up before the reader thread starts, because the thread reaches them
        // through the accessors.
        loadContent();
    }

    private void loadContent() {
        new LocationLogReaderThread(this).start();
    }
}
