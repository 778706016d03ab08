/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.user_location;

import android.graphics.PointF;

/** The place of the user on the map. */
public class UserLocationLayer {
    private boolean visible, headingEnabled, autoZoomEnabled;
    private UserLocationObjectListener objectListener;
    private PointF anchorNormal, anchorCourse;

    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public boolean isHeadingEnabled() { return headingEnabled; }
    public void setHeadingEnabled(boolean v) { headingEnabled = v; }
    public boolean isAutoZoomEnabled() { return autoZoomEnabled; }
    public void setAutoZoomEnabled(boolean v) { autoZoomEnabled = v; }
    public void setObjectListener(UserLocationObjectListener l) { objectListener = l; }
    public void setAnchor(PointF anchorNormal, PointF anchorCourse) { this.anchorNormal = anchorNormal; this.anchorCourse = anchorCourse; }
    public void resetAnchor() { anchorNormal = null; anchorCourse = null; }
}
