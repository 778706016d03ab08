/*
 * Lays out a row of equal-width label cells plus an indicator box, given a box scope, a label list
 * and an active index. With an empty list nothing is laid out. Otherwise the cell width is box.c()
 * divided by the label count, and the indicator's x comes from a State built by u1.d_2.a from
 * activeIndex * cellWidth. The row gets a DrawingContent as its draw callback, and each label
 * becomes a clickable cell whose action is a LabelClickAction holding the active and cell indices.
 */
package app.icons;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.colors.ThemeColors;
import app.compose.RememberUtils;
import app.labels.LabelClickAction;
import app.delivery.util.ActionList;
import app.locator.ServiceLocator;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;

import c2.i2_2;
import c2.k2_2;
import c2.o2_2;

import e3.t2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LabelledColumnContent implements Function3 {
    public final List $labels;
    public final int $activeRouteIndex;
    public final long $offset;
    public final long $badgeBackgroundColor;
    public final Function1 $onLabelClick;

    public LabelledColumnContent(List labels, int activeRouteIndex, long offset, long badgeBackgroundColor, Function1 onLabelClick) {
        this.$labels = labels;
        this.$activeRouteIndex = activeRouteIndex;
        this.$offset = offset;
        this.$badgeBackgroundColor = badgeBackgroundColor;
        this.$onLabelClick = onLabelClick;
    }
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        c2.y_2 box = (c2.y_2) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        box.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(box) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            List list = this.$labels;
            // The empty branch also skips computing cellWidth, so there is no division by a zero
            // count and DrawingContent never receives an empty list.
            if (list.isEmpty()) {
                composer.g0(-1562023652);
                composer.r(false);
            } else {
                composer.g0(-1564699076);
                // For example, box.c() returning 360 with 3 labels gives 120 per cell, and active
                // index 2 passes 240 as the first argument to u1.d_2.a.
                float cellWidth = box.c() / list.size();
                int activeIndex = this.$activeRouteIndex;
                State indicatorOffset = u1.d_2.a(activeIndex * cellWidth, u1.c_2.x(200, 0, u1.v_2.a, 2), composer, 384, 8);
                float indicatorX = ((Dp) indicatorOffset.getValue()).a;
                u3.l_2 companion = u3.l_2.b;
                c2.r_2.a(o2_2.r(y3.f_2.i(c2.d_2.A(companion, indicatorX, 0.0F, 2), 3, k2.f_2.b(14), 0L, 0L, 28), cellWidth).e(o2_2.b), composer, 0);
                Modifier fullWidth = o2_2.d(companion, 1.0F);
                // The | operator makes each composer.g, i and f call run on every pass.
                // DrawingContent is rebuilt and stored with q0 when any check on the state, list,
                // offset or badge color returns true, or when R returns the empty marker.
                boolean invalid = composer.g(indicatorOffset) | composer.i(list);
                long offsetValue = this.$offset;
                boolean invalid1 = invalid | composer.f(offsetValue);
                long badgeColor = this.$badgeBackgroundColor;
                boolean invalid2 = invalid1 | composer.f(badgeColor);
                Object drawCallback = composer.R();
                e3.e_2 empty = e3.m_2.a;
                if (invalid2 || drawCallback == empty) {
                    // $offset becomes DrawingContent's left and $badgeBackgroundColor its top,
                    // matching that constructor's argument order.
                    drawCallback = new DrawingContent(list, offsetValue, indicatorOffset, badgeColor);
                    composer.q0(drawCallback);
                }
                Modifier rowModifier = y3.f_2.f(fullWidth, (Function1) drawCallback);
                k2_2 rowPolicy = i2_2.a(c2.k.a, u3.b_2.j, composer, 0);
                // keyHash, the locals map and the materialized modifier are read before
                // composer.k0 and then written through t2_2.c in a fixed order of u4.g_2 keys.
                // Each cell repeats this sequence with boxPolicy in place of rowPolicy.
                int keyHash = Long.hashCode(composer.T);
                o3.k localMap = composer.m();
                Modifier materialized = u3.a_2.c(composer, rowModifier);
                u4.h_2.b1.getClass();
                u4.f_2 factory = u4.g_2.b;
                composer.k0();
                // composer.S decides between composer.l with the factory and composer.t0; the
                // factory is used only in the first case.
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, rowPolicy);
                t2_2.c(composer, u4.g_2.e, localMap);
                Integer keyHashValue = keyHash;
                t2_2.c(composer, u4.g_2.g, keyHashValue);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, materialized);
                composer.g0(-843484384);
                // index counts cells from 0 and is the value captured by each cell's
                // LabelClickAction.
                int index = 0;
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // The counter can go negative only after wrapping past Integer.MAX_VALUE. In
                    // that case ActionList.throwIndexOverflow is called, and throw null ends the
                    // loop with an exception either way.
                    if (index < 0) {
                        ActionList.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) item;
                    Modifier cell = o2_2.r(companion, cellWidth).e(o2_2.b);
                    // RememberUtils.rememberRouteFlowHolder is called only when the slot read
                    // returns the empty marker; otherwise the value R returned is cast and used.
                    Object source = composer.R();
                    if (source == empty) {
                        source = RememberUtils.rememberRouteFlowHolder(composer);
                    }
                    RouteFlowHolder routeFlowHolder = (RouteFlowHolder) source;
                    // The click action is rebuilt when the check on the active index, this cell's
                    // index or the callback returns true, or when the slot is empty.
                    boolean clickInvalid = composer.e(activeIndex) | composer.e(index);
                    Function1 onLabelClick = this.$onLabelClick;
                    boolean clickInvalid2 = clickInvalid | composer.g(onLabelClick);
                    Object onClick = composer.R();
                    if (clickInvalid2 || onClick == empty) {
                        onClick = new LabelClickAction(activeIndex, onLabelClick, index);
                        composer.q0(onClick);
                    }
                    Modifier clickableCell = w1.n_2.o(cell, routeFlowHolder, null, false, null, (Function0) onClick, 28);
                    s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.e, false);
                    int cellKeyHash = Long.hashCode(composer.T);
                    o3.k cellLocalMap = composer.m();
                    Modifier cellMaterialized = u3.a_2.c(composer, clickableCell);
                    u4.h_2.b1.getClass();
                    u4.f_2 cellFactory = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(cellFactory);
                    } else {
                        composer.t0();
                    }
                    t2_2.c(composer, u4.g_2.f, boxPolicy);
                    t2_2.c(composer, u4.g_2.e, cellLocalMap);
                    Integer cellKeyHashValue = cellKeyHash;
                    t2_2.c(composer, u4.g_2.g, cellKeyHashValue);
                    t2_2.b(composer, u4.g_2.h);
                    t2_2.c(composer, u4.g_2.d, cellMaterialized);
                    f5.p0 textStyle = ((ThemeHolder) composer.k(ThemeSetup.localTypography)).labelStyle;
                    bs.p_2.i(2, 1, 0, 0, 24960, 110581, ((ThemeColors) composer.k(ThemeSetup.localColors)).textColor(), 0L, 0L, 0L, composer, textStyle, null, label, null,
                            null, false);
                    // composer.r(true) follows each cell's text, and after the loop
                    // ServiceLocator.endGroups runs once for the row.
                    composer.r(true);
                    index = nextIndex;
                }
                ServiceLocator.endGroups(composer, false, true, false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
