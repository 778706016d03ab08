/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public class MapObject {
    private Object userData;
    private boolean visible = true;
    private float zIndex;
    final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    public Object getUserData() { return userData; }
    public void setUserData(Object userData) { this.userData = userData; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public void addTapListener(MapObjectTapListener listener) { tapListeners.add(listener); }
    public void removeTapListener(MapObjectTapListener listener) { tapListeners.remove(listener); }
}
