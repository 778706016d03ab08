/*
 * Placement lambda for three children whose positions are worked out before construction. The
 * optional start child is centered within the given width and height. The center and end children
 * go at their stored coordinates.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class RowPlacer implements Function1 {
    public final int centerX;
    public final int centerY;
    public final Placeable endPlaceable;
    public final int endX;
    public final int endY;
    public final int height;
    public final Placeable startPlaceable;
    public final Placeable centerPlaceable;
    public final int width;

    public RowPlacer(Placeable startPlaceable, Placeable centerPlaceable, int centerX, int centerY, Placeable endPlaceable, int endX, int endY, int width, int height) {
        this.startPlaceable = startPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.centerX = centerX;
        this.centerY = centerY;
        this.endPlaceable = endPlaceable;
        this.endX = endX;
        this.endY = endY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Placeable placeable = this.startPlaceable;
        if (placeable != null) {
            // e.g. width 100, height 40 and a 24 by 24 child give (38, 8); integer division
            // truncates odd gaps, and a child larger than the box gets negative offsets.
            placementScope.place(placeable, (this.width - placeable.getWidth()) / 2, (this.height - placeable.getHeight()) / 2, 0.0f);
        }
        placementScope.place(this.centerPlaceable, this.centerX, this.centerY, 0.0f);
        // Unlike the start child, the end child is placed without a null check, so it must be
        // supplied.
        placementScope.place(this.endPlaceable, this.endX, this.endY, 0.0f);
        return Unit.INSTANCE;
    }
}
