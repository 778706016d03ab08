/*
 * Wraps another c_2 and turns its answer into a page-aligned target. When the delegate gives 0, or
 * its inputs fall outside the accepted case, the result snaps to the nearest page boundary around
 * the first visible offset. Otherwise it steps whole pages from that offset until it reaches the
 * delegate's value. Right-to-left horizontal pagers measure the offset from the other side.
 */
package app.navigation5;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import app.net.builder.m0_2;
import app.map3.x1_2;
import app.gesture.c_2;

public final class PagerSnapPosition implements c_2 {

    public final c_2 delegate;

    public final SlotCounter pager;

    public final LayoutDirection layoutDirection;

    public PagerSnapPosition(SlotCounter pagerState, c_2 delegate, LayoutDirection layoutDirection) {
        this.pager = pagerState;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float a(float f, float f2, float f3) {
        float a;


        a = this.delegate.a(f, f2, f3);

        // z stays true when f > 0 and f + f2 is above f3, or when f <= 0 and f + f2 is above 1.
        boolean z = true;
        if (f > 0.0f) {


            if (f + f2 <= f3) {
                z = false;
            }
        }
        else {
            Object spec = x1_2.a;
            if (f + f2 > 1) {
                z = false;
            }
        }

        // A zero delegate result, or a false z, ends at the nearest page boundary.
        if ((Math.abs(a) == 0.0f) || (!z)) {


            // When the pager is already aligned within 1e-6 there is no further movement.
            if (Math.abs(this.pager.firstVisibleOffset) < 1.0E-6d) {
                return 0.0f;
            }




            // In right-to-left horizontal layout the offset is mirrored as pageStep -
            // firstVisibleOffset.
            int firstOffset = this.layoutDirection == LayoutDirection.Rtl && this.pager.getMeasuredPage().layoutInfo == Orientation.Horizontal ? -this.pager.firstVisibleOffset + this.pager.getPageStep() : this.pager.firstVisibleOffset;
            float f4 = firstOffset * (-1.0f);
            // Example in left-to-right layout with an offset of 30 and a step of 400: forward
            // gives -30 + 400 = 370 and backward gives -30. Right-to-left horizontal layout swaps
            // the two cases. The result goes through m0_2.r with -f3 and f3.
            return m0_2.r((this.layoutDirection == LayoutDirection.Rtl && this.pager.getMeasuredPage().layoutInfo == Orientation.Horizontal) ? this.pager.isScrollingForward() ? f4 : this.pager.getPageStep() + f4 : this.pager.isScrollingForward() ? this.pager.getPageStep() + f4 : f4, (-f3), f3);
        }

        int firstOffset2 = this.layoutDirection == LayoutDirection.Rtl && this.pager.getMeasuredPage().layoutInfo == Orientation.Horizontal ? -this.pager.firstVisibleOffset + this.pager.getPageStep() : this.pager.firstVisibleOffset;
        float f5 = ((-1.0f) * firstOffset2);
        // With an offset of 30, a step of 400 and a delegate result of 500, the value goes -30,
        // 370, 770 and returns 770.
        while (a > 0.0f && f5 < a) {
            f5 += this.pager.getPageStep();
        }
        // With a delegate result of -500, the value goes -30, -430, -830 and returns -830, the
        // first value at or below it.
        while (a < 0.0f) {
            if (f5 <= a) {
                return f5;
            }
            f5 -= this.pager.getPageStep();
        }
        return f5;
    }

}
