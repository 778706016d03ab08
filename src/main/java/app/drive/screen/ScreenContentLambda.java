/*
 * Holds the arguments for one l_2.b call, and when invoked with a composer and an Integer,
 * forwards them in field order and returns b0_2.a.
 */
package app.drive.screen;

import app.ui.g_2;
import app.icons.RouteFlowHolder;
import e3.h_2;
import e3.i0;
import app.core.api.a_2;
import app.core.api.p_2;
import org.slf4j.helpers.l_2;
import ro.b0_2;
import filters.o_2;

public final class ScreenContentLambda implements p_2
{
    public final a_2 contentLambda;
    public final o_2 modifier;
    public final boolean enabled;
    public final g_2 colors;
    public final RouteFlowHolder typography;
    public final float paddingStart;
    public final float paddingEnd;
    public final float paddingTop;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final float alpha;
    public final o3.g_2 textStyle;
    
    /**
     * The changed parameter is accepted but not stored; invoke always passes h_2.F(1) in its
     * place, whatever value was given here.
     */
    public ScreenContentLambda(final a_2 contentLambda, final o_2 modifier, final boolean enabled, final g_2 colors, final RouteFlowHolder typography, final float paddingStart, final float paddingEnd, final float paddingTop, final String title, final long startTime, final long endTime, final float alpha, final o3.g_2 textStyle, final int changed) {
        this.contentLambda = contentLambda;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.typography = typography;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alpha = alpha;
        this.textStyle = textStyle;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final i0 composer = (i0)o;
        ((Integer)o2).getClass();
        // The arguments follow the field order, so adding or reordering a field means changing
        // both the constructor and this call. Here enabled is forwarded, where ControlsLambda
        // passes false in that position.
        l_2.b(contentLambda, modifier, enabled, colors, typography, paddingStart, paddingEnd, paddingTop, title, startTime, endTime, alpha, textStyle, composer, h_2.F(1));
        return b0_2.a;
    }
}
