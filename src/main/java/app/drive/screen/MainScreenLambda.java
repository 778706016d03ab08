/*
 * Renders one of four composable bodies, chosen by variant, and wires each to the same two
 * callbacks. Variant 0 is a row holding zoom-in and zoom-out boxes on a bgLevel1 background.
 * Variant 1 asks about cancelling waybill creation, with an icon, a title, a message and two
 * buttons. Variant 2 is a column of two support options. Any other variant shows a request-error
 * panel with an image, a title, a description and two buttons. Every body opens and closes its
 * layout nodes through the same fixed sequence of composer calls.
 */
package app.drive.screen;

import app.ui.p4_2;
import app.callbacks.ClickLambda;
import app.colors.ThemeColors;
import app.common.CommonStrings;
import app.core.DrawableResource;
import app.core.ReputationRating;
import app.drawables.SupportDrawables;
import app.errors.ErrorDrawables;
import app.icons.AccountStatusContent;
import app.claims.ClaimsCategory;
import app.locale.Locale2;
import app.locale.NumberPart;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.resources2.WaybillStrings;
import app.typography.ThemeHolder;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import app.ui.common2.UiHelper;
import app.ui.icons.AppIconsKt;
import app.ui.screens.ScreenBuildersKt;
import app.util.HashUtils;
import b4.h0_2;
import c2.a0_2;
import c2.k;
import c2.o2_2;
import c2.r_2;
import c2.v_2;
import c2.z0_2;
import c2.z_2;
import e3.i0;
import e3.m_2;
import e3.r2_2;
import e3.t2_2;
import f5.p0;
import app.core.api.q_2;
import k2.f_2;
import ro.b0_2;
import ru.wb.quatalio.R;
import app.ui.layout.q0_2;
import t1.y_2;
import theme.ColorSchemes;
import theme.MapColors;
import filters.l_2;
import filters.o_2;
import u4.g_2;
import u4.h_2;
import app.ui.modifier.n_2;

/**
 * The scope argument is cast to a different type per variant (y_2, c2.b0_2 or v_2), so a caller
 * must pass the scope that matches the variant, or the cast fails.
 */
public final class MainScreenLambda implements q_2 {
    // Selects which composable body invoke() renders
    public final int variant;
    /**
     * Bound to the zoom-in box in variant 0, the keep button in 1, the frequent-questions option
     * in 2, and the go-to-ticket button otherwise.
     */
    public final gp.a_2 onPrimaryClick;
    /**
     * Bound to the zoom-out box in variant 0, the cancel button in 1, the support option in 2, and
     * the Cancel button otherwise.
     */
    public final gp.a_2 onSecondaryClick;

    /**
     * The two-argument form fixes variant at 0, the zoom row.
     */
    public MainScreenLambda(gp.a_2 onPrimaryClick, gp.a_2 onSecondaryClick) {
        variant = 0;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // l_2.b starts every modifier chain below. m_2.a is the marker compared with what R
        // returns when deciding whether to rebuild a callback wrapper. b0_2.a is the value every
        // branch returns.
        l_2 companion2 = l_2.b;
        e3.e_2 companion = m_2.a;
        gp.a_2 onSecondaryClick = this.onSecondaryClick;
        gp.a_2 onPrimaryClick = this.onPrimaryClick;
        b0_2 unit = b0_2.a;
        // fallback is always false, so in the default branch the condition reduces to (flags &
        // 0x11) != 16.
        boolean fallback = false;
        switch (variant) {
            case 0: {
                final y_2 rowScope = (y_2) scopeArg;
                final i0 composer = (i0) composerArg;
                ((Integer) changedArg).getClass();
                rowScope.getClass();
                final float cornerSize = 20;
                final k2.e_2 shape = f_2.b(cornerSize);
                // The background chains y3.f_2.i with 8 and the 20-unit shape, then y3.f_2.b with
                // another 20-unit shape, then n_2.h with bgLevel1 from LocalColors and h0_2.b.
                final o_2 background = n_2.h(y3.f_2.b(y3.f_2.i(l_2.b, 8, shape, 0L, 0L, 24), f_2.b(cornerSize)), ((MapColors) composer.k(ColorSchemes.LocalColors)).bgLevel1, h0_2.b);
                final a0_2 measurePolicy = z_2.a(k.c, u3.b_2.m, composer, 0);
                // Every branch opens a node in this order. First it reads the hash of composer.T,
                // the local map from m and the materialized modifier from u3.a_2.c. Then it calls
                // k0, then l(factory) when S is set or t0 when it is not. Next it stores the
                // policy, local map, hash, the g_2.h update and the modifier through g_2.f, e, g,
                // h and d. The node stays open until r(true).
                final int hashCode = Long.hashCode(composer.T);
                final o3.k localMap = composer.m();
                final o_2 materialized = u3.a_2.c(composer, background);
                h_2.b1.getClass();
                final u4.f_2 factory = g_2.b;
                composer.k0();
                // Both paths of the S check must be followed by the same five t2_2 stores;
                // skipping them on either path leaves the node without its policy or modifier.
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, g_2.f, measurePolicy);
                t2_2.c(composer, g_2.e, localMap);
                t2_2.a(composer, hashCode, g_2.g);
                t2_2.b(composer, g_2.h);
                t2_2.c(composer, g_2.d, materialized);
                // Zoom-in is emitted before zoom-out, which fixes their order in the row; both
                // pass flags 0.
                UiHelper.ThemedBox(null, null, R.drawable.ic_zoom_in, this.onPrimaryClick, composer, 0);
                UiHelper.ThemedBox(null, null, R.drawable.ic_zoom_out, this.onSecondaryClick, composer, 0);
                // Closes the row opened at k0. It must come after both boxes so that they are
                // emitted inside it.
                composer.r(true);
                return unit;
            }
            case 1: {
                final c2.b0_2 layoutScope = (c2.b0_2) scopeArg;
                final i0 composer2 = (i0) composerArg;
                final int intValue2 = (Integer) changedArg;
                layoutScope.getClass();
                // The body is emitted only when W accepts. Its first argument is flag bit 0, and
                // the second is false when bits 0x11 equal 0x10: flags 0x10 or 0x12 give false,
                // 0x11 or 0x13 give true. Otherwise Z is called.
                if (composer2.W(intValue2 & 0x1, ((intValue2 & 0x11) != 0x10))) {
                    final l_2 modifier = l_2.b;
                    // The outer column takes o2_2.d at 1.0 and Dimens.horizontalPadding through
                    // c2.d_2.F.
                    final o_2 columnModifier = c2.d_2.F(o2_2.d(modifier, 1.0F), Dimens.horizontalPadding, 0.0F, 2);
                    final a0_2 columnPolicy = z_2.a(k.c, u3.b_2.m, composer2, 0);
                    final int hashCode2 = Long.hashCode(composer2.T);
                    final o3.k columnLocalMap = composer2.m();
                    final o_2 columnMaterialized = u3.a_2.c(composer2, columnModifier);
                    h_2.b1.getClass();
                    final u4.f_2 factory = g_2.b;
                    composer2.k0();
                    if (composer2.S) {
                        composer2.l(factory);
                    } else {
                        composer2.t0();
                    }
                    final u4.e_2 setMeasurePolicy = g_2.f;
                    t2_2.c(composer2, setMeasurePolicy, columnPolicy);
                    final u4.e_2 setLocalMap = g_2.e;
                    t2_2.c(composer2, setLocalMap, columnLocalMap);
                    // Here the hash goes through t2_2.c as a boxed Integer, while case 0 passes
                    // the int to t2_2.a and the nested box below uses HashUtils.updateHash for the
                    // same step.
                    final Integer hash = hashCode2;
                    final u4.e_2 setHash = g_2.g;
                    t2_2.c(composer2, setHash, hash);
                    final u4.d_2 nodeUpdate = g_2.h;
                    t2_2.b(composer2, nodeUpdate);
                    final u4.e_2 setModifier = g_2.d;
                    t2_2.c(composer2, setModifier, columnMaterialized);
                    final u3.e_2 centerHorizontally = u3.b_2.n;
                    // The icon box is aligned with z0_2 around u3.b_2.n, sized with o2_2.n at 80,
                    // and filled with iconBackground using shape f_2.a.
                    final o_2 iconBoxBase = o2_2.n(new z0_2(centerHorizontally), 80);
                    final r2_2 tokenB = ThemeSetup.tokenB;
                    final o_2 iconBoxModifier = n_2.h(iconBoxBase, ((ThemeColors) composer2.k(tokenB)).iconBackground(), f_2.a);
                    // A second node is opened inside the still-open column, following the same
                    // order and reusing factory and the setters captured above.
                    final q0_2 boxPolicy = r_2.d(u3.b_2.e, false);
                    final int hashCode3 = Long.hashCode(composer2.T);
                    final o3.k boxLocalMap = composer2.m();
                    final o_2 boxMaterialized = u3.a_2.c(composer2, iconBoxModifier);
                    composer2.k0();
                    if (composer2.S) {
                        composer2.l(factory);
                    } else {
                        composer2.t0();
                    }
                    t2_2.c(composer2, setMeasurePolicy, boxPolicy);
                    t2_2.c(composer2, setLocalMap, boxLocalMap);
                    HashUtils.updateHash(hashCode3, composer2, setHash, composer2, nodeUpdate);
                    t2_2.c(composer2, setModifier, boxMaterialized);
                    // The icon comes from AccountStatusContent for ClaimsCategory.FILE_TASK_TRIP
                    // and is sized to Dimens.iconSize and tinted with iconTint.
                    final i4.f_2 icon = AccountStatusContent.getIcon(ClaimsCategory.FILE_TASK_TRIP);
                    ChipsKt.Icon(o2_2.n(modifier, Dimens.iconSize), icon, ((ThemeColors) composer2.k(tokenB)).iconTint(), 48, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer2, 3072, 0, 65520);
                    // This closes only the icon box, so the text and buttons that follow are still
                    // emitted inside the outer column.
                    composer2.r(true);
                    // The title block is offset by 36 through c2.d_2.H at full width. A single
                    // ChipsKt.Text call draws both the title in title style and the message in
                    // body style with secondaryText color.
                    final o_2 titleModifier = o2_2.d(c2.d_2.H(modifier, 0.0F, 36, 0.0F, 0.0F, 13), 1.0F);
                    final String title = AppIconsKt.stringResource(WaybillStrings.CancelWaybillCreation, composer2, 6);
                    final r2_2 tokenC = ThemeSetup.tokenC;
                    final p0 titleStyle = ((ThemeHolder) composer2.k(tokenC)).title;
                    final String message = AppIconsKt.stringResource(WaybillStrings.CancelConfirmationMessage, composer2, 6);
                    final long messageColor = ((ThemeColors) composer2.k(tokenB)).secondaryText();
                    ChipsKt.Text(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, message, ((ThemeHolder) composer2.k(tokenC)).body, 0L, messageColor, 3, 0, 0,
                            false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 12, titleModifier, null, null, false, composer2, 0, 0, 0, 113246208, 0,
                            2147455980, 1855);
                    final o_2 keepButtonModifier = o2_2.d(c2.d_2.H(modifier, 0.0F, 24, 0.0F, 0.0F, 13), 1.0F);
                    final String keepLabel = AppIconsKt.stringResource(WaybillStrings.DoNotCancel, composer2, 6);
                    final ButtonSize large = ButtonSize.Large;
                    // The wrapper p4_2(8, onPrimaryClick) is built and stored with q0 only when g
                    // returns true for onPrimaryClick or R returns the m_2.a marker; otherwise the
                    // instance returned by R is passed to the button.
                    final boolean primaryChanged = composer2.g(onPrimaryClick);
                    Object primaryCallback = composer2.R();
                    if (primaryChanged || primaryCallback == companion) {
                        primaryCallback = new p4_2(8, onPrimaryClick);
                        composer2.q0(primaryCallback);
                    }
                    ButtonKt.Button(keepLabel, (gp.a_2) primaryCallback, null, 0, 0, 0, keepButtonModifier, null, null, 0.0F, null, 0.0F, false, null, large, 0.0F,
                            false, false, null, null, composer2, 1572864, 24576, 2080700);
                    // The cancel button differs from the keep button by its offset of 8 instead of
                    // 24, by ButtonStyle.Secondary, and by its own wrapper p4_2(9, ...), checked
                    // the same way against onSecondaryClick.
                    final o_2 cancelButtonModifier = o2_2.d(c2.d_2.H(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 1.0F);
                    final String cancelLabel = AppIconsKt.stringResource(WaybillStrings.DoCancel, composer2, 6);
                    final ButtonStyle secondary = ButtonStyle.Secondary;
                    final boolean secondaryChanged = composer2.g(onSecondaryClick);
                    Object secondaryCallback = composer2.R();
                    if (secondaryChanged || secondaryCallback == companion) {
                        secondaryCallback = new p4_2(9, onSecondaryClick);
                        composer2.q0(secondaryCallback);
                    }
                    ButtonKt.Button(cancelLabel, (gp.a_2) secondaryCallback, null, 0, 0, 0, cancelButtonModifier, null, null, 0.0F, null, 0.0F, false, secondary, large, 0.0F,
                            false, false, null, null, composer2, 1572864, 27648, 2072508);
                    // Closes the outer column; the c2.d_2.h call with o2_2.f at 16 is therefore
                    // emitted after it, outside the column.
                    composer2.r(true);
                    c2.d_2.h(composer2, o2_2.f(modifier, 16));
                } else {
                    composer2.Z();
                }
                return unit;
            }
            case 2: {
                final c2.b0_2 layoutScope2 = (c2.b0_2) scopeArg;
                final i0 composer3 = (i0) composerArg;
                final int intValue3 = (Integer) changedArg;
                layoutScope2.getClass();
                // Same W gate as variant 1: for example, flags 0x10 skip to Z.
                if (composer3.W(intValue3 & 0x1, ((intValue3 & 0x11) != 0x10))) {
                    final o_2 fullWidth = o2_2.d(companion2, 1.0F);
                    final float horizontalPadding = Dimens.horizontalPadding;
                    final float verticalPadding = Dimens.verticalPadding;
                    // The column takes full width, gets horizontalPadding and verticalPadding
                    // through c2.d_2.E, and spaces its children with k.h(Dimens.itemSpacing).
                    final o_2 paddedModifier = c2.d_2.E(fullWidth, horizontalPadding, verticalPadding);
                    final c2.c_2 arrangement = k.a;
                    final a0_2 columnPolicy = z_2.a(k.h(Dimens.itemSpacing), u3.b_2.m, composer3, 0);
                    final int hashCode4 = Long.hashCode(composer3.T);
                    final o3.k localMap = composer3.m();
                    final o_2 materialized = u3.a_2.c(composer3, paddedModifier);
                    h_2.b1.getClass();
                    final u4.f_2 factory = g_2.b;
                    composer3.k0();
                    if (composer3.S) {
                        composer3.l(factory);
                    } else {
                        composer3.t0();
                    }
                    t2_2.c(composer3, g_2.f, columnPolicy);
                    t2_2.c(composer3, g_2.e, localMap);
                    final Integer hash = hashCode4;
                    t2_2.c(composer3, g_2.g, hash);
                    t2_2.b(composer3, g_2.h);
                    t2_2.c(composer3, g_2.d, materialized);
                    // Frequent questions goes to onPrimaryClick and support to onSecondaryClick.
                    // Both callbacks are passed directly, with no wrapper or R/q0 check, unlike
                    // variants 1 and default.
                    ScreenBuildersKt.SupportOption((DrawableResource) SupportDrawables.questionsIcon.getValue(), AppIconsKt.stringResource(NumberPart.FrequentQuestions, composer3, 6),
                            AppIconsKt.stringResource(NumberPart.FrequentQuestionsHint, composer3, 6), this.onPrimaryClick, composer3, 0);
                    ScreenBuildersKt.SupportOption((DrawableResource) SupportDrawables.supportIcon.getValue(), AppIconsKt.stringResource(NumberPart.SupportMileRo, composer3, 6),
                            AppIconsKt.stringResource(NumberPart.SupportMileRoHint, composer3, 6), this.onSecondaryClick, composer3, 0);
                    // The branch ends with HashUtils.spacerThenEnd, given the base modifier,
                    // verticalPadding and true.
                    HashUtils.spacerThenEnd(companion2, verticalPadding, composer3, true);
                } else {
                    composer3.Z();
                }
                return unit;
            }
            // Any variant other than 0, 1 or 2 lands here, including negative values.
            default: {
                final v_2 columnScope = (v_2) scopeArg;
                final i0 composer4 = (i0) composerArg;
                final int intValue4 = (Integer) changedArg;
                columnScope.getClass();
                if (composer4.W(intValue4 & 0x1, ((intValue4 & 0x11) != 16 ? true : fallback))) {
                    final u3.e_2 centerHorizontally = u3.b_2.n;
                    // The column is aligned with u3.b_2.n, passes 48 to z_2.a, and its modifier is
                    // only the base l_2.b.
                    final a0_2 columnPolicy = z_2.a(k.c, centerHorizontally, composer4, 48);
                    final int hashCode5 = Long.hashCode(composer4.T);
                    final o3.k localMap = composer4.m();
                    final o_2 materialized = u3.a_2.c(composer4, companion2);
                    h_2.b1.getClass();
                    final u4.f_2 factory = g_2.b;
                    composer4.k0();
                    if (composer4.S) {
                        composer4.l(factory);
                    } else {
                        composer4.t0();
                    }
                    t2_2.c(composer4, g_2.f, columnPolicy);
                    t2_2.c(composer4, g_2.e, localMap);
                    final Integer hash = hashCode5;
                    t2_2.c(composer4, g_2.g, hash);
                    t2_2.b(composer4, g_2.h);
                    t2_2.c(composer4, g_2.d, materialized);
                    // The 16 gap is used before the image, the title and the description, and
                    // before the go-to-ticket button through spacerThenFillWidth.
                    final float spacing = 16;
                    c2.d_2.h(composer4, o2_2.f(companion2, spacing));
                    // The image is sized with o2_2.n at 72 and painted from
                    // ErrorDrawables.requestError through ReputationRating.painter.
                    ChipsKt.Image(o2_2.n(companion2, 72), ReputationRating.painter((DrawableResource) ErrorDrawables.requestError.getValue(), composer4), null, null, 0.0F, composer4, 70,
                            252);
                    c2.d_2.h(composer4, o2_2.f(companion2, spacing));
                    final String titleText = AppIconsKt.stringResource(Locale2.CannotCreateNewRequestTitle, composer4, 6);
                    final r2_2 tokenC = ThemeSetup.tokenC;
                    final p0 titleStyle = ((ThemeHolder) composer4.k(tokenC)).title;
                    final r2_2 tokenB = ThemeSetup.tokenB;
                    ChipsKt.Text(titleText, titleStyle, 0L, ((ThemeColors) composer4.k(tokenB)).primaryText(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                            false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer4, 0, 0, 0, 0, 0,
                            2147483620, 2047);
                    c2.d_2.h(composer4, o2_2.f(companion2, spacing));
                    // Only the description receives scrollModifier, built from n_2.B with the
                    // value from n_2.x.
                    final o_2 scrollModifier = n_2.B(companion2, n_2.x(composer4), null, 14);
                    ChipsKt.Text(AppIconsKt.stringResource(Locale2.CannotCreateNewRequestDescription, composer4, 6), ((ThemeHolder) composer4.k(tokenC)).body, 0L,
                            ((ThemeColors) composer4.k(tokenB)).secondaryText(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                            null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                            false, 0.0F, null, 0.0F, 0.0F, scrollModifier, null, null, false, composer4, 0, 0, 0, 0, 0, 2147483620,
                            1919);
                    // HashUtils.spacerThenFillWidth gets a gap of 16 here and 6 for the Cancel
                    // button, both with fraction 1.0.
                    final o_2 primaryButtonModifier = HashUtils.spacerThenFillWidth(companion2, spacing, composer4, companion2, 1.0F);
                    final ButtonStyle primary = ButtonStyle.Primary;
                    final String ticketLabel = AppIconsKt.stringResource(Locale2.GoToCreatedTicket, composer4, 6);
                    final ButtonSize large = ButtonSize.Large;
                    final boolean primaryChanged = composer4.g(onPrimaryClick);
                    Object primaryCallback = composer4.R();
                    if (primaryChanged || primaryCallback == companion) {
                        // This variant wraps callbacks in ClickLambda 9 and 10 instead of p4_2,
                        // under the same g, R and m_2.a check.
                        primaryCallback = new ClickLambda(9, onPrimaryClick);
                        composer4.q0(primaryCallback);
                    }
                    ButtonKt.Button(ticketLabel, (gp.a_2) primaryCallback, null, 0, 0, 0, primaryButtonModifier, null, null, 0.0F, null, 0.0F, false, primary, large, 0.0F,
                            false, false, null, null, composer4, 1572864, 27648, 2006972);
                    final o_2 secondaryButtonModifier = HashUtils.spacerThenFillWidth(companion2, 6, composer4, companion2, 1.0F);
                    final ButtonStyle secondary = ButtonStyle.Secondary;
                    final String cancelLabel = AppIconsKt.stringResource(CommonStrings.Cancel, composer4, 6);
                    final boolean secondaryChanged = composer4.g(onSecondaryClick);
                    Object secondaryCallback = composer4.R();
                    if (secondaryChanged || secondaryCallback == companion) {
                        secondaryCallback = new ClickLambda(10, onSecondaryClick);
                        composer4.q0(secondaryCallback);
                    }
                    ButtonKt.Button(cancelLabel, (gp.a_2) secondaryCallback, null, 0, 0, 0, secondaryButtonModifier, null, null, 0.0F, null, 0.0F, false, secondary, large, 0.0F,
                            false, false, null, null, composer4, 1572864, 27648, 2072508);
                    // Closes the centered column after both buttons.
                    composer4.r(true);
                } else {
                    composer4.Z();
                }
                return unit;
            }
        }
    }

    /**
     * Accepts any int; values outside 0 to 2 select the default body.
     */
    public MainScreenLambda(gp.a_2 onPrimaryClick, gp.a_2 onSecondaryClick, int variant) {
        this.variant = variant;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }
}
