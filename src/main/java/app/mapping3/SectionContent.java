/*
 * Emits one of five pieces of an order detail sheet through the i0 composer, picked by kind: the
 * recipient name card, the comment card, a delivery header row, a returns header row, or an
 * optional spacer. Every branch first passes the changed flags to composer.W and calls only
 * composer.Z when W returns false. Cards and headers read the theme through ThemeSetup.localColors
 * and localTypography and draw text with ChipsKt.Labeled. The header rows open a node with k0 and
 * close it with r(true), while the cards open no node of their own. The item's fields are read
 * each time invoke runs.
 */
package app.mapping3;

import app.delivery2.OrderDetailsSheet;

import app.label.BasketState;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.strings.ActionKind;

import app.theme.ThemeColors;

import app.typography.ThemeHolder;

import app.ui.button.ChipsKt;

import app.ui.icons.AppIconsKt;

import app.ui.icons2.UiHelpers;

import app.ui.util.HashUtils;

import app.ui6.AppUiKt;

import c2.i2_2;
import c2.k2_2;
import c2.o2_2;

import e3.i0;
import e3.r2_2;
import e3.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SectionContent implements Function3 {
    public final OrderDetailsSheet item;
    public final int kind;

    public SectionContent(OrderDetailsSheet orderDetailsSheet, int kind) {
        this.kind = kind;
        this.item = orderDetailsSheet;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        e2.d_2 itemScope = (e2.d_2) scopeArg;
        i0 composer = (i0) composerArg;
        int intValue = ((Number) changedArg).intValue();
        itemScope.getClass();
        // Kinds 0 to 3 map to the name card, comment card, delivery header and returns header; any
        // other value, such as 4 or -1, falls to the spacer branch.
        switch (i) {
            case 0: {
                // As in the other branches, W gets bit 0 of the flags and whether bits 0 and 4
                // together differ from exactly 16; a value of 16 therefore sends false as the
                // second argument.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String recipientName = this.item.recipientName;
                    i4.f_2 profileIcon = UiHelpers.getNavigationProfileIcon();
                    // The colors local is read twice: once for the icon tint and once for the card
                    // background inside the modifier chain.
                    r2_2 colorsLocal = ThemeSetup.localColors;
                    long iconTint = ((ThemeColors) composer.k(colorsLocal)).iconTint();
                    // The modifier chain starts from o2_2.d with 1.0f. It then passes
                    // Dimens.itemSpacing to c2.d_2.H, cardBackground with a cardCornerRadius shape
                    // to w1.n_2.h, and Dimens.cardPadding to c2.d_2.D.
                    ChipsKt.Labeled(recipientName, ((ThemeHolder) composer.k(ThemeSetup.localTypography)).bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, profileIcon, 0.0f, iconTint, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, c2.d_2.D(w1.n_2.h(c2.d_2.H(o2_2.d(u3.l_2.b, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.itemSpacing, 7), ((ThemeColors) composer.k(colorsLocal)).cardBackground(), k2.f_2.b(Dimens.cardCornerRadius)), Dimens.cardPadding), null, null, false, composer, 0, 0, 0, 0, 0, 2144862204, 1919);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // This is the same card as kind 0, except that the text is the comment and the
                    // icon is the chat-square icon; keeping the two cards alike needs edits in
                    // both branches.
                    String comment = this.item.comment;
                    i4.f_2 chatSquareIcon = AppUiKt.getChatSquareIcon();
                    r2_2 colorsLocal = ThemeSetup.localColors;
                    long iconTint = ((ThemeColors) composer.k(colorsLocal)).iconTint();
                    ChipsKt.Labeled(comment, ((ThemeHolder) composer.k(ThemeSetup.localTypography)).bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, chatSquareIcon, 0.0f, iconTint, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, c2.d_2.D(w1.n_2.h(c2.d_2.H(o2_2.d(u3.l_2.b, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.itemSpacing, 7), ((ThemeColors) composer.k(colorsLocal)).cardBackground(), k2.f_2.b(Dimens.cardCornerRadius)), Dimens.cardPadding), null, null, false, composer, 0, 0, 0, 0, 0, 2144862204, 1919);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    u3.o_2 fillWidth = o2_2.d(u3.l_2.b, 1.0f);
                    // Row header: the k0 here is paired with the r(true) after the two labels, and
                    // the five setter calls run between them in the same order as for the other
                    // nodes.
                    k2_2 rowPolicy = i2_2.a(c2.k.g, u3.b_2.j, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    o3.k locals = composer.m();
                    u3.o_2 materialized = u3.a_2.c(composer, fillWidth);
                    u4.h_2.b1.getClass();
                    u4.f_2 nodeFactory = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    t2_2.c(composer, u4.g_2.f, rowPolicy);
                    t2_2.c(composer, u4.g_2.e, locals);
                    Integer keyHashValue = keyHash;
                    t2_2.c(composer, u4.g_2.g, keyHashValue);
                    t2_2.b(composer, u4.g_2.h);
                    t2_2.c(composer, u4.g_2.d, materialized);
                    // The title is resolved from ActionKind.Delivery. The caption below is
                    // BasketState.BoxesCount formatted with the number of delivery boxes; for
                    // example, three boxes pass the single string "3".
                    String deliveryTitle = AppIconsKt.resolveStringResource(ActionKind.Delivery, composer, 6);
                    r2_2 typographyLocal = ThemeSetup.localTypography;
                    ChipsKt.Labeled(deliveryTitle, ((ThemeHolder) composer.k(typographyLocal)).titleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483644, 2047);
                    // Only the caption passes a fourth argument, the theme's secondaryText color,
                    // and it uses captionStyle instead of titleStyle.
                    ChipsKt.Labeled(AppIconsKt.formatStringResource(BasketState.BoxesCount, new String[]{String.valueOf(this.item.deliveryBoxes.size())}), ((ThemeHolder) composer.k(typographyLocal)).captionStyle, 0L, ((ThemeColors) composer.k(ThemeSetup.localColors)).secondaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // Differs from kind 2 only by the 16 passed to c2.d_2.H on the full-width
                    // modifier, and by reading the Returns title and the returnBoxes count.
                    u3.o_2 padded = c2.d_2.H(o2_2.d(u3.l_2.b, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13);
                    k2_2 rowPolicy = i2_2.a(c2.k.g, u3.b_2.j, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    o3.k locals = composer.m();
                    u3.o_2 materialized = u3.a_2.c(composer, padded);
                    u4.h_2.b1.getClass();
                    u4.f_2 nodeFactory = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    t2_2.c(composer, u4.g_2.f, rowPolicy);
                    t2_2.c(composer, u4.g_2.e, locals);
                    Integer keyHashValue = keyHash;
                    t2_2.c(composer, u4.g_2.g, keyHashValue);
                    t2_2.b(composer, u4.g_2.h);
                    t2_2.c(composer, u4.g_2.d, materialized);
                    String returnsTitle = AppIconsKt.resolveStringResource(ActionKind.Returns, composer, 6);
                    r2_2 typographyLocal = ThemeSetup.localTypography;
                    ChipsKt.Labeled(returnsTitle, ((ThemeHolder) composer.k(typographyLocal)).titleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483644, 2047);
                    // For example, an empty returnBoxes list formats BoxesCount with "0".
                    ChipsKt.Labeled(AppIconsKt.formatStringResource(BasketState.BoxesCount, new String[]{String.valueOf(this.item.returnBoxes.size())}), ((ThemeHolder) composer.k(typographyLocal)).captionStyle, 0L, ((ThemeColors) composer.k(ThemeSetup.localColors)).secondaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    OrderDetailsSheet orderDetailsSheet = this.item;
                    // The spacer of 16 appears only when showSeparator is true and isLast is
                    // false. showSeparator true with isLast true, or showSeparator false, takes
                    // the empty branch.
                    if (orderDetailsSheet.showSeparator && !orderDetailsSheet.isLast) {
                        // Each outcome starts with its own fixed g0 key, so the two branches never
                        // share one; the empty branch closes right away with r(false).
                        composer.g0(-686186134);
                        HashUtils.spacer(u3.l_2.b, 16, composer, false);
                    } else {
                        composer.g0(-686111176);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
