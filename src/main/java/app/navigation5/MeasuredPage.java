/*
 * Holds one measured pager layout: the visible pages with the pages kept before and after them,
 * page size, spacing, edge offsets, the current scroll position, and the inner measure result that
 * answers size, alignment and placement queries. offsetBy lets a small scroll reuse this
 * measurement by shifting the existing pages and returning a new instance, or returns null when
 * the shift cannot be applied without measuring again. The page objects are shared between the old
 * and new instance, so a shift moves them in both.
 */
package app.navigation5;

import collections.EmptyList;
import collections.ListUtils;
import app.context.CoroutineScope;
import fonts.FontWeightHolder;
import kotlin.jvm.functions.Function1;
import app.gesture.Orientation;
import layout.EmitPendingContinuation;
import units.Density;

import java.util.List;
import java.util.Map;

public final class MeasuredPage implements EmitPendingContinuation {
    public final List pages;
    public final int pageSize;
    public final int spacing;
    public final int padding;
    public final Orientation orientation;
    public final int startOffset;
    public final int endOffset;
    public final int limit;
    public final PagerMeasuredLine firstPage;
    public final PagerMeasuredLine currentPage;
    public final float offsetFraction;
    public final int scrollOffset;
    public final boolean canScrollForward;
    public final FontWeightHolder fontWeightHolder;
    public final EmitPendingContinuation result;
    public final boolean remeasureNeeded;
    public final List pagesBefore;
    public final List pagesAfter;
    public final CoroutineScope scope;
    public final Density density;
    public final long constraints;

    /**
     * All fields are final, but the page objects inside the three lists can still be moved by
     * place.
     */
    public MeasuredPage(List list, int i, int i2, int i3, Orientation orientation, int i4, int i5, int i6, PagerMeasuredLine pagerMeasuredLine, PagerMeasuredLine pagerMeasuredLine2, float f, int i7, boolean z, FontWeightHolder fontWeightHolder, EmitPendingContinuation emitPendingContinuation, boolean z2, List list2, List list3, CoroutineScope coroutineScope, Density density, long j) {
        this.pages = list;
        this.pageSize = i;
        this.spacing = i2;
        this.padding = i3;
        this.orientation = orientation;
        this.startOffset = i4;
        this.endOffset = i5;
        this.limit = i6;
        this.firstPage = pagerMeasuredLine;
        this.currentPage = pagerMeasuredLine2;
        this.offsetFraction = f;
        this.scrollOffset = i7;
        this.canScrollForward = z;
        this.fontWeightHolder = fontWeightHolder;
        this.result = emitPendingContinuation;
        this.remeasureNeeded = z2;
        this.pagesBefore = list2;
        this.pagesAfter = list3;
        this.scope = coroutineScope;
        this.density = density;
        this.constraints = j;
    }

    /**
     * Returns null unless every condition holds: no remeasure is pending, there is at least one
     * page and a first page, the new scroll offset stays within one page stride, there is a
     * current page, the new offset fraction stays strictly between -0.5 and 0.5, and the shift
     * does not use up the room at either edge.
     */
    public final MeasuredPage offsetBy(int i) {
        // Stride between page starts. Example: pageSize 100 and spacing 20 give 120; with
        // scrollOffset 30 a shift of 10 gives 20 and is kept, while a shift of 40 gives -10 and
        // returns null.
        int i2 = this.pageSize + this.spacing;
        if (!this.remeasureNeeded) {
            List list = this.pages;
            if (!list.isEmpty() && this.firstPage != null) {
                int i3 = this.scrollOffset - i;
                if (i3 >= 0 && i3 < i2) {
                    // The fraction moves by the shift over the stride: with stride 120 and shift
                    // 10 an offsetFraction of 0.2 becomes about 0.117; a zero stride avoids the
                    // division and leaves the fraction unchanged.
                    float f = i2 != 0 ? (float) i / i2 : 0.0f;
                    float f2 = this.offsetFraction - f;
                    if (this.currentPage != null && !(f2 >= 0.5f) && !(f2 <= -0.5f)) {
                        PagerMeasuredLine pagerMeasuredLine = (PagerMeasuredLine) ListUtils.first(list);
                        PagerMeasuredLine pagerMeasuredLine2 = (PagerMeasuredLine) ListUtils.last(list);
                        int i4 = this.endOffset;
                        int i5 = this.startOffset;
                        // For a negative shift the room is the first or last page's crossAxisSize
                        // plus the stride minus the start or end offset; for a positive one it is
                        // the start or end offset minus that size. If the smaller room is no
                        // larger than the shift's size, null is returned.
                        if (i < 0 ? Math.min(pagerMeasuredLine.crossAxisSize + i2 - i5, pagerMeasuredLine2.crossAxisSize + i2 - i4) <= (-i) : Math.min(i5 - pagerMeasuredLine.crossAxisSize, i4 - pagerMeasuredLine2.crossAxisSize) <= i) {
                            return null;
                        }
                        // Every page in all three lists is moved by the same amount, and these are
                        // the same objects this instance holds.
                        int size = list.size();
                        int i6 = 0;
                        while (i6 < size) {
                            ((PagerMeasuredLine) list.get(i6)).place(i);
                            i6++;
                        }
                        List list2 = this.pagesBefore;
                        int size2 = list2.size();
                        for (int i7 = 0; i7 < size2; i7++) {
                            ((PagerMeasuredLine) list2.get(i7)).place(i);
                        }
                        List list3 = this.pagesAfter;
                        int size3 = list3.size();
                        for (int i8 = 0; i8 < size3; i8++) {
                            ((PagerMeasuredLine) list3.get(i8)).place(i);
                        }
                        // After a forward shift scrolling forward is reported as possible; a
                        // backward shift keeps the old value.
                        boolean z = this.canScrollForward || i > 0;
                        // Only offsetFraction, scrollOffset and canScrollForward change; all other
                        // values and lists are passed along as they are.
                        return new MeasuredPage(list, this.pageSize, this.spacing, this.padding, this.orientation, this.startOffset, this.endOffset, this.limit, this.firstPage, this.currentPage, f2, i3, z, this.fontWeightHolder, this.result, this.remeasureNeeded, this.pagesBefore, this.pagesAfter, this.scope, this.density, this.constraints);
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Size, alignment and placement queries all delegate to the inner result.
     */
    @Override
    public final Map getAlignmentLines() {
        return this.result.getAlignmentLines();
    }

    @Override
    public final void applyChanges() {
        this.result.applyChanges();
    }

    @Override
    public final Function1 getPlacementHandler() {
        return this.result.getPlacementHandler();
    }

    @Override
    public final int getHeight() {
        return this.result.getHeight();
    }

    // Width in the upper 32 bits, height in the lower 32 bits
    public final long getMeasuredSize() {
        // Height is masked to 32 bits before the OR so a negative height cannot overwrite the
        // width; width 3 and height 5 give 0x0000000300000005.
        EmitPendingContinuation emitPendingContinuation = this.result;
        return (long) emitPendingContinuation.getWidth() << 32 | emitPendingContinuation.getHeight() & 0xffffffffL;
    }

    @Override
    public final int getWidth() {
        return this.result.getWidth();
    }

    /**
     * Starts with empty page lists, no first or current page, zero scroll offset and fraction, and
     * remeasureNeeded false, so offsetBy on such an instance always returns null because the page
     * list is empty.
     */
    public MeasuredPage(int i, int i2, int i3, Orientation orientation, int i4, int i5, int i6, FontWeightHolder fontWeightHolder, EmitPendingContinuation emitPendingContinuation, CoroutineScope coroutineScope, Density density, long j) {
        this(EmptyList.INSTANCE, i, i2, i3, orientation, i4, i5, i6, null, null, 0.0f, 0, false, fontWeightHolder, emitPendingContinuation, false, EmptyList.INSTANCE, EmptyList.INSTANCE, coroutineScope, density, j);
    }
}
