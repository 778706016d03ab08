/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.logo;

public class Alignment {
    private final HorizontalAlignment horizontalAlignment;
    private final VerticalAlignment verticalAlignment;

    public Alignment(HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    public HorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public VerticalAlignment getVerticalAlignment() { return verticalAlignment; }
}
