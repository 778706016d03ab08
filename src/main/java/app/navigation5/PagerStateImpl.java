/*
 * SlotCounter whose page count comes from a function kept in pageCountState, which
 * rememberPagerState can replace. SAVER, built by r3.k.b from two lambdas, is what
 * rememberPagerState hands to r3.k.e.
 */
package app.navigation5;

import app.actions.ScreenRouter;
import app.lambdas.MiscLambda;
import kotlin.jvm.functions.Function0;

public final class PagerStateImpl extends SlotCounter {

    public static final kg.i0 SAVER = r3.k.b(new MiscLambda(11), new ScreenRouter(5));

    public final e3.k1_2 pageCountState;

    public PagerStateImpl(int i, float f, Function0 noArgFunction) {
        super(f, i);
        this.pageCountState = e3.h_2.y(noArgFunction);
    }

    @Override
    public final int getPageCount() {
        // Calls the stored function on every read, so a replaced function takes effect at once.
        return ((Number) ((Function0) this.pageCountState.getValue()).invoke()).intValue();
    }
}
