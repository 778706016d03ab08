/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.map;

import android.graphics.PointF;

public class IconStyle {
    private PointF anchor;
    private RotationType rotationType;
    private Float zIndex;
    private Boolean flat;
    private Boolean visible;
    private Float scale;

    public PointF getAnchor() { return anchor; }
    public IconStyle setAnchor(PointF anchor) { this.anchor = anchor; return this; }
    public RotationType getRotationType() { return rotationType; }
    public IconStyle setRotationType(RotationType rotationType) { this.rotationType = rotationType; return this; }
    public Float getZIndex() { return zIndex; }
    public IconStyle setZIndex(Float zIndex) { this.zIndex = zIndex; return this; }
    public Boolean getFlat() { return flat; }
    public IconStyle setFlat(Boolean flat) { this.flat = flat; return this; }
    public Boolean getVisible() { return visible; }
    public IconStyle setVisible(Boolean visible) { this.visible = visible; return this; }
    public Float getScale() { return scale; }
    public IconStyle setScale(Float scale) { this.scale = scale; return this; }
}
