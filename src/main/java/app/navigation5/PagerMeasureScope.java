/*
 * Adapts a SlotCounter to the g2.d1_2 interface. Sizes and offsets come from the pager's measured
 * page, scrolling is delegated to SlotCounter.scrollToPage, and the reverse flag flips the order
 * of the page range.
 */
package app.navigation5;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerMeasureScope implements g2.d1_2 {

    public final boolean reverse;
    public final SlotCounter pager;

    public PagerMeasureScope(SlotCounter pagerState, boolean z) {
        this.pager = pagerState;
        this.reverse = z;
    }

    @Override
    public final int a() {

        // Takes the low 32 bits of packedValue for a vertical page and the high 32 bits otherwise,
        // which is the inverse test of the one in pageOffset.
        return (int) (this.pager.getMeasuredPage().layoutInfo == Orientation.Vertical ? this.pager.getMeasuredPage().packedValue() & 0xFFFFFFFFL : this.pager.getMeasuredPage().packedValue() >> 32);
    }

    @Override
    public final float b() {
        return bs.p_2.n(this.pager);
    }

    @Override
    public final float c() {
        // Gives the largest scroll offset for the current page count, as computed by
        // PagerDefaults.pageOffset.
        return PagerDefaults.pageOffset(this.pager.getMeasuredPage(), this.pager.getPageCount());
    }

    @Override
    public final c5.d_2 d() {
        // The arguments are (pageCount, 1) when reversed and (1, pageCount) otherwise; for 5 pages
        // that is (5, 1) or (1, 5).
        return this.reverse ? new c5.d_2(this.pager.getPageCount(), 1) : new c5.d_2(1, this.pager.getPageCount());
    }

    @Override
    public final Object e(int i, ci0.g_2 coroutine) {

        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other completion is
        // reported as Unit.
        Object u = SlotCounter.scrollToPage(this.pager, i, coroutine);
        if (u != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return u;
    }

    @Override
    public final int getContentPadding() {
        // Negated mainAxisOffset plus spacing, the same two terms that pageOffset adds to the
        // content size.
        return (-this.pager.getMeasuredPage().mainAxisOffset) + this.pager.getMeasuredPage().spacing;
    }
}
