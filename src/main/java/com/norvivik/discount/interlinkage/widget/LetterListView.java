/*
 * A vertical A-to-Z index bar that reports the letter under the finger. The height is split into
 * 26 equal rows. dispatchTouchEvent maps the touch's y to a row, calls the listener when the row
 * changes on down or move, and clears the selection on up or cancel. onDraw centres each letter in
 * its row, enlarges and recolours the selected one, and tints the background while pressed.
 */
package com.norvivik.discount.interlinkage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.doyao.common.util.AppContext;

/**
 * Description:字母选择栏View
 */

public class LetterListView extends View {

    /**
     * Until a listener is set, touches tint the background but never change selectedIndex, because
     * both selection branches require it.
     */
    OnTouchingLetterChangedListener listener;
    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no letter is selected; every up or cancel resets it to -1.
     */
    int selectedIndex = -1;
    Paint paint = new Paint();
    boolean pressed = false;

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 重写这个方法
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pressed) {
            // 如果按下，改变背景颜色
            canvas.drawColor(Color.parseColor("#40000000"));
        }

        int height = getHeight(); // 获取对应的高度
        int width = getWidth(); // 获取对应的宽度
        // Integer division: a height of 530 gives rows of 20 pixels and leaves 10 pixels unused
        // below Z.
        int singleHeight = height / letters.length; // 获取每一个字母的高度
        for (int i = 0; i < letters.length; i++) {

            if (pressed) {
                paint.setColor(getResources().getColor(R.color.lk_colorPrimary));
            } else {
                paint.setColor(getResources().getColor(R.color.lk_gray_color));
            }
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(AppContext.dip2px(getContext(), 12));
            // 选中的状态
            if (i == selectedIndex) {
                paint.setTextSize(AppContext.dip2px(getContext(), 14));
                paint.setColor(getResources().getColor(R.color.lk_colorAccent));
                paint.setFakeBoldText(true);
            }
            // x centres the text in the width; y, the bottom of row i, is the text baseline, so
            // letter 0 sits on singleHeight.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Reset clears size, colour and bold, so the selected letter's style does not carry
            // over to the letters after it.
            paint.reset();// 重置画笔
        }

    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldSelected = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Maps y to a row by proportion: with height 520 and y 130, 130/520*26 = 6.5, truncated to
        // 6, letter G. A y at or below the bottom edge gives 26 or more, which the range checks
        // reject; a small negative y truncates to 0.
        final int touchedIndex = (int) (y / getHeight() * letters.length);// 点击y坐标所占总高度的比例*letters数组的长度就等于点击letters的位置

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                // The listener fires only when the row differs from the current selection, so
                // holding on one letter reports it once.
                if (oldSelected != touchedIndex && listener != null) {
                    if (touchedIndex >= 0 && touchedIndex < letters.length) {
                        listener.onTouchingLetterChanged(letters[touchedIndex]);
                        selectedIndex = touchedIndex;
                        invalidate();
                    }
                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (oldSelected != touchedIndex && listener != null) {
                    if (touchedIndex >= 0 && touchedIndex < letters.length) {
                        listener.onTouchingLetterChanged(letters[touchedIndex]);
                        selectedIndex = touchedIndex;
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing selectedIndex lets the next down report a letter again, even if it is
                // the same one.
                pressed = false;
                selectedIndex = -1;
                invalidate();
                break;
        }
        // Every action returns true, so the rest of the gesture keeps arriving; super is not
        // called, so the onTouchEvent override does not run for these events.
        return true;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
