/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.PlacemarkMapObject;

public class UserLocationView {
    private final PlacemarkMapObject arrow = new PlacemarkMapObject(new Point());
    private final PlacemarkMapObject pin = new PlacemarkMapObject(new Point());

    public PlacemarkMapObject getArrow() { return arrow; }
    public PlacemarkMapObject getPin() { return pin; }
}
