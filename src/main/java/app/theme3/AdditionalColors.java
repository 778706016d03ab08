/*
 * Defines a theme's additional color tokens, all inside the static initializer, which pairs each
 * dotted token name with a ColorValue. Most values come from PrimitiveColors constants; the chat,
 * cashback, new-cashback and footer tokens use colors built here from literals. The class holds no
 * instance state, and other code reaches it by reading BASE_INDEX, whose first read runs the whole
 * initializer, as AppTheme does. Several tokens share one primitive: the active rating star and
 * the hovered buy button both use orange650, and both disabled buy button contents use neutral850.
 * Changing such a primitive therefore moves every token built on it.
 */
package app.theme3;

import androidx.compose.ui.graphics.ColorKt;
import graphics.ColorValue;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class AdditionalColors implements ThemeMarker {

    /**
     * Reading this field forces the static initializer to run in full before the value is
     * returned.
     */
    public static final int BASE_INDEX;

    static {
        int i = 0;

        // ColorKt.Color reads the given long as a packed ARGB value and returns a Compose color
        // held as a raw long. Each literal here feeds a single token that has no PrimitiveColors
        // constant.
        long chatMyMessage = ColorKt.Color(4281549141L);

        long chatYourMessage = ColorKt.Color(4294112505L);

        long cashbackContent = ColorKt.Color(4286525667L);

        long cashbackNewBg = ColorKt.Color(4294635004L);

        long cashbackNewContent = ColorKt.Color(4291115485L);

        long footerBg = ColorKt.Color(4293848818L);

        // Copied from i, which nothing changes after it is set, so the value is always 0.
        BASE_INDEX = i;

        // One ResaleBadgeColors object is passed to the ThemeLight below and also supplies the
        // background and content of the two resale badge tokens. Those tokens therefore read the
        // same colors that the theme was given.
        ResaleBadgeColors resaleBadge = new ResaleBadgeColors();
        new ThemeLight(resaleBadge);

        // Table of the additional color tokens; the built map is not kept.
        MapsKt.mapOf(
                new Pair<>(".additional.bg.whiteConstOpacity.tertiary", ColorValue.of(PrimitiveColors.neutral1000A5)),
                new Pair<>(".additional.bg.blackConstOpacity.primary", ColorValue.of(PrimitiveColors.neutral0A60)),
                new Pair<>(".additional.bg.blackConstOpacity.secondary", ColorValue.of(PrimitiveColors.neutral0A40)),
                new Pair<>(".additional.bg.blackConstOpacity.tertiary", ColorValue.of(PrimitiveColors.neutral0A20)),
                new Pair<>(".additional.wibes.secondaryAccent", ColorValue.of(PrimitiveColors.neutral0)),
                new Pair<>(".additional.wibes.skeleton.forLevel3", ColorValue.of(PrimitiveColors.neutral1000)),
                new Pair<>(".additional.wibes.bg.level 3", ColorValue.of(PrimitiveColors.neutral950)),
                new Pair<>(".additional.chat.myMessage", ColorValue.of(chatMyMessage)),
                new Pair<>(".additional.chat.yourMessage", ColorValue.of(chatYourMessage)),
                new Pair<>(".additional.cashback.bg", ColorValue.of(PrimitiveColors.blueberry950)),
                new Pair<>(".additional.cashback.content", ColorValue.of(cashbackContent)),
                new Pair<>(".additional.wbClub.content", ColorValue.of(PrimitiveColors.pink500)),
                new Pair<>(".additional.resale.badge.bg", ColorValue.of(resaleBadge.background)),
                new Pair<>(".additional.resale.badge.content", ColorValue.of(resaleBadge.content)),
                new Pair<>(".additional.ratingStar.active.default", ColorValue.of(PrimitiveColors.orange650)),
                new Pair<>(".additional.ratingStar.notActive.default", ColorValue.of(PrimitiveColors.neutral900)),
                new Pair<>(".additional.mainSearch.bg.default", ColorValue.of(PrimitiveColors.purple950)),
                new Pair<>(".additional.mainSearch.bg.hovered", ColorValue.of(PrimitiveColors.purple900)),
                new Pair<>(".additional.mainSearch.bg.pressed", ColorValue.of(PrimitiveColors.purple850)),
                new Pair<>(".additional.mainSearch.content.default", ColorValue.of(PrimitiveColors.purple600)),
                new Pair<>(".additional.buttonBuy.bg.default", ColorValue.of(PrimitiveColors.orange600)),
                new Pair<>(".additional.buttonBuy.bg.hovered", ColorValue.of(PrimitiveColors.orange650)),
                new Pair<>(".additional.buttonBuy.bg.pressed", ColorValue.of(PrimitiveColors.orange700)),
                new Pair<>(".additional.buttonBuy.bg.disabled", ColorValue.of(PrimitiveColors.neutral970)),
                new Pair<>(".additional.buttonBuy.content.defaultPrimary", ColorValue.of(PrimitiveColors.neutral1000)),
                new Pair<>(".additional.buttonBuy.content.defaultSecondary", ColorValue.of(PrimitiveColors.neutral1000A75)),
                new Pair<>(".additional.buttonBuy.content.disabledPrimary", ColorValue.of(PrimitiveColors.neutral850)),
                new Pair<>(".additional.buttonBuy.content.disabledSecondary", ColorValue.of(PrimitiveColors.neutral850)),
                new Pair<>(".additional.controls.ghostAlt.default", ColorValue.of(PrimitiveColors.neutral1000A0)),
                new Pair<>(".additional.controls.ghostAlt.hovered", ColorValue.of(PrimitiveColors.neutral700A10)),
                new Pair<>(".additional.controls.ghostAlt.pressed", ColorValue.of(PrimitiveColors.neutral1000A50)),
                new Pair<>(".additional.controls.ghostAlt.selected", ColorValue.of(PrimitiveColors.neutralGray1000)),
                new Pair<>(".additional.business.controls.primary.default", ColorValue.of(PrimitiveColors.indigo200)),
                new Pair<>(".additional.business.controls.primary.hovered", ColorValue.of(PrimitiveColors.indigo250)),
                new Pair<>(".additional.business.controls.primary.pressed", ColorValue.of(PrimitiveColors.indigo300)),
                new Pair<>(".additional.business.controls.secondary.default", ColorValue.of(PrimitiveColors.indigo900A10)),
                new Pair<>(".additional.business.controls.secondary.hovered", ColorValue.of(PrimitiveColors.indigo900A16)),
                new Pair<>(".additional.business.controls.secondary.pressed", ColorValue.of(PrimitiveColors.indigo900A25)),
                new Pair<>(".additional.cashbackNew.bg", ColorValue.of(cashbackNewBg)),
                new Pair<>(".additional.cashbackNew.content", ColorValue.of(cashbackNewContent)),
                new Pair<>(".additional.footer.bg", ColorValue.of(footerBg))
        );
    }
}
