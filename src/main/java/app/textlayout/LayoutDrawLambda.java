package app.textlayout;

import kotlin.jvm.functions.Function1;
import app.core7.Unit;
import app.ui.layout.PlacementScope;
import app.ui.layout.Placeable;

/**
 * Places the measured content shifted vertically by half of the extra height.
 */
public final class LayoutDrawLambda implements Function1 {

    public final Placeable layout;
    /**
     * Holds the extra height in pixels passed by TextLayoutLambda.
     */
    public final int width;
    public final int kind; // 0: shift down; other: shift up

    public LayoutDrawLambda(Placeable layout, int width, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.width = width;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 0 -> {
                PlacementScope placementScope = (PlacementScope) p;
                placementScope.getClass();
                // Integer half of the extra, so 16 gives 8 and 15 gives 7.
                int y = width / 2;
                placementScope.place(layout, 0, y, 0.0f); // Shift the display to deal with the padding.
            }
            default -> {
                PlacementScope placementScope = (PlacementScope) p;
                placementScope.getClass();
                // This equals minus the rounded-up half, so 15 gives 7 - 15 = -8 and odd values
                // shift up one pixel more than down.
                int y = width / 2 - width;
                placementScope.place(layout, 0, y, 0.0f);
            }
        }
        return Unit.UNIT;
    }
}
