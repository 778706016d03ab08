/*
 * Sets up an OverlayView as the lowest child of the given group and wires it to this host: an
 * InsetsListener and a ChildChangeTracker are both built with this host, and the tracker works on
 * its children list.
 */
package app.overlay2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

import ui.graphics.EdgeInsets;

import ui.window.ViewHelper;
import ui.window.WindowInsetsHelper;

public final class OverlayHost {
    public final ArrayList<ChildState> children = new ArrayList<>();
    public final OverlayView overlay;
    public EdgeInsets currentBounds;
    public EdgeInsets targetBounds;
    public int backgroundColor;

    public OverlayHost(ViewGroup group) {
        Drawable background = group.getBackground();
        this.targetBounds = this.currentBounds = EdgeInsets.NONE;
        // Keeps the group's background color only when it is a plain ColorDrawable; any other or
        // missing background gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;

        this.overlay = new OverlayView(this, group.getContext(), group);

        this.overlay.setWillNotDraw(true);

        WeakHashMap viewMap = ViewHelper.viewMap;
        WindowInsetsHelper.setInsetsListener(this.overlay, new InsetsListener(this));

        ViewHelper.setTracker(this.overlay, new ChildChangeTracker(this));

        // Index 0 puts the overlay first among the group's children, so it draws beneath them.
        group.addView(this.overlay, 0);
    }
}
