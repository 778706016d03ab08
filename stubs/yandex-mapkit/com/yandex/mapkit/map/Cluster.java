/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

/** Placemarks drawn as one mark. */
public class Cluster {
    private final List<PlacemarkMapObject> placemarks;
    private final PlacemarkMapObject appearance;
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    public Cluster(List<PlacemarkMapObject> placemarks) {
        this.placemarks = placemarks;
        this.appearance = new PlacemarkMapObject(placemarks.get(0).getGeometry());
    }

    public List<PlacemarkMapObject> getPlacemarks() { return placemarks; }
    public int getSize() { return placemarks.size(); }
    public PlacemarkMapObject getAppearance() { return appearance; }
    public void addClusterTapListener(ClusterTapListener listener) { tapListeners.add(listener); }
}
