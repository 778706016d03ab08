/*
 * Answers g2.w_2 queries by reading a SlotCounter's page count, its measured page and its first
 * visible page. It keeps no state beyond the pager reference, so every answer reflects the pager's
 * current values.
 */
package app.navigation5;

public final class PagerLayoutInfo implements g2.w_2 {

    public final SlotCounter pager;

    public PagerLayoutInfo(SlotCounter pagerState) {
        this.pager = pagerState;
    }

    @Override
    public final int a() {
        return this.pager.getPageCount();
    }

    @Override
    public final int b() {
        // Takes the index of the PagerMeasuredLine that so.o_2.d1 picks from the measured items,
        // capped at pageCount - 1.
        return Math.min(this.pager.getPageCount() - 1, ((PagerMeasuredLine) so.o_2.d1(this.pager.getMeasuredPage().items)).index);
    }

    @Override
    public final int c() {
        SlotCounter slots = this.pager;

        int i = 0;
        // With no measured items the answer is 0.
        if (slots.getMeasuredPage().items.size() == 0) {
            return i;
        }


        int viewportSize = mp.a0_2.B(slots.getMeasuredPage());

        int pageStride = slots.getMeasuredPage().beforeCount + slots.getMeasuredPage().afterCount;

        // A zero stride would divide by zero, so 1 is returned instead.
        if (pageStride == 0) {
            i = 1;
        }
        else {
            // Example: a viewport of 250 and a stride of 110 give 2. A viewport smaller than one
            // stride still yields 1.
            int visible = viewportSize / pageStride;
            if (visible >= 1) {
                i = visible;
            }
            else {
                i = 1;
            }

        }

        return i;
    }

    @Override
    public final boolean d() {
        return !this.pager.getMeasuredPage().items.isEmpty();
    }

    @Override
    public final int e() {
        // Negative first visible page values are reported as 0.
        return Math.max(0, this.pager.firstVisiblePage);
    }
}
