/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.geometry;

import java.util.List;

public class Polygon {
    private final LinearRing outerRing;
    private final List<LinearRing> innerRings;

    public Polygon(LinearRing outerRing, List<LinearRing> innerRings) {
        this.outerRing = outerRing;
        this.innerRings = innerRings;
    }

    public LinearRing getOuterRing() { return outerRing; }
    public List<LinearRing> getInnerRings() { return innerRings; }
}
