/*
 * Places up to three children in a row inside a Compose placement scope: an optional start child
 * at x 0, a required center child at centerX and y 0, and an optional end child flush against the
 * right edge of the center child. The start and end children are each offset vertically by half of
 * the total height minus their own inset. All positions come from values captured at construction
 * and are read once per placement pass.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class AlignedRowPlacer implements Function1 {
    public final int bottomInset;
    public final Placeable centerPlaceable;
    public final int centerX;
    public final Placeable endPlaceable;
    public final Placeable startPlaceable;
    public final int topInset;
    public final int totalHeight;

    public AlignedRowPlacer(Placeable startPlaceable, int topInset, int totalHeight, Placeable centerPlaceable, int centerX, Placeable endPlaceable, int bottomInset) {
        this.startPlaceable = startPlaceable;
        this.topInset = topInset;
        this.totalHeight = totalHeight;
        this.centerPlaceable = centerPlaceable;
        this.centerX = centerX;
        this.endPlaceable = endPlaceable;
        this.bottomInset = bottomInset;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Placeable placeable = this.startPlaceable;
        if (placeable != null) {
            // Float division then Math.round, so odd gaps round half up: totalHeight 48 with
            // topInset 21 gives 27 / 2.0 = 13.5, which becomes 14.
            placementScope.place(placeable, 0, Math.round((this.totalHeight - this.topInset) / 2.0f), 0.0f);
        }
        Placeable placeable2 = this.centerPlaceable;
        int centerX = this.centerX;
        placementScope.place(placeable2, centerX, 0, 0.0f);
        Placeable placeable3 = this.endPlaceable;
        if (placeable3 != null) {
            // End x is the center child's measured width plus centerX, e.g. centerX 16 and width
            // 200 put the end child at 216.
            placementScope.place(placeable3, placeable2.getWidth() + centerX, Math.round((this.totalHeight - this.bottomInset) / 2.0f), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
