/*
 * Builds one empty horizontal MeasuredPage when the class loads, using a density whose factors are
 * 1, and keeps a snap threshold of 56. pageOffset derives the largest scroll offset for a page
 * count from a measured page's sizes and viewport. rememberPagerState creates or restores a
 * PagerStateImpl through r3.k.e with PagerStateImpl.SAVER. On every call it also stores the latest
 * page-count function in that state.
 */
package app.navigation5;

import androidx.compose.foundation.gestures.Orientation;
import app.ui.screens.DeferredAction;
import app.state6.i0;
import app.net.builder.m0_2;
import kotlin.jvm.functions.Function0;

public abstract class PagerDefaults {


    public static final MeasuredPage emptyPage;
    public static final float snapThreshold;
    public static final UnitDensityScale unitDensity;

    static {
        // PagerPageCountProvider scales this value through the pager's density and caps it at half
        // a page before comparing it.
        float f = 56;
        snapThreshold = f;
        UnitDensityScale density = new UnitDensityScale();
        unitDensity = density;
        Orientation horizontal = Orientation.Horizontal;
        EmptyLazyLayoutInfo emptyInfo = new EmptyLazyLayoutInfo();
        xn.a_2 scope = is.e0_2.b(vo.h_2.a);
        long constraints = s5.b_2.b(0, 0, 0, 0, 15);
        // All seven integer arguments are 0, the orientation is horizontal and the constraints
        // come from s5.b_2.b with four zeros and 15.
        emptyPage = new MeasuredPage(0, 0, 0, horizontal, 0, 0, 0, z1.k.a, emptyInfo, scope, density, constraints);
    }

    public static final long pageOffset(MeasuredPage measuredPage, int i) {
        int afterCount = measuredPage.afterCount;
        // Computed in long because i is widened before the multiply. Example: 3 pages, beforeCount
        // 100, afterCount 10, mainAxisOffset 0, spacing 0 give 3*110 + 0 + 0 - 10 = 320.
        long contentSize = (long) i * (measuredPage.beforeCount + afterCount) + (-measuredPage.mainAxisOffset) + measuredPage.spacing - afterCount;

        // Takes the high 32 bits of packedValue for a horizontal page and the low 32 bits
        // otherwise.
        int viewportSize = (int) (measuredPage.layoutInfo == Orientation.Horizontal ? measuredPage.packedValue() >> 32 : measuredPage.packedValue() & 0xFFFFFFFFL);

        long maxOffset = contentSize - (viewportSize - m0_2.s(0, 0, viewportSize));

        // Negative results are clamped to 0, so callers never get a negative maximum.
        return maxOffset < 0L ? 0L : maxOffset;
    }

    public static final PagerStateImpl rememberPagerState(int i, Function0 noArgFunction, i0 composer, int i2) {
        // Bit 0 of i2 marks the initial page as defaulted; i is then ignored and page 0 is used.
        int head = (i2 & 1) != 0 ? 0 : i;

        Object[] copy = new Object[0];
        kg.i0 saver = PagerStateImpl.SAVER;
        // Uses non-short-circuit | so all three composer checks run on every call, whichever one
        // is true. The factory is rebuilt when the initial page or the page-count function
        // changes.
        boolean b4 = composer.e(head) | composer.d(0.0f) | composer.g(noArgFunction);
        Object remembered = composer.R();
        // The factory is also created when composer.R() returns e3.m_2.a.
        if (b4 || remembered == e3.m_2.a) {

            DeferredAction deferredAction0 = new DeferredAction(head, noArgFunction, 1);
            composer.q0(deferredAction0);
            remembered = deferredAction0;

        }
        // r3.k.e receives an empty key array, SAVER and the factory, and its result is cast to
        // PagerStateImpl.
        PagerStateImpl state = (PagerStateImpl) r3.k.e(copy, saver, (Function0) remembered, composer, 0);
        // Runs on every call, so getPageCount uses the newest function even when the state object
        // was restored rather than built by the factory.
        state.pageCountState.setValue(noArgFunction);
        return state;
    }
}
