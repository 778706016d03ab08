/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.geometry;

import java.util.List;

public class Polyline {
    private final List<Point> points;

    public Polyline(List<Point> points) { this.points = points; }

    public List<Point> getPoints() { return points; }
}
