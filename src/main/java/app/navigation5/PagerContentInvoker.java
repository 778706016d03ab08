/*
 * Holds every argument of one j0.p_2.d call so that the same call can be repeated later. invoke
 * receives the composer as its first argument and ignores the second. It replays the call with the
 * saved values and two adjusted flag words, then returns Unit.
 */
package app.navigation5;

import androidx.compose.foundation.gestures.Orientation;
import app.state6.i0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContentInvoker implements Function2 {

    public final SlotCounter pager;
    public final c2.z1_2 chain;
    public final Orientation                orientation;
    public final z1.f_2            flingBehavior;
    public final boolean                    reverse;
    public final w1.i_2                                      scrollBehavior;
    public final float                                          spacing;
    public final PagerPadding                        contentPadding;

    public final o4.a_2 nestedScroll;
    public final u3.f_2                                       alignment;
    public final z1.k                                   snapBehavior;
    public final o3.g_2                                content;
    public final u3.o_2                          modifier;
    /**
     * Flag word passed to j0.p_2.d after bit 0 is set and it goes through e3.h_2.F.
     */
    public final int                                             changed;
    /**
     * Second flag word; it goes through e3.h_2.F without any bit being set first.
     */
    public final int changedOther;

    public PagerContentInvoker(u3.o_2 modifier, SlotCounter pagerState, c2.z1_2 connection, Orientation orientation, z1.f_2 flingBehavior, boolean z, w1.i_2 scrollBehavior, float f, PagerPadding contentPadding, o4.a_2 nestedScrollConnection, u3.f_2 alignment, z1.k snapBehavior, o3.g_2 composableLambda, int i, int i2) {
        this.modifier = modifier;
        this.pager = pagerState;
        this.chain = connection;
        this.orientation = orientation;
        this.flingBehavior = flingBehavior;
        this.reverse = z;
        this.scrollBehavior = scrollBehavior;
        this.spacing = f;
        this.contentPadding = contentPadding;
        this.nestedScroll = nestedScrollConnection;
        this.alignment = alignment;
        this.snapBehavior = snapBehavior;
        this.content = composableLambda;
        this.changed = i;
        this.changedOther = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first Function2 argument must be an i0, or the cast throws ClassCastException; the
        // second argument is never read.
        i0 composer = (i0) obj;
        // Only this first flag word gets bit 0 forced on before the conversion; changedOther is
        // converted as stored.
        int changed = e3.h_2.F(this.changed | 1);
        // Arguments are passed in the same order the constructor received them, with the composer
        // and both converted flag words added at the end.
        j0.p_2.d(this.modifier, this.pager, this.chain, this.orientation, this.flingBehavior, this.reverse, this.scrollBehavior, this.spacing, this.contentPadding, this.nestedScroll, this.alignment, this.snapBehavior, this.content, composer, changed, e3.h_2.F(this.changedOther));
        return Unit.INSTANCE;
    }
}
