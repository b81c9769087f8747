/*
 * Draws one dot per page of a bound ViewPager, highlighting the selected page. setViewPager reads
 * the adapter's page count once, precomputes each dot's center offset and registers this view as a
 * page-change listener; onPageSelected then records the new page and redraws. Measuring sizes the
 * view to fit every dot plus padding unless the parent fixes the size. close unbinds the pager and
 * clears the count. A later change in the adapter's count is not seen until setViewPager runs
 * again.
 */
package com.norvivik.discount.interlinkage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.View;

import com.norvivik.discount.interlinkage.R;

public class CirclePageIndicatorForViewPager extends View implements OnPageChangeListener {

    /**
     * Dot radius and gap in pixels, read from styled attributes with a default of 10 each; the
     * one-argument constructor leaves both at 0.
     */
    private float radius;
    private float space;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    private int currentPage = 0;
    private int pageCount = 0;
    /**
     * centers[i] is the x offset of dot i's center from the left end of the dot row.
     */
    private float[] centers;

    public CirclePageIndicatorForViewPager(Context context) {
        super(context);
    }

    public CirclePageIndicatorForViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.dg_CirclePageIndicator);

        this.radius = typedArray.getDimension(R.styleable.dg_CirclePageIndicator_radius, 10f);
        this.space = typedArray.getDimension(R.styleable.dg_CirclePageIndicator_space, 10f);

        typedArray.recycle();
    }

    public void setViewPager(ViewPager pager) {

        if (pager == null) {
            return;
        }

        if (pager.getAdapter() == null) {
            return;
        }
        // Leaves the pager bound before, so a rebind adds no second listener.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = pager;
        // The count is read only here, after the null-adapter check above.
        this.pageCount = this.viewPager.getAdapter().getCount();

        this.viewPager.addOnPageChangeListener(this);
        centers = new float[pageCount];
        for (int i = 0; i < centers.length; i++) {
            // Each dot takes one diameter plus one gap, so radius 10 and space 10 give centers 10,
            // 40 and 70.
            centers[i] = radius + (radius * 2 + space) * i;
        }
        this.currentPage = 0;
        // The measured width depends on pageCount, so a new layout pass is requested.
        requestLayout();
    }

    /**
     * pageCount 0 makes onDraw draw nothing; centers and currentPage keep their old values until
     * the next setViewPager.
     */
    public void close() {
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = null;
        this.pageCount = 0;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pageCount < 0) {
            return;
        }

        canvas.drawColor(Color.TRANSPARENT);

        // The shared paint is recoloured before each dot: a full-alpha colour for the current page
        // and white at alpha 100 for the others.
        for (int i = 0; i < pageCount; i++) {
            if (currentPage == i) {
                paint.setARGB(255, 250, 120, 130);
                drawDot(i, getWidth(), getHeight(), paint, canvas);
            } else {
                paint.setARGB(100, 255, 255, 255);
                drawDot(i, getWidth(), getHeight(), paint, canvas);
            }
        }
    }

    private void drawDot(int page, int width, int height, Paint paint, Canvas canvas) {
        // Aligns the row's right end with the view's right edge. Example: width 200 and 3 dots of
        // radius 10 with space 10 give a row 80 wide, xOffset 120, and centers at 130, 160 and
        // 190.
        float xOffset = width - (2 * radius * pageCount + space * (pageCount - 1));
        float cx = xOffset + centers[page];
        float cy = height / 2;
        canvas.drawCircle(cx, cy, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int measuredWidth = measureWidth(widthMeasureSpec);
        final int measuredHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int measureWidth(int measureSpec) {

        int result = 0;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // The wrap width is padding plus the dot row plus 1 pixel; 3 dots of radius 10 with
            // space 10 and no padding give 81. AT_MOST caps it at the parent's limit.
            result = (int) (getPaddingLeft() + getPaddingRight() + pageCount * 2 * radius + (pageCount - 1) * space + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private int measureHeight(int measureSpec) {

        int result = 0;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // One dot diameter plus vertical padding plus 1 pixel, capped the same way under
            // AT_MOST.
            result = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
        // postInvalidate queues the redraw on the UI thread.
        postInvalidate();
    }

    /**
     * Only a completed selection moves the highlight; scroll progress and state changes are
     * ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
