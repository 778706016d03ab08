/*
 * Nested-scroll connection for a pager along one orientation. H consumes main-axis movement only
 * for source 1 while the pager sits between pages. It limits the delta through m0_2.r to the span
 * of the current page, passes that to scrollState.e and reports the result as consumed. k0 cancels
 * the scroll when source 2 leaves main-axis movement. r0 builds an s5.q_2 from the available
 * value.
 */
package app.navigation5;

import androidx.compose.foundation.gestures.Orientation;
import app.net.builder.m0_2;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public final class PagerNestedScroll implements o4.a_2 {
    public final SlotCounter counter;
    public final Orientation    orientation;

    public PagerNestedScroll(SlotCounter slots, Orientation orientation) {
        this.counter = slots;
        this.orientation = orientation;
    }


    @Override
    public final long H(int source, long delta) {
        // Outside source 1, or when the offset fraction is within 1e-6 of zero, nothing is
        // consumed and 0L is returned.
        if (source == 1 && Math.abs(this.counter.getOffsetFraction()) > 1.0E-6d) {
            Orientation horizontal = Orientation.Horizontal;

            Orientation orientation = this.orientation;
            // The packed long holds two float bit patterns, x in the high 32 bits and y in the low
            // 32 bits; orientation picks the main-axis one.
            float mainAxisDelta = Float.intBitsToFloat((int) (orientation == horizontal ? delta >> 32 : delta & 0xFFFFFFFFL));
            if (Math.abs(mainAxisDelta) > 0.0f) {
                MeasuredPage measuredPage = this.counter.getMeasuredPage();
                SlotCounter slots = this.counter;
                // Example: an offset fraction of 0.25 and a page extent of 400 give 100.
                float pageOffset = slots.getOffsetFraction() * slots.getPageExtent();
                // Moves one stride against the fraction's sign: a stride of 410 with fraction 0.25
                // gives -410 + 100 = -310.
                float currentPageOffset = (measuredPage.beforeCount + measuredPage.afterCount) * (-Math.signum(slots.getOffsetFraction())) + pageOffset;
                float lowerBound;
                float upperBound;
                float initialFloat = Float.intBitsToFloat((int) (orientation == horizontal ? delta >> 32 : delta & 0xFFFFFFFFL));
                // The bounds are ordered so the lower one is smaller; in the example a positive
                // fraction gives lower -310 and upper 100.
                if (slots.getOffsetFraction() > 0.0f) {
                    lowerBound = currentPageOffset;
                    upperBound = pageOffset;
                }
                else {
                    lowerBound = pageOffset;
                    upperBound = currentPageOffset;
                }

                float initialDeltaX = initialFloat;
                // m0_2.r gets the main-axis delta and both bounds, and its result is negated
                // before scrolling.
                float targetValue = -m0_2.r(initialDeltaX, lowerBound, upperBound);
                // The negated return of scrollState.e becomes the amount reported on the main
                // axis.
                float scrolledValue = -slots.scrollState.e(targetValue);
                float f = (orientation == horizontal ? scrolledValue : Float.intBitsToFloat((int) (delta >> 32)));
                float f2 = (orientation == Orientation.Vertical ? scrolledValue : Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)));
                // Repacks both floats as raw bits: the main axis carries scrolledValue and the
                // other axis keeps the component from delta.
                delta = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 0xFFFFFFFFL);
                return delta;
            }
        }
        return 0L;
    }

    @Override
    public final long k0(int source, long consumed, long available) {
        // Source 2 with a non-zero main-axis component in available throws CancellationException
        // to stop the scroll.
        if (source == 2 && Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? available >> 32 : 0xFFFFFFFFL & available)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override
    public final Object r0(long consumed, long available, Continuation continuation) {
        // Uses flag 2 with s5.q_2.a for vertical pagers and flag 1 otherwise.
        long currentScroll = this.orientation == Orientation.Vertical ? s5.q_2.a(available, 0.0f, 0.0f, 2) : s5.q_2.a(available, 0.0f, 0.0f, 1);
        return new s5.q_2(currentScroll);
    }
}
