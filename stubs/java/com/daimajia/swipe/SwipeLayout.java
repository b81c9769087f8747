// Stand-in for daimajia AndroidSwipeLayout (library not served): a row whose last child (the surface) slides aside on a horizontal drag to reveal the child before it (the bottom view).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** LayDown: the bottom view waits under the surface; PullOut: it is pulled in beside the surface. */
    public enum ShowMode {
        LayDown, PullOut
    }

    /** The edge the bottom view comes out of. */
    public enum DragEdge {
        /**
         * Only two edges exist here, unlike the library, which also offers Top and Bottom.
         */
        Left, Right
    }

    /**
     * Only opening and closing are reported, unlike the library's listener, which also has start,
     * update and hand-release callbacks.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private boolean open;
    private boolean dragging;
    /** How far the surface is moved aside, 0 (closed) to the bottom view's width (open). */
    private int offset;
    private int downOffset;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        requestLayout();
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    /**
     * The surface jumps straight to its end position, unlike the library, which slides it there
     * with an animation by default.
     */
    private void setOpen(boolean open) {
        dragging = false;
        offset = open ? revealWidth() : 0;
        applyOffset();
        if (this.open != open) {
            this.open = open;
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                if (open) {
                    listener.onOpen(this);
                } else {
                    listener.onClose(this);
                }
            }
        }
    }

    private View surface() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View bottom() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
    }

    private int revealWidth() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottom();
        if (bottomView != null) {
            int width = right - left;
            int bottomWidth = bottomView.getMeasuredWidth();
            int x;
            if (dragEdge == DragEdge.Right) {
                x = showMode == ShowMode.PullOut ? width : width - bottomWidth;
            } else {
                x = showMode == ShowMode.PullOut ? -bottomWidth : 0;
            }
            bottomView.layout(x, bottomView.getTop(), x + bottomWidth, bottomView.getBottom());
        }
        if (!dragging) {
            offset = open ? revealWidth() : 0;
        }
        applyOffset();
    }

    private void applyOffset() {
        View surface = surface();
        View bottomView = bottom();
        float x = dragEdge == DragEdge.Right ? -offset : offset;
        if (surface != null) {
            surface.setTranslationX(x);
        }
        if (bottomView != null) {
            bottomView.setTranslationX(showMode == ShowMode.PullOut ? x : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDrag(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || checkDrag(ev)) {
                    int moved = (int) (ev.getX() - downX);
                    int wanted = downOffset + (dragEdge == DragEdge.Right ? -moved : moved);
                    offset = Math.max(0, Math.min(revealWidth(), wanted));
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setOpen(offset > revealWidth() / 2);
                } else if (open) {
                    close();
                } else {
                    clickRow();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    setOpen(offset > revealWidth() / 2);
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
    }

    private boolean checkDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    /** A tap that is no swipe: as the list row it is, this layout hands the click on to its list. */
    private void clickRow() {
        ViewParent parent = getParent();
        if (parent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(this);
            if (position != AdapterView.INVALID_POSITION) {
                list.performItemClick(this, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        performClick();
    }
}
