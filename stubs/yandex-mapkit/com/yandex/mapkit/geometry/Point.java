/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.geometry;

public class Point {
    private final double latitude;
    private final double longitude;

    public Point() { this(0, 0); }

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
