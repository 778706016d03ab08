/*
 * Places a popup above its anchor, centred horizontally and kept in the window, dropping below the
 * anchor when there is no room above; sizes and the result pack x or width in the high 32 bits and
 * y or height in the low.
 */
package app.ui;

import app.popup.OnTransitionCalculator;
import app.ui.layout.PixelBounds;
import app.ui.layout.ReadingDirection;

public final class PopupOffsetProvider implements OnTransitionCalculator {
    public final int offset;

    public PopupOffsetProvider(int i) {
        this.offset = i;
    }

    @Override
    public final long calculate(PixelBounds intRect, long windowSize, ReadingDirection layoutDirection, long measureSignal) {
        int i = intRect.left + ((intRect.width() - ((int) (measureSignal >> 32))) / 2);
        if (i < 0) {
            i = intRect.left;
        } else if (i + ((int) (measureSignal >> 32)) > ((int) (windowSize >> 32))) {
            i = intRect.right - ((int) (measureSignal >> 32));
        }
        int i2 = intRect.top - ((int) (measureSignal & 4294967295L));
        int i3 = i2 - this.offset;
        // With top 40, popup height 50 and offset 8, y would be -18, so the popup goes to the
        // anchor's bottom plus the offset instead.
        if (i3 < 0) {
            i3 = this.offset + intRect.bottom;
        }
        return (i3 & 4294967295L) | ((long) i << 32);
    }
}
