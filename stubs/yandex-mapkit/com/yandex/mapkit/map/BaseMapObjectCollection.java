/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

/** A group of map objects. */
public class BaseMapObjectCollection extends MapObject {
    final List<MapObject> objects = new ArrayList<>();

    <T extends MapObject> T add(T object) {
        objects.add(object);
        return object;
    }

    public void clear() { objects.clear(); }
    public void remove(MapObject object) { objects.remove(object); }
}
