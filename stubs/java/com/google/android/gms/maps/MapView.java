// Stand-in for the Google Maps SDK's MapView (play-services-maps), which draws Google's map tiles
// and needs Google Play services: a FrameLayout that layouts can hold. getMapAsync hands its
// GoogleMap to the callback on the main looper. It draws a plain background with a grid that moves
// with the camera, the markers (their icons, or a red pin), and the open info window (the view that
// the code's InfoWindowAdapter gave) above its marker. A tap on a marker goes to the map's
// clickMarker, a tap elsewhere closes the info window, and a drag pans the map (when scroll
// gestures are on).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

/**
 * Unlike the real MapView, it needs neither Google Play services nor forwarded lifecycle calls:
 * the GoogleMap is made on first use, drawing and touch go straight through it, and the only
 * gesture is a one-finger drag, with no pinch zoom, tilt or rotation.
 */
public class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFE9E5DC;
    private static final int GRID = 0xFFD5D0C4;
    private static final int PIN = 0xFFE53935;

    private GoogleMap map;
    private View infoWindow;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** The stand-in keeps no state across instances, so the saved state is not read. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Empty here, while the real MapView needs onResume, onPause and onDestroy forwarded from its
     * host to run and release its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap googleMap = map();
        // The map exists at once, so the callback is posted even before onCreate and from any
        // thread; the real getMapAsync must be called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
    }

    GoogleMap map() {
        if (map == null) setMap(new GoogleMap(getContext()));
        return map;
    }

    void setMap(GoogleMap googleMap) {
        map = googleMap;
        googleMap.attach(this);
    }

    void showInfoWindow(View window) {
        hideInfoWindow();
        if (window.getParent() instanceof ViewGroup) ((ViewGroup) window.getParent()).removeView(window);
        infoWindow = window;
        // The window is added as a live, touchable child view, whereas the real SDK draws a
        // snapshot image of the adapter's view, so buttons inside it never react there.
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void hideInfoWindow() {
        if (infoWindow == null) return;
        removeView(infoWindow);
        infoWindow = null;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Width and height in pixels of the marker's icon, or of the default pin. */
    private int[] iconSize(Marker marker) {
        BitmapDescriptor icon = map.iconOf(marker);
        Bitmap bitmap = icon != null ? icon.getBitmap() : null;
        if (bitmap != null) return new int[]{bitmap.getWidth(), bitmap.getHeight()};
        return new int[]{Math.round(dp(20)), Math.round(dp(28))};
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map != null ? map.infoWindowMarker() : null;
        if (infoWindow == null || marker == null) return;
        Point p = map.getProjection().toScreenLocation(marker.getPosition());
        int w = infoWindow.getMeasuredWidth();
        int h = infoWindow.getMeasuredHeight();
        int x = p.x - w / 2;
        int y = p.y - iconSize(marker)[1] - h;
        infoWindow.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        if (map == null) return;
        Projection projection = map.getProjection();
        // grid lines every 64 dp, fixed to the world so that they move with the camera
        float step = dp(64);
        Point origin = projection.toScreenLocation(new com.google.android.gms.maps.model.LatLng(0, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, dp(1)));
        paint.setColor(GRID);
        for (float x = ((origin.x % step) + step) % step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = ((origin.y % step) + step) % step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (Marker marker : map.markers()) {
            Point p = projection.toScreenLocation(marker.getPosition());
            BitmapDescriptor icon = map.iconOf(marker);
            Bitmap bitmap = icon != null ? icon.getBitmap() : null;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
            } else {
                drawPin(canvas, p.x, p.y);
            }
        }
    }

    private void drawPin(Canvas canvas, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(PIN);
        path.reset();
        path.moveTo(x - dp(7), y - dp(15));
        path.lineTo(x + dp(7), y - dp(15));
        path.lineTo(x, y);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawCircle(x, y - dp(18), dp(10), paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y - dp(18), dp(3.5f), paint);
    }

    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        float slop = dp(6);
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point p = projection.toScreenLocation(marker.getPosition());
            int[] size = iconSize(marker);
            if (x >= p.x - size[0] / 2f - slop && x <= p.x + size[0] / 2f + slop
                    && y >= p.y - size[1] - slop && y <= p.y + slop) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && map.scrollGesturesEnabled()
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    map.panBy(lastX - event.getX(), lastY - event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                } else {
                    performClick();
                    Marker marker = markerAt(event.getX(), event.getY());
                    if (marker != null) map.clickMarker(marker);
                    else map.mapTapped();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.gestureEnded();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
