// Stand-in for the Baidu map SDK (a renderer): a plain view that draws its BaiduMap's markers and
// my-location point on a blank base map, shows the info window as a child view, and turns drags into map
// status changes and taps into marker / my-location / map clicks.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private View infoWindowView;
    private boolean scaleControlShown = true, zoomControlsShown = true, resumed, destroyed;
    private boolean dragging;
    private float downX, downY, lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Only a flat background colour is shown because this stub loads no map tiles, unlike the
        // Baidu SDK's MapView, which draws the base map under the overlays.
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * This and showZoomControls only store a flag, and this stub draws no scale bar or zoom
     * buttons, unlike the Baidu SDK's MapView, which shows them.
     */
    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
        map.destroy();
        showInfoWindowView(null);
    }

    void showInfoWindowView(View view) {
        if (infoWindowView != null) {
            removeView(infoWindowView);
        }
        infoWindowView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The info window sits centred above its point, raised by its y offset (a negative offset lowers it). */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (infoWindowView != null && window != null) {
            PointF p = map.toScreen(window.position);
            int l = Math.round(p.x - infoWindowView.getMeasuredWidth() / 2f);
            int b = Math.round(p.y + window.yOffset);
            infoWindowView.layout(l, b - infoWindowView.getMeasuredHeight(), l + infoWindowView.getMeasuredWidth(), b);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (destroyed) {
            return;
        }
        MyLocationData me = map.myLocationData;
        if (map.myLocationEnabled && me != null) {
            PointF p = map.toScreen(new com.baidu.mapapi.model.LatLng(me.latitude, me.longitude));
            paint.setColor(Color.argb(0x40, 0x1E, 0x88, 0xE5));
            canvas.drawCircle(p.x, p.y, map.metresToPx(me.accuracy, me.latitude), paint);
            BitmapDescriptor icon = map.myLocationConfiguration == null ? null : map.myLocationConfiguration.customMarker;
            drawIcon(canvas, icon, p, Color.rgb(0x1E, 0x88, 0xE5), false);
        }
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                drawIcon(canvas, marker.icon, map.toScreen(marker.position), Color.rgb(0xE5, 0x39, 0x35), true);
            }
        }
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor icon, PointF p, int fallbackColor, boolean anchorBottom) {
        Drawable drawable = null;
        if (icon != null) {
            try {
                drawable = getContext().getDrawable(icon.resourceId);
            } catch (RuntimeException e) {
                drawable = null;
            }
        }
        if (drawable == null) {
            paint.setColor(fallbackColor);
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
            return;
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.round(24 * density);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.round(24 * density);
        int l = Math.round(p.x - w / 2f);
        int t = Math.round(anchorBottom ? p.y - h : p.y - h / 2f);
        drawable.setBounds(l, t, l + w, t + h);
        drawable.draw(canvas);
    }

    /**
     * Only one-finger drags and taps are handled, so pinch and double-tap zoom, which the Baidu
     * SDK's MapView supports, do nothing in this stub.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean first = false;
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = first = true;
                }
                if (dragging) {
                    map.dragTo(map.fromScreen(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY)), first, false);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragTo(map.fromScreen(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY)), false, true);
                    dragging = false;
                } else {
                    map.tap(x, y, 24 * density);
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
