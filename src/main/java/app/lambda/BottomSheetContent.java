/*
 * Draws one of twelve bottom-sheet headers and attaches a close callback to each. The header is
 * picked by the index given to the constructor. Every branch of invoke reads the composer and
 * change flags from its two arguments, then builds or reuses a close callback from the shared
 * scope, sheet state and view model. That callback goes to AppSupportUtils.SectionHeader, or in
 * case 6 to a close button inside a hand-built column layout. Indices 0 to 9 wrap a RequestRunner
 * and the rest a LaunchRequestAction, each with its own fixed code; all fields are final, so one
 * instance always renders the same branch.
 */
package app.lambda;

import app.ui.v7_2;

import b4.h0_2;
import b4.u0_2;

import app.ui.button2.ButtonKt;
import app.ui.button2.ButtonVariant;

import c2.o2_2;
import c2.r_2;
import c2.w_2;
import c2.z0_2;
import c2.z_2;

import app.ui.button.ChipsKt;

import composeutil.HashUtils;

import drawables.Drawables;

import e3.i0;
import e3.m_2;
import e3.r2_2;
import e3.t2_2;

import app.core.api.p_2;

import app.net.builder.n0_2;

import app.claims.ClaimsCategory;

import app.context.a0_2;

import app.locale.PluralRule;

import parcelstrings.ParcelStrings;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.ui7.LaunchRequestAction;

import ro.b0_2;

import app.ui.layout.q0_2;

import app.label.ShiftPhase;

import sizestrings.SizeStrings;

import app.support.AppSupportUtils;

import theme.ThemeColors;

import filters.l_2;

import app.core.coroutines.BaseViewModel;

import app.ui.modifier.n_2;

/**
 * index only selects the branch; scope, sheetState and viewModel are never drawn from directly,
 * only used as invalidation keys and copied into the close callback.
 */
public final class BottomSheetContent implements p_2 {
    public final int index;
    public final a0_2 scope;
    public final v7_2 sheetState;
    public final BaseViewModel viewModel;

    /**
     * Stores the four values as given with no null checks, so a null scope, sheet state or view
     * model is passed unchanged to the key checks and callback constructors.
     */
    public BottomSheetContent(a0_2 scope, v7_2 sheetState, BaseViewModel viewModel, int index) {
        this.index = index;
        this.scope = scope;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    // index selects the sheet content; the close action is remembered per scope, state and view model.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any index outside 0 to 10, negative ones included, falls to the default branch titled
        // with ParcelStrings.SpecifyPackageNumber.
        switch (this.index) {
            case 0:
                {
                    // obj must be an i0 and obj2 an Integer; any other type throws
                    // ClassCastException, and a null obj2 throws NullPointerException when unboxed
                    // to int.
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    // The check gets the lowest bit of changed and whether its two lowest bits
                    // differ from 2; for example changed = 2 gives (0, false) and changed = 3
                    // gives (1, true). When it returns false, only composer.Z() runs and no header
                    // is drawn.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Title and subtitle are both looked up through ip.a_2.L; only this branch
                        // and the default pass two non-null texts.
                        String title = ip.a_2.L(SizeStrings.AgreeSizesWithSeller, composer, 6);
                        String subtitle = ip.a_2.L(SizeStrings.ShowScreenEmployee, composer, 6);
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        // A single | is used rather than ||, so all three checks run on every pass
                        // even after one returns true; with || a true from composer.i(scope) would
                        // skip both g calls.
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        // A new RequestRunner with code 0 is built only when invalid is true or
                        // when composer.R() returned the marker m_2.a; otherwise the object from
                        // R() is reused, so the same callback instance is passed while the keys
                        // stay unchanged.
                        if (invalid || onClose == m_2.a) {
                            onClose = new RequestRunner(scope, sheetState, viewModel, 0);
                            composer.q0(onClose);
                        }
                        // The last two arguments are 0 and 0 where both texts are given; branches
                        // passing a null subtitle use 2 and branches passing both texts as null
                        // use 3.
                        AppSupportUtils.SectionHeader(title, subtitle, (gp.a_2) onClose, composer, 0, 0);
                    } else {
                        composer.Z();
                    }
                    // Every branch returns b0_2.a whether or not it drew anything.
                    return b0_2.a;
                }
            case 1:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            // Same as case 0 except for code 1 and no texts, hence 3 as the last
                            // argument.
                            onClose = new RequestRunner(scope, sheetState, viewModel, 1);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader((String) null, (String) null, (gp.a_2) onClose, composer, 0, 3);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 2:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Only a title is given; the null subtitle goes with the matching 2 as the
                        // last argument.
                        String title = ip.a_2.L(ShiftPhase.YouAreOnline, composer, 6);
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            onClose = new RequestRunner(scope, sheetState, viewModel, 2);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader(title, (String) null, (gp.a_2) onClose, composer, 0, 2);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 3:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Differs from case 2 only in the title key and in RequestRunner code 3.
                        String title = ip.a_2.L(ShiftPhase.GoOnlineTitle, composer, 6);
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            onClose = new RequestRunner(scope, sheetState, viewModel, 3);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader(title, (String) null, (gp.a_2) onClose, composer, 0, 2);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 4:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            // Branch 4 maps to RequestRunner code 17; from here on the codes no
                            // longer equal the branch indices (5→20, 6→22, 7→23, 8→28, 9→29), so
                            // check both when adding or moving a branch.
                            onClose = new RequestRunner(scope, sheetState, viewModel, 17);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader((String) null, (String) null, (gp.a_2) onClose, composer, 0, 3);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 5:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            // Code 20 for branch 5; otherwise identical to case 4.
                            onClose = new RequestRunner(scope, sheetState, viewModel, 20);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader((String) null, (String) null, (gp.a_2) onClose, composer, 0, 3);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 6:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Column: spacer, centered bar, spacer, then a box with an image and a close button.
                        l_2 modifier = l_2.b;
                        u3.o_2 columnModifier = n0_2.q(o2_2.d(modifier, 1.0F));
                        c2.a0_2 columnPolicy = z_2.a(c2.k.c, u3.b_2.m, composer, 0);
                        // The key hash is taken before the column is opened; Long.hashCode folds
                        // the 64-bit value as (int)(T ^ (T >>> 32)), so T = 0x1_0000_0001 gives 1
                        // ^ 1 = 0.
                        int hashCode = Long.hashCode(composer.T);
                        o3.k localMap = composer.m();
                        u3.o_2 materialized = u3.a_2.c(composer, columnModifier);
                        // Only the side effect counts here: getClass() throws NullPointerException
                        // if u4.h_2.b1 is null, and its result is discarded.
                        u4.h_2.b1.getClass();
                        u4.f_2 nodeFactory = u4.g_2.b;
                        // composer.S chooses between passing nodeFactory to l() and calling t0();
                        // the box below repeats the same choice with the same factory.
                        composer.k0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        // The setters are applied in a fixed order: measure policy, local map,
                        // hash, hash block, then the materialized modifier. The box reuses these
                        // same setter objects instead of reading u4.g_2 again.
                        u4.e_2 setMeasurePolicy = u4.g_2.f;
                        t2_2.c(composer, setMeasurePolicy, columnPolicy);
                        u4.e_2 setLocalMap = u4.g_2.e;
                        t2_2.c(composer, setLocalMap, localMap);
                        Integer hash = hashCode;
                        u4.e_2 setHash = u4.g_2.g;
                        t2_2.c(composer, setHash, hash);
                        u4.d_2 setHashBlock = u4.g_2.h;
                        t2_2.b(composer, setHashBlock);
                        u4.e_2 setModifier = u4.g_2.d;
                        t2_2.c(composer, setModifier, materialized);
                        // The same spacingSmall spacer is placed both above and below the bar, so
                        // changing spacing moves both gaps.
                        float spacing = Dimens.spacingSmall;
                        c2.d_2.h(composer, o2_2.f(modifier, spacing));
                        // The bar is sized from Dimens.handleWidth, clipped with k2.f_2.a, filled
                        // with the theme handle color over shape h0_2.b, and then aligned through
                        // a z0_2 wrapper around u3.b_2.n.
                        u3.o_2 barShape = y3.f_2.b(o2_2.o(modifier, Dimens.handleWidth, 5), k2.f_2.a);
                        r2_2 localColors = ThemeSetup.LocalColors;
                        // The LocalColors value read through composer.k is cast to ThemeColors; a
                        // value of another type throws ClassCastException here and again for the
                        // background color.
                        long barColor = ((ThemeColors) composer.k(localColors)).getHandleColor();
                        u0_2 shape = h0_2.b;
                        u3.o_2 bar = n_2.h(barShape, barColor, shape);
                        u3.e_2 alignment = u3.b_2.n;
                        c2.d_2.h(composer, bar.e(new z0_2(alignment)));
                        c2.d_2.h(composer, o2_2.f(modifier, spacing));
                        float cornerRadius = Dimens.cornerRadius;
                        // The box clips with radii (cornerRadius, cornerRadius, 0, 0) and fills
                        // with the theme background over the same shape h0_2.b as the bar, so only
                        // the first two corners are rounded.
                        u3.o_2 boxModifier = o2_2.f(n_2.h(o2_2.d(y3.f_2.b(modifier, k2.f_2.d(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)), 1.0F),
                                ((ThemeColors) composer.k(localColors)).getBackgroundColor(), shape), 216);
                        q0_2 boxPolicy = r_2.d(u3.b_2.c, false);
                        // The box reads composer.T again after the column's k0() call instead of
                        // reusing hashCode.
                        int boxHashCode = Long.hashCode(composer.T);
                        o3.k boxLocalMap = composer.m();
                        u3.o_2 boxMaterialized = u3.a_2.c(composer, boxModifier);
                        composer.k0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        t2_2.c(composer, setMeasurePolicy, boxPolicy);
                        t2_2.c(composer, setLocalMap, boxLocalMap);
                        // HashUtils.updateKeyHash stands in for the separate setHash and
                        // setHashBlock calls used for the column, and receives both setters plus
                        // the composer twice.
                        HashUtils.updateKeyHash(boxHashCode, composer, setHash, composer, setHashBlock);
                        t2_2.c(composer, setModifier, boxMaterialized);
                        // The header image painter is resolved from Drawables.headerImage on each
                        // pass and drawn by ChipsKt.drawTextItem inside the box, before the close
                        // button.
                        g4.b_2 painter = ev.l_2.c((ev.f_2) Drawables.headerImage.getValue(), composer);
                        ChipsKt.drawTextItem(w_2.a.b(), painter, null, null, 0.0F, composer, 64, 252);
                        ClaimsCategory claimsCategory = ClaimsCategory.CLOSE;
                        ButtonVariant buttonVariant = ButtonVariant.SECONDARY;
                        u3.o_2 buttonModifier = o2_2.n(modifier, Dimens.iconButtonSize);
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        // The close button follows the same invalidation rule as the header
                        // branches, with RequestRunner code 22.
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            onClose = new RequestRunner(scope, sheetState, viewModel, 22);
                            composer.q0(onClose);
                        }
                        ButtonKt.buttonForStyle((gp.a_2) onClose, claimsCategory, buttonModifier, buttonVariant, false, false, composer, 3120, 112);
                        // This branch has one r(true) for each k0() above, one for the box and one
                        // for the column; adding or removing a nested node needs both counts kept
                        // equal.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 7:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        String title = ip.a_2.L(PluralRule.RouteDetails, composer, 6);
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            // Cases 7 and 8 share the RouteDetails title and differ only in the
                            // code, 23 here and 28 in case 8.
                            onClose = new RequestRunner(scope, sheetState, viewModel, 23);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader(title, (String) null, (gp.a_2) onClose, composer, 0, 2);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 8:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        String title = ip.a_2.L(PluralRule.RouteDetails, composer, 6);
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            onClose = new RequestRunner(scope, sheetState, viewModel, 28);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader(title, (String) null, (gp.a_2) onClose, composer, 0, 2);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 9:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            // Code 29 with no texts; otherwise the same as cases 1, 4 and 5.
                            onClose = new RequestRunner(scope, sheetState, viewModel, 29);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader((String) null, (String) null, (gp.a_2) onClose, composer, 0, 3);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            case 10:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            // From here on the callback is a LaunchRequestAction rather than a
                            // RequestRunner, with code 0 here and 3 in the default branch.
                            onClose = new LaunchRequestAction(scope, sheetState, viewModel, 0);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader((String) null, (String) null, (gp.a_2) onClose, composer, 0, 3);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            default:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Reached for 11 and every index outside 0 to 10; it is the only
                        // LaunchRequestAction branch that passes both a title and a subtitle.
                        String title = ip.a_2.L(ParcelStrings.SpecifyPackageNumber, composer, 6);
                        String subtitle = ip.a_2.L(ParcelStrings.SecondLineSticker, composer, 6);
                        a0_2 scope = this.scope;
                        v7_2 sheetState = this.sheetState;
                        BaseViewModel viewModel = this.viewModel;
                        boolean invalid = composer.i(scope) | composer.g(sheetState) | composer.g(viewModel);
                        Object onClose = composer.R();
                        if (invalid || onClose == m_2.a) {
                            onClose = new LaunchRequestAction(scope, sheetState, viewModel, 3);
                            composer.q0(onClose);
                        }
                        AppSupportUtils.SectionHeader(title, subtitle, (gp.a_2) onClose, composer, 0, 0);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
        }
    }
}
