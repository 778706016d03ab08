/*
 * Holds one measured line of g1_2 placeables and their coordinates. The constructor records the
 * largest cross-axis size. positionItems then lays the items one after another along the main axis
 * from a starting offset and writes one (x, y) pair per item into positions. place shifts the
 * main-axis coordinate of every pair by a delta. positionItems must run before place, because
 * place only adds to coordinates that are already written.
 */
package app.navigation5;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import app.ui.layout.g1_2;

import java.util.List;

public final class PagerMeasuredLine {

    public final int                    crossAxisSize;
    public final int index;

    public final List                               items;

    /**
     * Two ints per item: x at even indices and y at odd indices.
     */
    public final int[]       positions;
    public final long       constraints;
    public final Object                         key;
    public final u3.f_2                            alignment;
    public final LayoutDirection              layoutDirection;

    public int                            offset;

    public int crossAxisOffset;

    /**
     * True for vertical orientation; it decides which coordinate of each pair lies on the main
     * axis.
     */
    public final boolean reverse;

    public PagerMeasuredLine(int i, int slot, List list, long j, Object obj, Orientation orientation, u3.f_2 alignment, LayoutDirection layoutDirection) {
        this.index = i;
        this.items = list;
        this.constraints = j;
        this.key = obj;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.reverse = orientation == Orientation.Vertical;
        int size = list.size();
        int maxCrossSize = 0;
        for (int itemIndex = 0;
             itemIndex < size; itemIndex++) {
            g1_2 placeable = (g1_2) list.get(itemIndex);
            // For vertical lines the cross size is each placeable's a, otherwise its b. The
            // maximum over all items is kept, and an empty list gives 0.
            maxCrossSize = Math.max(maxCrossSize, !this.reverse ? placeable.b : placeable.a);
        }
        this.crossAxisSize = maxCrossSize;
        this.positions = new int[this.items.size() * 2];
        // Holds Integer.MIN_VALUE until positionItems assigns it.
        this.crossAxisOffset = Integer.MIN_VALUE;
    }

    public final void positionItems(int offset, int layoutWidth, int layoutHeight) {
        int mainAxisSize;
        this.offset = offset;
        // Set to the layout height for vertical lines and to the layout width otherwise.
        this.crossAxisOffset = this.reverse ? layoutHeight : layoutWidth;
        int size = this.items.size();
        for (int itemIndex = 0;
             itemIndex < size; itemIndex++) {
            g1_2 placeable = (g1_2) this.items.get(itemIndex);
            int[] iArr = this.positions;

            int i2 = itemIndex * 2;
            if (this.reverse) {
                // Vertical lines center x: a layout width of 100 and a placeable a of 60 give
                // round(20.0) = 20.
                float centered = (layoutWidth - placeable.a) / 2.0F;
                LayoutDirection layoutDirection = this.layoutDirection;
                float f = 0.0f;
                if (layoutDirection != LayoutDirection.Ltr) {
                    f = 0.0f * (-1);
                }
                iArr[i2] = Math.round((1 + f) * centered);
                i2++;
                iArr[i2] = offset;
                mainAxisSize = placeable.b;
            } else {
                iArr[i2] = offset;
                i2++;
                u3.f_2 alignment = this.alignment;
                if (alignment == null) {
                    // Horizontal lines need an alignment; without one positionItems throws here.
                    throw d1.v_2.e("null verticalAlignment");
                }
                // The cross-axis y comes from the alignment, given the item's b and the layout
                // height.
                iArr[i2] = alignment.a(placeable.b, layoutHeight);
                mainAxisSize = placeable.a;
            }
            // Advances by the item's main-axis size so the next item starts right after it. Sizes
            // 30 and 40 from offset 10 give main positions 10 and 40.
            offset += mainAxisSize;
        }
    }

    /**
     * Adds i to offset and to the main-axis slot of every pair: odd slots for vertical lines, even
     * slots for horizontal ones. crossAxisOffset is left as it is.
     */
    public final void place(int i) {
        this.offset += i;
        int[] iArr = this.positions;
        int k = 0;
        int length = iArr.length;
        while (k < length) {
            boolean z = this.reverse;
            if ((!z || k % 2 != 1) && (z || k % 2 != 0)) {
                k++;
            } else {
                int next = k + 1;
                iArr[k] = iArr[k] + i;
                k = next;
            }
        }
    }
}
