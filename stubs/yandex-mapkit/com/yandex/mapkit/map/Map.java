/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;
import java.util.ArrayList;
import java.util.List;

/** The map: its camera, its objects and its settings. */
public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private CameraPosition cameraPosition = new CameraPosition();
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final List<InputListener> inputListeners = new ArrayList<>();
    private final Logo logo = new Logo();
    private boolean nightModeEnabled, modelsEnabled = true, fastTapEnabled, mode2D;
    private boolean tiltGesturesEnabled = true, rotateGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true, zoomGesturesEnabled = true;

    public CameraPosition getCameraPosition() { return cameraPosition; }

    /** The zoom levels the map allows. */
    public float getMinZoom() { return 0f; }

    public float getMaxZoom() { return 21f; }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    /** Moves the camera at once; the listeners hear of it as an application move. */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        // The animation argument is ignored here: the camera jumps at once, and each camera
        // listener and then the callback run before move returns, where the library animates the
        // move and reports it when it ends.
        cameraPosition = position;
        for (CameraListener l : new ArrayList<>(cameraListeners)) {
            l.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) callback.onMoveFinished(true);
    }

    /** The camera that shows the box: its centre, at the zoom where its wider side fits. */
    public CameraPosition cameraPosition(BoundingBox box) {
        Point sw = box.getSouthWest();
        Point ne = box.getNorthEast();
        Point centre = new Point((sw.getLatitude() + ne.getLatitude()) / 2, (sw.getLongitude() + ne.getLongitude()) / 2);
        double span = Math.max(Math.abs(ne.getLatitude() - sw.getLatitude()), Math.abs(ne.getLongitude() - sw.getLongitude()));
        // This stub takes the zoom from the box alone, as log2(360 / span) held to 0 to 17, with
        // no view size, where the library fits the box to the view; a span of 0.01 degrees gives
        // about 15.1.
        float zoom = span <= 0 ? 17f : (float) Math.max(0, Math.min(17, Math.log(360 / span) / Math.log(2)));
        return new CameraPosition(centre, zoom, cameraPosition.getAzimuth(), cameraPosition.getTilt());
    }

    public VisibleRegion getVisibleRegion() {
        CameraPosition c = cameraPosition;
        double half = 180 / Math.pow(2, c.getZoom());
        Point t = c.getTarget();
        return new VisibleRegion(new Point(t.getLatitude() + half, t.getLongitude() - half),
                new Point(t.getLatitude() + half, t.getLongitude() + half),
                new Point(t.getLatitude() - half, t.getLongitude() - half),
                new Point(t.getLatitude() - half, t.getLongitude() + half));
    }

    public MapObjectCollection getMapObjects() { return mapObjects; }
    public void addCameraListener(CameraListener l) { cameraListeners.add(l); }
    public void removeCameraListener(CameraListener l) { cameraListeners.remove(l); }
    public void addInputListener(InputListener l) { inputListeners.add(l); }
    public void removeInputListener(InputListener l) { inputListeners.remove(l); }
    public Logo getLogo() { return logo; }
    public void set2DMode(boolean mode2D) { this.mode2D = mode2D; }
    public boolean isNightModeEnabled() { return nightModeEnabled; }
    public void setNightModeEnabled(boolean v) { nightModeEnabled = v; }
    public boolean isModelsEnabled() { return modelsEnabled; }
    public void setModelsEnabled(boolean v) { modelsEnabled = v; }
    public boolean isFastTapEnabled() { return fastTapEnabled; }
    public void setFastTapEnabled(boolean v) { fastTapEnabled = v; }
    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean v) { tiltGesturesEnabled = v; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean v) { rotateGesturesEnabled = v; }
    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean v) { scrollGesturesEnabled = v; }
    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean v) { zoomGesturesEnabled = v; }
}
