/*
 * Single Function0 whose mode chooses what it reads from a SlotCounter. Modes 0 and 1, and any
 * unknown mode, return the page count. Mode 2 returns the page a running scroll is heading to.
 * Mode 3 returns a settled target page passed through coercePage.
 */
package app.navigation5;

import kotlin.jvm.functions.Function0;

public final class PagerPageCountProvider implements Function0 {

    public final int          mode;
    public final SlotCounter pager;

    public PagerPageCountProvider(SlotCounter pagerState, int i) {
        this.mode = i;
        this.pager = pagerState;
    }

    @Override
    public final Object invoke() {
        int result;
        switch (this.mode) {
            case 0:

                result = this.pager.getPageCount();
                break;
            case 1:

                result = this.pager.getPageCount();
                break;
            case 2:

                int pageAfterFling;
                // While scrollState.a() is true the pending page is used; otherwise the current
                // page is used.
                if (this.pager.scrollState.a()) {
                    pageAfterFling = this.pager.pendingPageState.h();
                } else {
                    pageAfterFling = this.pager.getCurrentPage();
                }

                result = pageAfterFling;
                break;
            case 3:

                SlotCounter slots2 = this.pager;
                // While scrollState.a() is true, a targetPageState other than -1 wins. Otherwise,
                // when the absolute offset fraction reaches min(scaled 56, extent/2)/extent, the
                // result is firstVisiblePage + 1 if scrolling forward and firstVisiblePage if not.
                // Example: an extent of 400 and a scaled threshold of 56 give 0.14, so a fraction
                // of 0.2 while moving forward picks firstVisiblePage + 1. Below the threshold, or
                // when a() is false, the current page is used.
                int page = slots2.scrollState.a() ? slots2.targetPageState.h() != -1 ? slots2.targetPageState.h() : Math.abs(slots2.getOffsetFraction()) >= Math.abs(Math.min(slots2.density.X(PagerDefaults.snapThreshold), slots2.getPageExtent() / 2.0f) / slots2.getPageExtent()) ? slots2.isScrollingForward() ? slots2.firstVisiblePage + 1 : slots2.firstVisiblePage : slots2.getCurrentPage() : slots2.getCurrentPage();
                result = slots2.coercePage(page);
                break;
            default:

                result = this.pager.getPageCount();
                break;
        }
        return result;
    }
}
