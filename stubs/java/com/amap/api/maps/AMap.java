// Stand-in for the AMap SDK: keeps markers, texts, overlays, listeners and camera in memory, draws no map.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<Text> texts = new ArrayList<Text>();
    private final List<GroundOverlayOptions> groundOverlays = new ArrayList<GroundOverlayOptions>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private Location myLocation;

    // The map's own listener: it records the latest fix as the my-location point
    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                }
            };

    // Activation runs after the caller's setup code, as a map activates its source once ready
    private final Runnable activateRunnable = new Runnable() {
        @Override
        public void run() {
            if (myLocationEnabled && locationSource != null && !sourceActive) {
                sourceActive = true;
                locationSource.activate(myLocationListener);
            }
        }
    };

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Text addText(TextOptions options) {
        Text text = new Text(options);
        texts.add(text);
        return text;
    }

    /**
     * Returns nothing, unlike the SDK, which returns the added overlay.
     */
    public void addGroundOverlay(GroundOverlayOptions options) {
        groundOverlays.add(options);
    }

    /**
     * Returns every added marker, on screen or not, whereas the SDK lists only markers in the
     * visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<Marker>(markers);
    }

    public List<Text> getTexts() {
        return new ArrayList<Text>(texts);
    }

    public List<GroundOverlayOptions> getGroundOverlays() {
        return new ArrayList<GroundOverlayOptions>(groundOverlays);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.getTarget(), update.getZoom());
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Empty body; the SDK shows or hides indoor floor plans.
     */
    public void showIndoorMap(boolean show) {
    }

    /**
     * Kept only; no my-location point is drawn in any style.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return markerClickListener;
    }

    /**
     * Kept only; with no info windows drawn, this listener is never called here.
     */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        if (source == locationSource) {
            return;
        }
        deactivateSource();
        locationSource = source;
        scheduleActivation();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            scheduleActivation();
        } else {
            deactivateSource();
        }
    }

    // The last fix the location source reported to the map
    public Location getMyLocation() {
        return myLocation;
    }

    void destroy() {
        deactivateSource();
    }

    private void scheduleActivation() {
        handler.removeCallbacks(activateRunnable);
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            handler.post(activateRunnable);
        }
    }

    private void deactivateSource() {
        handler.removeCallbacks(activateRunnable);
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
