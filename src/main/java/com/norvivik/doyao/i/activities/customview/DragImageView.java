/*
 * An ImageView that moves and resizes itself by calling setFrame from its own touch handling.
 * onLayout records the first laid-out bounds once, and drag, zoom and restoreSize measure against
 * those bounds and the screen size the owner sets. One finger down starts DRAG, a second finger
 * switches to ZOOM, and lifting the last finger hands a frame narrower than the first one to
 * BoundsAnimationTask. The static accessors expose the activity, the stored bounds and setFrame to
 * outside code.
 */
package com.norvivik.doyao.i.activities.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.BoundsAnimationTask;

/**
 * Image that one finger drags and two fingers zoom. Zoomed out below its first size, it grows back
 * to that size when released. The first frame it is laid out in is its least extent.
 */
public class DragImageView extends ImageView {
    /**
     * ZOOM lasts until any finger lifts.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    private Activity mActivity;
    /**
     * With screen_W still 0, zoom has no upper limit.
     */
    private int screen_W, screen_H;
    /**
     * A minLeft of -1 means the first bounds have not been recorded yet.
     */
    private int minLeft = -1, minTop, maxRight, maxBottom;
    private int mode = NONE;
    /**
     * Raw coordinates of the last drag step and finger span of the last zoom step; each move
     * applies only the change since then.
     */
    private float lastX, lastY, lastSpan;

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmActivity(Activity activity) {
        mActivity = activity;
    }

    public void setScreen_W(int screen_W) {
        this.screen_W = screen_W;
    }

    public void setScreen_H(int screen_H) {
        this.screen_H = screen_H;
    }

    public static Activity getActivity(DragImageView view) {
        return view.mActivity;
    }

    public static int getMinLeft(DragImageView view) {
        return view.minLeft;
    }

    public static int getMinTop(DragImageView view) {
        return view.minTop;
    }

    public static int getMaxRight(DragImageView view) {
        return view.maxRight;
    }

    public static int getMaxBottom(DragImageView view) {
        return view.maxBottom;
    }

    public static void applyBounds(DragImageView view, int left, int top, int right, int bottom) {
        view.setFrame(left, top, right, bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout is kept, so later layouts never overwrite the bounds that zoom and
        // restoreSize compare against.
        if (minLeft == -1) {
            minLeft = left;
            minTop = top;
            maxRight = right;
            maxBottom = bottom;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = DRAG;
                // Raw screen coordinates are used because the view moves under the finger, and
                // coordinates relative to the view would shift with it.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts zooming; a third finger leaves the mode and span
                // as they are.
                if (event.getPointerCount() == 2) {
                    mode = ZOOM;
                    lastSpan = span(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    drag((int) (event.getRawX() - lastX), (int) (event.getRawY() - lastY));
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    float span = span(event);
                    // For example, a span going from 200 to 220 gives a scale of 1.1, so a 400 px
                    // wide frame becomes 440 px.
                    zoom(span / lastSpan);
                    lastSpan = span;
                }
                break;
            case MotionEvent.ACTION_UP:
                mode = NONE;
                restoreSize();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers only ends the gesture; the remaining finger moves
                // nothing until a new ACTION_DOWN.
                mode = NONE;
                break;
        }
        // Always consumes the event, so the later moves and ups of the gesture keep arriving here.
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /** Moves only along a side where the image is larger than the screen, and never past its edge. */
    private void drag(int dx, int dy) {
        int left = getLeft(), top = getTop();
        if (getWidth() > screen_W) {
            // Keeps left between screen_W - width and 0. For example, with a 1080 px screen and a
            // 1620 px width, left stays within -540 to 0, and a left of 0 dragged by +100 stays at
            // 0.
            left = Math.min(0, Math.max(screen_W - getWidth(), left + dx));
        }
        if (getHeight() > screen_H) {
            top = Math.min(0, Math.max(screen_H - getHeight(), top + dy));
        }
        setFrame(left, top, left + getWidth(), top + getHeight());
    }

    /** Scales about the middle, between half the first size and three screens wide. */
    private void zoom(float scale) {
        int width = (int) (getWidth() * scale);
        int height = (int) (getHeight() * scale);
        int firstWidth = maxRight - minLeft;
        // With a first width of 1000 and a screen 1080 px wide, widths below 500 or above 3240 are
        // refused and the frame stays as it is.
        if (width < firstWidth / 2 || (screen_W > 0 && width > screen_W * 3)) {
            return;
        }
        // Each side moves by half the growth so the centre stays put; integer division can shift
        // it by one pixel.
        int dx = (width - getWidth()) / 2;
        int dy = (height - getHeight()) / 2;
        setFrame(getLeft() - dx, getTop() - dy, getRight() + dx, getBottom() + dy);
    }

    private void restoreSize() {
        int width = getWidth();
        // A width of 0 means the view has no size yet, and nothing is animated.
        if (width < maxRight - minLeft && width > 0) {
            BoundsAnimationTask task = new BoundsAnimationTask(this, maxRight - minLeft, width, getHeight());
            task.setBounds(getLeft(), getTop(), getRight(), getBottom());
            task.executeOnDefaultThreadPool();
        }
    }
}
