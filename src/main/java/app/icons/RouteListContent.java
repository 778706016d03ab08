/*
 * Renders the route list area inside a box scope, picking one of four layouts from routeState.
 * When state.e().a is an ma.u_2, it shows a lazy list filled by TimerEffectLambda. When it is an
 * ma.t_2, it shows a padded column with an optional ShiftTimer and a something-went-wrong message
 * whose action is StateCallbackAction variant 0. When state.d() is zero, it shows the same column
 * with the empty-route texts and variant 1. Otherwise it shows a lazy list filled by
 * RoutesTimerContent. Each lambda passed down is cached in the composer and rebuilt only when a
 * checked value changes or the slot is empty.
 */
package app.icons;

import app.platform.Dimens;
import app.label.Level2;
import app.label.MessageKey;
import app.label.ShiftPhase;
import app.transport.TimerEffectLambda;

import c2.d2_2;
import c2.o2_2;
import c2.p1_2;

import e3.t2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.navigation3.fc_2;

import app.ui.modifier.a2_2;

public final class RouteListContent implements Function3 {
    public final na.b_2 routeState;
    public final float space;
    public final e2.w_2 listState;
    public final boolean showProgress;
    public final long timeMillis;
    public final Long timeoutSeconds;
    public final a2_2 shape;
    public final String labelOverride;
    public final List routes;
    public final List items;
    public final Function1 onRouteClick;
    public final Function1 onSelect;
    public final Function2 onPrimary;
    public final Function2 onSecondary;
    public final Function1 onRetry;
    public final Function0 onAction;

    public RouteListContent(na.b_2 routeState, float space, e2.w_2 listState, boolean showProgress, long timeMillis,
            Long timeoutSeconds, a2_2 shape, String labelOverride, List routes, List items, Function1 onRouteClick,
            Function1 onSelect, Function2 onPrimary, Function2 onSecondary, Function1 onRetry, Function0 onAction) {
        this.routeState = routeState;
        this.space = space;
        this.listState = listState;
        this.showProgress = showProgress;
        this.timeMillis = timeMillis;
        this.timeoutSeconds = timeoutSeconds;
        this.shape = shape;
        this.labelOverride = labelOverride;
        this.routes = routes;
        this.items = items;
        this.onRouteClick = onRouteClick;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onRetry = onRetry;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        c2.y_2 boxScope = (c2.y_2) o;
        e3.i0 composer = (e3.i0) o1;
        int intValue = (Integer) o2;
        u3.e_2 columnAlignment = u3.b_2.m;
        u3.e_2 listAlignment = u3.b_2.n;
        boxScope.getClass();
        // If the bits of value 2 and 4 are clear, the composer is asked whether boxScope changed:
        // 4 means changed and 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxScope) ? 4 : 2;
        }
        // The body runs unless intValue & 0x13 is 18 and W agrees; the skipped case only calls
        // composer.Z().
        if (composer.W(intValue & 1, (intValue & 0x13) != 18)) {
            // set when the available width is over 550 dp
            int wide;
            // The width is boxScope.b read through s5.a_2.h and converted by L on the s5.c_2
            // provided at v4.l1_2.h. s5.f_2.a compares it with 550, and a positive result sets
            // wide.
            if (s5.f_2.a(((s5.c_2) composer.k(v4.l1_2.h)).L(s5.a_2.h(boxScope.b)), 550) > 0) {
                wide = 1;
            } else {
                wide = 0;
            }
            na.b_2 state = routeState;
            // Check order matters: ma.u_2 wins, then ma.t_2, then a zero count. So a failed state
            // with no items shows the error message, not the empty message.
            boolean loading = state.e().a instanceof ma.u_2;
            float bottomSpace = space;
            e2.w_2 lazyListState = this.listState;
            boolean progressShown = showProgress;
            long millis = timeMillis;
            Long timeout = timeoutSeconds;
            e3.e_2 empty = e3.m_2.a;
            if (loading) {
                composer.g0(133360718);
                c2.i0 fillMaxSize = o2_2.c;
                float topPadding = Dimens.paddingTop;
                float horizontalPadding = Dimens.paddingHorizontal;
                // Bottom padding is space plus 8, so space 56 gives 64. Dimens.paddingHorizontal
                // pads both sides and also spaces the items through arrangement.
                d2_2 contentPadding = new d2_2(horizontalPadding, topPadding, horizontalPadding, bottomSpace + 8);
                c2.h_2 arrangement = c2.k.h(horizontalPadding);
                // The non-short-circuit | makes every composer check run on each pass. The cached
                // TimerEffectLambda is replaced only if one reports a change or the slot is still
                // empty.
                boolean changed = composer.h(progressShown) | composer.f(millis) | composer.g(timeout);
                Object content = composer.R();
                if (changed || content == empty) {
                    content = new TimerEffectLambda(progressShown, millis, timeout, 1);
                    composer.q0(content);
                }
                fc_2.b(fillMaxSize, lazyListState, contentPadding, false, arrangement, listAlignment, null, false, null,
                        (Function1) content, composer, 196614, 456);
                composer.r(false);
            } else {
                boolean failed = state.e().a instanceof ma.t_2;
                u3.o_2 stateModifier = u3.l_2.b;
                a2_2 background = shape;
                Function0 action = onAction;
                if (failed) {
                    composer.g0(134623813);
                    u3.o_2 fillMaxSize = o2_2.c;
                    // The column gets the shape background from w1.n_2.B first, then padding by
                    // the same space + 8 bottom rule, then u3.b_2.m alignment.
                    u3.o_2 withBackground = w1.n_2.B(fillMaxSize, background, null, 14);
                    float topPadding = Dimens.paddingTop;
                    float horizontalPadding = Dimens.paddingHorizontal;
                    float bottomPadding = 8;
                    u3.o_2 padded = c2.d_2.G(withBackground, horizontalPadding, topPadding, horizontalPadding,
                            bottomSpace + bottomPadding);
                    c2.a0_2 measurePolicy = c2.z_2.a(c2.k.c, columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    o3.k locals = composer.m();
                    u3.o_2 materialized = u3.a_2.c(composer, padded);
                    u4.h_2.b1.getClass();
                    u4.f_2 constructor = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.t0();
                    }
                    t2_2.c(composer, u4.g_2.f, measurePolicy);
                    t2_2.c(composer, u4.g_2.e, locals);
                    Integer integer = hashCode;
                    t2_2.c(composer, u4.g_2.g, integer);
                    t2_2.b(composer, u4.g_2.h);
                    t2_2.c(composer, u4.g_2.d, materialized);
                    if (progressShown) {
                        composer.g0(642172423);
                        // stateModifier is still the plain u3.l_2.b here, so the timer gets
                        // o2_2.d(…, 1.0F) and bottom padding 8 without the weight set below.
                        ComposeSectionsKt.ShiftTimer(
                                c2.d_2.H(o2_2.d(stateModifier, 1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7), millis,
                                timeout, ShiftPhase.UntilShiftEnds, composer, 24582, 8);
                        composer.r(false);
                    } else {
                        composer.g0(642464567);
                        composer.r(false);
                    }
                    // On wide layouts the message gets weight 1 with fill true; on narrow ones
                    // stateModifier stays plain. The constant 1.0 always passes the
                    // positive-weight check.
                    if (wide != 0) {
                        if (!(1.0F > 0.0)) {
                            d2.a_2.a("invalid weight; must be greater than zero");
                        }
                        stateModifier = new p1_2(1.0F, true);
                    }
                    u3.o_2 messageModifier = fillMaxSize.e(stateModifier);
                    i4.f_2 icon = wd.f_2.x();
                    String title = ip.a_2.L(Level2.SomethingWentWrongTitle, composer, 6);
                    String subtitle = ip.a_2.L(Level2.SomethingWentWrongSubtitle, composer, 6);
                    // The callback is rebuilt when state or action changes; when invoked, it runs
                    // state.f() and then action if present.
                    boolean changed = composer.i(state) | composer.g(action);
                    Object callback = composer.R();
                    if (changed || callback == empty) {
                        callback = new StateCallbackAction(state, action, 0);
                        composer.q0(callback);
                    }
                    i3.p0.e(messageModifier, icon, title, subtitle, (Function0) callback, composer, 24576);
                    // r(true) closes the column node, and r(false) closes the block keyed
                    // 134623813.
                    composer.r(true);
                    composer.r(false);
                } else if (state.d() == 0) {
                    composer.g0(136208099);
                    u3.o_2 fillMaxSize = o2_2.c;
                    u3.o_2 withBackground = w1.n_2.B(fillMaxSize, background, null, 14);
                    float topPadding = Dimens.paddingTop;
                    float horizontalPadding = Dimens.paddingHorizontal;
                    float bottomPadding = 8;
                    u3.o_2 padded = c2.d_2.G(withBackground, horizontalPadding, topPadding, horizontalPadding,
                            bottomSpace + bottomPadding);
                    c2.a0_2 measurePolicy = c2.z_2.a(c2.k.c, columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    o3.k locals = composer.m();
                    u3.o_2 materialized = u3.a_2.c(composer, padded);
                    u4.h_2.b1.getClass();
                    u4.f_2 constructor = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.t0();
                    }
                    t2_2.c(composer, u4.g_2.f, measurePolicy);
                    t2_2.c(composer, u4.g_2.e, locals);
                    Integer integer = hashCode;
                    t2_2.c(composer, u4.g_2.g, integer);
                    t2_2.b(composer, u4.g_2.h);
                    t2_2.c(composer, u4.g_2.d, materialized);
                    if (progressShown) {
                        composer.g0(1374339322);
                        ComposeSectionsKt.ShiftTimer(
                                c2.d_2.H(o2_2.d(stateModifier, 1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7), millis,
                                timeout, ShiftPhase.UntilShiftEnds, composer, 24582, 8);
                        composer.r(false);
                    } else {
                        composer.g0(1374612246);
                        composer.r(false);
                    }
                    if (wide != 0) {
                        if (!(1.0F > 0.0)) {
                            d2.a_2.a("invalid weight; must be greater than zero");
                        }
                        stateModifier = new p1_2(1.0F, true);
                    }
                    u3.o_2 messageModifier = fillMaxSize.e(stateModifier);
                    i4.f_2 icon = sg.b_2.E();
                    String title = ip.a_2.L(MessageKey.IsEmptyReadyRoute, composer, 6);
                    String subtitle = ip.a_2.L(MessageKey.IsEmptySubtitle, composer, 6);
                    boolean changed = composer.i(state) | composer.g(action);
                    Object callback = composer.R();
                    if (changed || callback == empty) {
                        callback = new StateCallbackAction(state, action, 1);
                        composer.q0(callback);
                    }
                    i3.p0.e(messageModifier, icon, title, subtitle, (Function0) callback, composer, 24576);
                    composer.r(true);
                    composer.r(false);
                } else {
                    composer.g0(137706329);
                    c2.i0 fillMaxSize = o2_2.c;
                    float topPadding = Dimens.paddingTop;
                    float horizontalPadding = Dimens.paddingHorizontal;
                    d2_2 contentPadding = new d2_2(horizontalPadding, topPadding, horizontalPadding, bottomSpace + 8);
                    c2.h_2 arrangement = c2.k.h(horizontalPadding);
                    // Every value RoutesTimerContent captures is checked, so a change to any one
                    // of them, including a new callback, rebuilds the item content. onAction is
                    // not checked or captured in this branch.
                    boolean changed = composer.h(progressShown) | composer.f(millis) | composer.g(timeout)
                            | composer.i(state);
                    String label = this.labelOverride;
                    boolean changedLabel = changed | composer.g(label);
                    List routeList = this.routes;
                    boolean changedRoutes = changedLabel | composer.i(routeList);
                    List itemList = this.items;
                    boolean changedItems = changedRoutes | composer.i(itemList);
                    Function1 routeClick = this.onRouteClick;
                    boolean changedRouteClick = changedItems | composer.g(routeClick);
                    Function1 select = onSelect;
                    boolean changedSelect = changedRouteClick | composer.g(select);
                    Function2 primary = this.onPrimary;
                    boolean changedPrimary = changedSelect | composer.g(primary);
                    Function2 secondary = this.onSecondary;
                    boolean changedSecondary = changedPrimary | composer.g(secondary);
                    Function1 retry = this.onRetry;
                    boolean changedRetry = changedSecondary | composer.g(retry);
                    Object content = composer.R();
                    if (changedRetry || content == empty) {
                        content = new RoutesTimerContent(progressShown, state, millis, timeout, label, routeList,
                                itemList, routeClick, select, primary, secondary, retry);
                        composer.q0(content);
                    }
                    // This is the same lazy list call as the loading branch; only the content
                    // lambda differs.
                    fc_2.b(fillMaxSize, lazyListState, contentPadding, false, arrangement, listAlignment, null, false,
                            null, (Function1) content, composer, 196614, 456);
                    composer.r(false);
                }
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
