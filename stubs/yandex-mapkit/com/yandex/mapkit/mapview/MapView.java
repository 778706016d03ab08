/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

/** The map view; nothing is drawn. */
public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow();

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapWindow getMapWindow() { return mapWindow; }
    public Map getMap() { return mapWindow.getMap(); }
    public void onStart() { }
    public void onStop() { }
}
