package app.theme3;

import b4.h0_2;
import b4.y_2;

import ro.Pair;

import so.z_2;

/**
 * Abstract holder for additional color tokens; all of its work happens in the static initializer,
 * which runs on first access to BASE_INDEX.
 */
public abstract class AdditionalColors implements ThemeMarker {

    public static final int BASE_INDEX;

    static {
        // Nothing ever changes i, so BASE_INDEX is always 0.
        int i = 0;

        // The six colors that have no PrimitiveColors constant are built here from literal long
        // values and then placed in the token table below.
        long chatMyMessage = h0_2.e(4281549141L);

        long chatYourMessage = h0_2.e(4294112505L);

        long cashbackContent = h0_2.e(4286525667L);

        long cashbackNewBg = h0_2.e(4294635004L);

        long cashbackNewContent = h0_2.e(4291115485L);

        long footerBg = h0_2.e(4293848818L);

        BASE_INDEX = i;

        // The resale badge table entries read background and content from this instance. The
        // ThemeLight built with it on the next line is discarded.
        ResaleBadgeColors resaleBadge = new ResaleBadgeColors();
        new ThemeLight(resaleBadge);

        // Table of the additional color tokens; the built map is not kept.
        z_2.T(
                new Pair<>(".additional.bg.whiteConstOpacity.tertiary", new y_2(PrimitiveColors.neutral1000A5)),
                new Pair<>(".additional.bg.blackConstOpacity.primary", new y_2(PrimitiveColors.neutral0A60)),
                new Pair<>(".additional.bg.blackConstOpacity.secondary", new y_2(PrimitiveColors.neutral0A40)),
                new Pair<>(".additional.bg.blackConstOpacity.tertiary", new y_2(PrimitiveColors.neutral0A20)),
                new Pair<>(".additional.wibes.secondaryAccent", new y_2(PrimitiveColors.neutral0)),
                new Pair<>(".additional.wibes.skeleton.forLevel3", new y_2(PrimitiveColors.neutral1000)),
                new Pair<>(".additional.wibes.bg.level 3", new y_2(PrimitiveColors.neutral950)),
                new Pair<>(".additional.chat.myMessage", new y_2(chatMyMessage)),
                new Pair<>(".additional.chat.yourMessage", new y_2(chatYourMessage)),
                new Pair<>(".additional.cashback.bg", new y_2(PrimitiveColors.blueberry950)),
                new Pair<>(".additional.cashback.content", new y_2(cashbackContent)),
                new Pair<>(".additional.wbClub.content", new y_2(PrimitiveColors.pink500)),
                new Pair<>(".additional.resale.badge.bg", new y_2(resaleBadge.background)),
                new Pair<>(".additional.resale.badge.content", new y_2(resaleBadge.content)),
                new Pair<>(".additional.ratingStar.active.default", new y_2(PrimitiveColors.orange650)),
                new Pair<>(".additional.ratingStar.notActive.default", new y_2(PrimitiveColors.neutral900)),
                new Pair<>(".additional.mainSearch.bg.default", new y_2(PrimitiveColors.purple950)),
                new Pair<>(".additional.mainSearch.bg.hovered", new y_2(PrimitiveColors.purple900)),
                new Pair<>(".additional.mainSearch.bg.pressed", new y_2(PrimitiveColors.purple850)),
                new Pair<>(".additional.mainSearch.content.default", new y_2(PrimitiveColors.purple600)),
                new Pair<>(".additional.buttonBuy.bg.default", new y_2(PrimitiveColors.orange600)),
                new Pair<>(".additional.buttonBuy.bg.hovered", new y_2(PrimitiveColors.orange650)),
                new Pair<>(".additional.buttonBuy.bg.pressed", new y_2(PrimitiveColors.orange700)),
                new Pair<>(".additional.buttonBuy.bg.disabled", new y_2(PrimitiveColors.neutral970)),
                new Pair<>(".additional.buttonBuy.content.defaultPrimary", new y_2(PrimitiveColors.neutral1000)),
                new Pair<>(".additional.buttonBuy.content.defaultSecondary", new y_2(PrimitiveColors.neutral1000A75)),
                new Pair<>(".additional.buttonBuy.content.disabledPrimary", new y_2(PrimitiveColors.neutral850)),
                new Pair<>(".additional.buttonBuy.content.disabledSecondary", new y_2(PrimitiveColors.neutral850)),
                new Pair<>(".additional.controls.ghostAlt.default", new y_2(PrimitiveColors.neutral1000A0)),
                new Pair<>(".additional.controls.ghostAlt.hovered", new y_2(PrimitiveColors.neutral700A10)),
                new Pair<>(".additional.controls.ghostAlt.pressed", new y_2(PrimitiveColors.neutral1000A50)),
                new Pair<>(".additional.controls.ghostAlt.selected", new y_2(PrimitiveColors.neutralGray1000)),
                new Pair<>(".additional.business.controls.primary.default", new y_2(PrimitiveColors.indigo200)),
                new Pair<>(".additional.business.controls.primary.hovered", new y_2(PrimitiveColors.indigo250)),
                new Pair<>(".additional.business.controls.primary.pressed", new y_2(PrimitiveColors.indigo300)),
                new Pair<>(".additional.business.controls.secondary.default", new y_2(PrimitiveColors.indigo900A10)),
                new Pair<>(".additional.business.controls.secondary.hovered", new y_2(PrimitiveColors.indigo900A16)),
                new Pair<>(".additional.business.controls.secondary.pressed", new y_2(PrimitiveColors.indigo900A25)),
                new Pair<>(".additional.cashbackNew.bg", new y_2(cashbackNewBg)),
                new Pair<>(".additional.cashbackNew.content", new y_2(cashbackNewContent)),
                new Pair<>(".additional.footer.bg", new y_2(footerBg))
        );
    }
}
