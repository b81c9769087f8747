/*
 * View helpers for checking attachment, showing inline errors, toggling visibility, debouncing
 * clicks and refilling a container from a view pool.
 */
package com.norvivik.doyao.common.widget;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 视图工具.
 */
public class ViewUtils {
    /** 防抖动点击的最短间隔, 毫秒 */
    private static final long DEBOUNCE_MILLIS = 500;

    public static boolean isAttachedToWindow(View view) {
        // A view has a window token only while it is attached to a window.
        return view.getWindowToken() != null;
    }

    /**
     * 在文本框上显示错误并使其获得焦点.
     */
    public static void setError(TextView view, int resId) {
        view.setError(view.getResources().getString(resId));
        view.requestFocus();
    }

    public static void setGone(View view, boolean gone) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * 点击监听, 忽略与上次点击间隔过短的点击.
     */
    public static void debounceOnClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each wrapped listener keeps its own timestamp, starting at 0, so the first click
            // passes once the device has been up for 500 ms.
            private long last;

            @Override public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // For example, clicks at 1000, 1300 and 1600 ms fire at 1000 and 1600. The ignored
                // click at 1300 does not move last.
                if (now - last >= DEBOUNCE_MILLIS) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * 为每个槽位准备一个视图: 容器的子视图移除后回收到 pool, 再从 pool 取得视图填满 slots.
     */
    public static <V extends View> void fitChildViews(ViewGroup container, V[] slots, ViewPool<V> pool) {
        // Walks backwards so each removeViewAt index stays valid. Every child is cast to V, so the
        // container must hold only V views.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            @SuppressWarnings("unchecked") V child = (V) container.getChildAt(i);
            container.removeViewAt(i);
            pool.recycle(child);
        }
        for (int i = 0; i < slots.length; i++) {
            // Slots are filled in index order; whether each obtained view is added to the
            // container is left to the pool's obtain.
            slots[i] = pool.obtain(container);
        }
    }

    private ViewUtils() {
    }

    /**
     * 视图池.
     */
    public interface ViewPool<V extends View> {
        V obtain(ViewGroup container);

        void recycle(V view);
    }
}
