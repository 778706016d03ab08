/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import java.util.ArrayList;
import java.util.List;

public class ClusterizedPlacemarkCollection extends BaseMapObjectCollection {
    private final ClusterListener listener;

    public ClusterizedPlacemarkCollection(ClusterListener listener) { this.listener = listener; }

    public PlacemarkMapObject addPlacemark(Point point) {
        return add(new PlacemarkMapObject(point));
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject placemark = addPlacemark(point);
        placemark.setIcon(image);
        return placemark;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        PlacemarkMapObject placemark = addPlacemark(point);
        placemark.setIcon(image, style);
        return placemark;
    }

    /**
     * Groups the placemarks. Without a renderer there is no screen distance, so placemarks at the
     * same place form one cluster, and the listener hears of each group of two or more.
     */
    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        java.util.Map<String, List<PlacemarkMapObject>> groups = new java.util.LinkedHashMap<>();
        for (MapObject object : objects) {
            if (!(object instanceof PlacemarkMapObject)) continue;
            Point p = ((PlacemarkMapObject) object).getGeometry();
            groups.computeIfAbsent(p.getLatitude() + "," + p.getLongitude(), k -> new ArrayList<>())
                    .add((PlacemarkMapObject) object);
        }
        if (listener == null) return;
        for (List<PlacemarkMapObject> group : groups.values()) {
            if (group.size() > 1) listener.onClusterAdded(new Cluster(group));
        }
    }
}
