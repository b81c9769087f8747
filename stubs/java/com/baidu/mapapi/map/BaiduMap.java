// Stand-in for the Baidu map SDK (a renderer): the state of one MapView (status, type, overlays, info
// window, my-location layer) and its listeners, called as that state changes and as the view is touched.
package com.baidu.mapapi.map;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    static final LatLng DEFAULT_TARGET = new LatLng(39.915112, 116.403963);
    static final float DEFAULT_ZOOM = 12;
    static final int DEFAULT_ANIMATION_MS = 300;
    private static final int STATUS_START = 0, STATUS_CHANGE = 1, STATUS_FINISH = 2;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClick();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapStatus status = new MapStatus(DEFAULT_TARGET, DEFAULT_ZOOM);
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;
    private OnMyLocationClickListener myLocationListener;
    private OnMapClickListener mapClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * Only the value is kept, and this stub draws no base map, so a new type changes nothing on
     * screen, unlike the Baidu SDK, which switches the map tiles it shows.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /** Applies the change at once; the status listener hears of it on the main thread. */
    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update.applyTo(status));
        postStatus(STATUS_START, status, 0);
        postStatus(STATUS_CHANGE, status, 0);
        postStatus(STATUS_FINISH, status, 0);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        animateMapStatus(update, DEFAULT_ANIMATION_MS);
    }

    /** Starts now and applies the change when the animation ends, onto the status of that moment. */
    public void animateMapStatus(final MapStatusUpdate update, int durationMs) {
        postStatus(STATUS_START, status, 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveTo(update.applyTo(status));
                notifyStatus(STATUS_CHANGE, status);
                notifyStatus(STATUS_FINISH, status);
            }
        }, Math.max(0, durationMs));
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        myLocationListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
        view.invalidate();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        view.showInfoWindowView(window.view);
    }

    public void hideInfoWindow() {
        infoWindow = null;
        view.showInfoWindowView(null);
    }

    // ---- used by MapView

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        overlays.clear();
        infoWindow = null;
    }

    /** A drag moves the centre; the listener hears start, each change, and finish. */
    void dragTo(LatLng target, boolean first, boolean last) {
        if (first) {
            notifyStatus(STATUS_START, status);
        }
        moveTo(new MapStatus(target, status.zoom));
        notifyStatus(last ? STATUS_FINISH : STATUS_CHANGE, status);
    }

    /** A tap: the topmost marker under it, else the my-location point, else the map itself. */
    void tap(float x, float y, float touchRadiusPx) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && near(((Marker) overlay).position, x, y, touchRadiusPx)) {
                if (markerListener != null && markerListener.onMarkerClick((Marker) overlay)) {
                    return;
                }
                break;
            }
        }
        if (myLocationEnabled && myLocationData != null
                && near(new LatLng(myLocationData.latitude, myLocationData.longitude), x, y, touchRadiusPx)) {
            if (myLocationListener != null && myLocationListener.onMyLocationClick()) {
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    // ---- projection (spherical Mercator; the world is 256 * 2^zoom dp wide)

    private double worldPx() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, status.zoom);
    }

    private static double mercX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    PointF toScreen(LatLng point) {
        double world = worldPx();
        return new PointF(
                (float) (view.getWidth() / 2.0 + (mercX(point.longitude) - mercX(status.target.longitude)) * world),
                (float) (view.getHeight() / 2.0 + (mercY(point.latitude) - mercY(status.target.latitude)) * world));
    }

    LatLng fromScreen(float x, float y) {
        double world = worldPx();
        double mx = mercX(status.target.longitude) + (x - view.getWidth() / 2.0) / world;
        double my = mercY(status.target.latitude) + (y - view.getHeight() / 2.0) / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360 - 180);
    }

    float metresToPx(float metres, double latitude) {
        return (float) (metres * worldPx() / (40075016.686 * Math.cos(Math.toRadians(latitude))));
    }

    private boolean near(LatLng point, float x, float y, float radiusPx) {
        PointF p = toScreen(point);
        return Math.hypot(p.x - x, p.y - y) <= radiusPx;
    }

    private void moveTo(MapStatus newStatus) {
        status = newStatus;
        view.invalidate();
        view.requestLayout();
    }

    private void postStatus(final int what, final MapStatus at, long delayMs) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyStatus(what, at);
            }
        }, delayMs);
    }

    private void notifyStatus(int what, MapStatus at) {
        OnMapStatusChangeListener listener = statusListener;
        if (listener == null) {
            return;
        }
        if (what == STATUS_START) {
            listener.onMapStatusChangeStart(at);
        } else if (what == STATUS_CHANGE) {
            listener.onMapStatusChange(at);
        } else {
            listener.onMapStatusChangeFinish(at);
        }
    }
}
