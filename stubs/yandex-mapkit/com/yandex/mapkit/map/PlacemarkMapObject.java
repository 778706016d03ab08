/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle = new IconStyle();
    private String text;
    private float direction;

    public PlacemarkMapObject(Point geometry) { this.geometry = geometry; }

    public Point getGeometry() { return geometry; }
    public void setGeometry(Point geometry) { this.geometry = geometry; }
    public ImageProvider getIcon() { return icon; }
    public void setIcon(ImageProvider icon) { this.icon = icon; }
    public void setIcon(ImageProvider icon, IconStyle style) { this.icon = icon; this.iconStyle = style; }
    public IconStyle getIconStyle() { return iconStyle; }
    public void setIconStyle(IconStyle style) { this.iconStyle = style; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
}
