/*
 * Nested-scroll connection that passes one axis of scroll deltas into a PageSource's
 * ScrollController and sends fling velocities to onDelta. The orientation decides which half of
 * each packed offset is read and which half of the result is filled. For source 1, each scroll
 * delta goes through consumeDelta. The result is stored in the controller's offset state, and the
 * change from the previous stored value is returned as consumed. Negative deltas are taken before
 * the child scrolls and any leftover delta after. Flings reach onDelta before the child only when
 * negative while above the minimum bound, and always after it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.Orientation;
import app.render.ScrollController;
import coroutines.Continuation;
import geometry.OffsetValue;
import runtime.BearingReceiver;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class NestedScrollHandler implements NestedScrollConnection {
    public final Function1 onDelta;
    public final Orientation orientation;
    public final PageSource state;

    public NestedScrollHandler(PageSource state, Function1 onDelta, Orientation orientation) {
        this.state = state;
        this.onDelta = onDelta;
        this.orientation = orientation;
    }

    @Override
    public final Object onPreFling(long available, Continuation continuation) {
        // X for horizontal, otherwise Y.
        float velocity = this.orientation == Orientation.Horizontal ? OffsetValue.getX(available) : OffsetValue.getY(available);
        PageSource pageSource = this.state;
        float current = pageSource.scrollController.currentOffset();
        float min = pageSource.scrollController.getBounds().getMin();
        // e.g. velocity -800 with current 120 and min 0 calls onDelta(-800) and reports the whole
        // available value as consumed; any other case reports zero, leaving the fling to the
        // child.
        if (!(velocity < 0.0f && current > min)) {
            available = 0;
        } else {
            Float boxed = new Float(velocity);
            Function1 function1 = this.onDelta;
            function1.invoke(boxed);
        }
        return new OffsetValue(available);
    }

    @Override
    public final long onPreScroll(int source, long available) {
        long none = 0;
        if (source == 1) {
            // The high 32 bits hold x and the low 32 bits hold y as float bits; the mask picks y
            // for vertical.
            float delta = Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? available >> 32 : available & 4294967295L));
            // Positive deltas pass through with nothing consumed, so the child scrolls first in
            // that direction.
            if (delta < 0.0f) {
                ScrollController scrollController = this.state.scrollController;
                float applied = scrollController.consumeDelta(delta);
                BearingReceiver bearingReceiver = scrollController.offsetState;
                // A NaN stored offset counts as 0, so the first call reports the whole applied
                // value.
                float previous = !Float.isNaN(bearingReceiver.getFloatValue()) ? bearingReceiver.getFloatValue() : 0.0f;
                bearingReceiver.setFloatValue(applied);
                // e.g. previous 30 and applied 10 report -10 on the axis as consumed.
                return toAxisOffset(applied - previous);
            }
        }
        return none;
    }

    // Packs the delta into the orientation's axis of an (x, y) float pair stored in one long.
    public final long toAxisOffset(float delta) {
        Orientation horizontal = Orientation.Horizontal;
        Orientation orientation = this.orientation;
        float x = orientation == horizontal ? delta : 0.0f;
        float y = orientation != Orientation.Vertical ? 0.0f : delta;
        // e.g. horizontal with delta -10 puts the bits of -10f in the upper half and 0f in the
        // lower half.
        return ((long) Float.floatToRawIntBits(x)) << 32 | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        if (source == 1) {
            ScrollController scrollController = this.state.scrollController;
            // Whatever the child left over, of either sign, is offered to the controller.
            float applied = scrollController.consumeDelta(Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? available >> 32 : available & 4294967295L)));
            BearingReceiver bearingReceiver = scrollController.offsetState;
            float previous = Float.isNaN(bearingReceiver.getFloatValue()) ? 0.0f : bearingReceiver.getFloatValue();
            bearingReceiver.setFloatValue(applied);
            return toAxisOffset(applied - previous);
        }
        // Other sources consume nothing after the child.
        return 0L;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        // The leftover velocity on the axis always goes to onDelta, and all of it is reported as
        // consumed.
        float velocity = this.orientation == Orientation.Horizontal ? OffsetValue.getX(available) : OffsetValue.getY(available);
        Float boxed = new Float(velocity);
        Function1 function1 = this.onDelta;
        function1.invoke(boxed);
        return new OffsetValue(available);
    }
}
