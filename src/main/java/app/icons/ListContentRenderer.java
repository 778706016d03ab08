/*
 * Renders the row at one index of a list according to the concrete type of its ListItem. A
 * DateDivider goes to showIdLabel, a DetailHeader to showHistorySection, a Detail to
 * drawOrderStatus, a ReopenedDetail to showTaskItem and a SectionHeader to drawBackgroundBox.
 * Three of these branches are wrapped in a box node. Callbacks captured at construction are
 * wrapped in small action objects that are cached on the composer through R and q0. Every branch
 * closes its own g0 with r(false), and the outer g0 is closed after the type tests.
 */
package app.icons;

import app.ui.z1_2;

import app.actions.ActionAdapter;
import app.fuel.ui.ActionRunner;
import app.model.Country;
import app.model3.DateDivider;
import app.model3.Detail;
import app.model3.DetailHeader;
import app.model3.ListItem;
import app.model3.ReopenedDetail;
import app.model3.SectionHeader;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.theme.ThemeColors;

import c2.o2_2;

import e3.r2_2;
import e3.t2_2;

import java.util.List;

public final class ListContentRenderer implements gp.r_2 {
    /**
     * Each element read here must be a ListItem, or the cast throws, and the index must be in
     * range.
     */
    public final List items;
    public final gp.a_2 onShowAll;
    /**
     * Combined with the row's ReopenedDetail into an ActionRunner for each reopened row.
     */
    public final gp.l_2 onReopenedClick;
    public final Country country;
    public final gp.p_2 onDetailAction;

    public ListContentRenderer(List items, gp.a_2 onShowAll, gp.l_2 onReopenedClick, Country country,
            gp.p_2 onDetailAction) {
        this.items = items;
        this.onShowAll = onShowAll;
        this.onReopenedClick = onReopenedClick;
        this.country = country;
        this.onDetailAction = onDetailAction;
    }

    /**
     * Receives scope, row index, composer and changed flags, and folds scope and index into a
     * dirty word before deciding whether to render.
     */
    @Override
    public final Object j(Object o, Object o1, Object o2, Object o3) {
        e2.d_2 scope = (e2.d_2) o;
        int index = ((Number) o1).intValue();
        e3.i0 composer = (e3.i0) o2;
        int changed = ((Number) o3).intValue();
        u3.g_2 alignment = u3.b_2.a;
        int dirty;
        // When the caller left the bits under mask 6 clear, composer.g(scope) fills in 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Likewise, when the bits under mask 0x30 are clear, composer.e(index) fills in 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // Mask 0x93 keeps the bits worth 1, 2, 16 and 128. With changed = 128 and both checks
        // false, dirty = 146 and the test is false. If composer.g(scope) is true instead, dirty =
        // 148, 148 & 0x93 = 144, and the test is true.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            ListItem item = (ListItem) items.get(index);
            composer.g0(-69431095);
            // The type tests run in a fixed order and the first match wins.
            boolean isDate = item instanceof DateDivider;
            b4.u0_2 shape = b4.h0_2.b;
            u3.l_2 modifierCompanion = u3.l_2.b;
            if (isDate) {
                composer.g0(-1249164817);
                // The wrapper is built from o2_2.d(modifierCompanion, 1.0F), the theme background
                // color and shape b4.h0_2.b; the Detail and SectionHeader branches repeat the same
                // sequence.
                u3.o_2 modifier = w1.n_2.h(o2_2.d(modifierCompanion, 1.0F),
                        ((ThemeColors) composer.k(ThemeSetup.localColors)).backgroundColor(), shape);
                s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                int keyHash = Long.hashCode(composer.T);
                o3.k localMap = composer.m();
                u3.o_2 materialized = u3.a_2.c(composer, modifier);
                u4.h_2.b1.getClass();
                u4.f_2 factory = u4.g_2.b;
                composer.k0();
                // composer.S selects l(factory) or t0(). Either way the same five t2_2 updates
                // follow, then the content, and the branch calls r(true) before its own r(false).
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, measurePolicy);
                t2_2.c(composer, u4.g_2.e, localMap);
                Integer hash = keyHash;
                t2_2.c(composer, u4.g_2.g, hash);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, materialized);
                TripScreens.showIdLabel(0, composer, ((DateDivider) item).date);
                composer.r(true);
                composer.r(false);
            } else {
                boolean isHeader = item instanceof DetailHeader;
                e3.e_2 empty = e3.m_2.a;
                if (isHeader) {
                    composer.g0(-1249156657);
                    boolean showAllButton = ((DetailHeader) item).showAllButton;
                    gp.a_2 onShowAll = this.onShowAll;
                    boolean changedAction = composer.g(onShowAll);
                    // A new ActionAdapter is built only when composer.g(onShowAll) returns true or
                    // R returns e3.m_2.a; otherwise the cached one is passed on again.
                    Object remembered = composer.R();
                    if (changedAction || remembered == empty) {
                        remembered = new ActionAdapter(2, onShowAll);
                        composer.q0(remembered);
                    }
                    TripScreens.showHistorySection(showAllButton, (gp.a_2) remembered, composer, 0);
                    composer.r(false);
                } else if (item instanceof Detail) {
                    composer.g0(-1249148917);
                    u3.o_2 modifier = w1.n_2.h(o2_2.d(modifierCompanion, 1.0F),
                            ((ThemeColors) composer.k(ThemeSetup.localColors)).backgroundColor(), shape);
                    s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                    int keyHash = Long.hashCode(composer.T);
                    o3.k localMap = composer.m();
                    u3.o_2 materialized = u3.a_2.c(composer, modifier);
                    u4.h_2.b1.getClass();
                    u4.f_2 factory = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.t0();
                    }
                    t2_2.c(composer, u4.g_2.f, measurePolicy);
                    t2_2.c(composer, u4.g_2.e, localMap);
                    Integer hash = keyHash;
                    t2_2.c(composer, u4.g_2.g, hash);
                    t2_2.b(composer, u4.g_2.h);
                    t2_2.c(composer, u4.g_2.d, materialized);
                    Detail detail = (Detail) item;
                    gp.p_2 onDetailAction = this.onDetailAction;
                    // The same caching rule applies to the z1_2 built around onDetailAction with
                    // tag 7.
                    boolean changedAction = composer.g(onDetailAction);
                    Object remembered = composer.R();
                    if (changedAction || remembered == empty) {
                        remembered = new z1_2(7, onDetailAction);
                        composer.q0(remembered);
                    }
                    gp.p_2 callback = (gp.p_2) remembered;
                    ComposeSectionsKt.drawOrderStatus(country, detail, callback, composer, 0);
                    composer.r(true);
                    composer.r(false);
                } else if (item instanceof ReopenedDetail) {
                    composer.g0(-1249133384);
                    ReopenedDetail reopened = (ReopenedDetail) item;
                    String id = String.valueOf(reopened.id);
                    String openDt = reopened.openDt;
                    gp.l_2 onReopenedClick = this.onReopenedClick;
                    boolean changedAction = composer.g(onReopenedClick);
                    // The non-short-circuit | runs composer.i(item) even when composer.g has
                    // already returned true. Either result, or an empty cache, rebuilds the
                    // ActionRunner with the current item.
                    boolean changedAny = composer.i(item) | changedAction;
                    Object remembered = composer.R();
                    if (changedAny || remembered == empty) {
                        remembered = new ActionRunner(18, onReopenedClick, reopened);
                        composer.q0(remembered);
                    }
                    TripScreens.showTaskItem(id, openDt, (gp.a_2) remembered, composer, 0);
                    composer.r(false);
                } else if (item instanceof SectionHeader) {
                    composer.g0(-1249126242);
                    u3.o_2 fullWidth = o2_2.d(modifierCompanion, 1.0F);
                    r2_2 localColors = ThemeSetup.localColors;
                    u3.o_2 modifier = w1.n_2.h(fullWidth, ((ThemeColors) composer.k(localColors)).backgroundColor(), shape);
                    s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                    int keyHash = Long.hashCode(composer.T);
                    o3.k localMap = composer.m();
                    u3.o_2 materialized = u3.a_2.c(composer, modifier);
                    u4.h_2.b1.getClass();
                    u4.f_2 factory = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.t0();
                    }
                    t2_2.c(composer, u4.g_2.f, measurePolicy);
                    t2_2.c(composer, u4.g_2.e, localMap);
                    Integer hash = keyHash;
                    t2_2.c(composer, u4.g_2.g, hash);
                    t2_2.b(composer, u4.g_2.h);
                    t2_2.c(composer, u4.g_2.d, materialized);
                    // The divider color is read from localColors separately from the background
                    // color used by the wrapper.
                    long dividerColor = ((ThemeColors) composer.k(localColors)).dividerColor();
                    ComposeSectionsKt.drawBackgroundBox(c2.d_2.F(modifierCompanion, Dimens.spacing, 0.0F, 2), dividerColor,
                            composer, 0);
                    composer.r(true);
                    composer.r(false);
                } else {
                    // A ListItem of any other type gets only an empty g0/r pair, so nothing is
                    // rendered but the group calls stay paired.
                    composer.g0(-67816926);
                    composer.r(false);
                }
            }
            // Closes the outer g0(-69431095) opened before the type tests.
            composer.r(false);
        } else {
            // Reached when composer.W returns false; in that case the list is not read at all.
            composer.Z();
        }
        return ro.b0_2.a;
    }
}
