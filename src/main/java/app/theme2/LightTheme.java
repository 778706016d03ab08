/*
 * Creates the single LightTheme instance during class initialization and prepares its 41
 * light-mode colour tokens, each a Pair2 of a dotted .additional path and a ColorValue. Values
 * come from PrimitiveColors constants, five fromArgb literals, or the background and content
 * fields of a ResaleBadgeColors object. The array is filled in full and handed to MapUtils.mapOf,
 * and instance is assigned last. Keys and their order mirror DarkTheme, with the colour choices
 * differing per key.
 */
package app.theme2;

import b4.ColorUtils;
import graphics.ColorValue;

import ro.Pair2;

import so.MapUtils;

import app.theme3.PrimitiveColors;
import app.theme3.ResaleBadgeColors;
import app.theme3.ThemeMarker;
import app.theme3.ThemeTokens;

public final class LightTheme implements ThemeMarker {

    /**
     * Assigned as the final step of the static block; class initialization guarantees readers see
     * it only after every earlier line there has run.
     */
    public static final LightTheme instance;

    static {
        LightTheme lightTheme = new LightTheme();
        // Holds indices 0 to 40; the length and the highest written index must move together, or a
        // write overflows or a slot stays null.
        Pair2[] pairArr = new Pair2[41];
        ResaleBadgeColors resaleBadgeColors = new ResaleBadgeColors();
        // Unlike DarkTheme, the ResaleBadgeColors object goes to ThemeTokens rather than
        // ThemeLight; entries 12 and 13 read it only after that call.
        new ThemeTokens(resaleBadgeColors);
        // ARGB colour literals
        long myMessageColor = ColorUtils.fromArgb(4280952899L);
        // These five literals, such as 4280624681, exceed Integer.MAX_VALUE, so they are written
        // as long with an L suffix; footer.bg has no literal here.
        long yourMessageColor = ColorUtils.fromArgb(4280624681L);
        long cashbackContentColor = ColorUtils.fromArgb(4289357567L);
        long cashbackNewBgColor = ColorUtils.fromArgb(4282255943L);
        long cashbackNewContentColor = ColorUtils.fromArgb(4293172721L);
        // Entries 0 to 3, the whiteConstOpacity and blackConstOpacity backgrounds, use the same
        // alpha primitives as DarkTheme.
        ColorValue value = new ColorValue(PrimitiveColors.neutral1000A5);
        pairArr[0] = new Pair2(".additional.bg.whiteConstOpacity.tertiary", value);
        ColorValue value2 = new ColorValue(PrimitiveColors.neutral0A60);
        pairArr[1] = new Pair2(".additional.bg.blackConstOpacity.primary", value2);
        ColorValue value3 = new ColorValue(PrimitiveColors.neutral0A40);
        pairArr[2] = new Pair2(".additional.bg.blackConstOpacity.secondary", value3);
        ColorValue value4 = new ColorValue(PrimitiveColors.neutral0A20);
        pairArr[3] = new Pair2(".additional.bg.blackConstOpacity.tertiary", value4);
        // The wibes tokens take lime600, neutral250 and neutral200 where DarkTheme uses neutral0,
        // neutral1000 and neutral950.
        ColorValue value5 = new ColorValue(PrimitiveColors.lime600);
        pairArr[4] = new Pair2(".additional.wibes.secondaryAccent", value5);
        ColorValue value6 = new ColorValue(PrimitiveColors.neutral250);
        pairArr[5] = new Pair2(".additional.wibes.skeleton.forLevel3", value6);
        ColorValue value7 = new ColorValue(PrimitiveColors.neutral200);
        pairArr[6] = new Pair2(".additional.wibes.bg.level 3", value7);
        ColorValue value8 = new ColorValue(myMessageColor);
        pairArr[7] = new Pair2(".additional.chat.myMessage", value8);
        ColorValue value9 = new ColorValue(yourMessageColor);
        pairArr[8] = new Pair2(".additional.chat.yourMessage", value9);
        ColorValue value10 = new ColorValue(PrimitiveColors.blueberry200);
        pairArr[9] = new Pair2(".additional.cashback.bg", value10);
        ColorValue value11 = new ColorValue(cashbackContentColor);
        pairArr[10] = new Pair2(".additional.cashback.content", value11);
        ColorValue value12 = new ColorValue(PrimitiveColors.pink500);
        pairArr[11] = new Pair2(".additional.wbClub.content", value12);
        ColorValue value13 = new ColorValue(resaleBadgeColors.background);
        pairArr[12] = new Pair2(".additional.resale.badge.bg", value13);
        ColorValue value14 = new ColorValue(resaleBadgeColors.content);
        pairArr[13] = new Pair2(".additional.resale.badge.content", value14);
        // The active star takes accent, which also fills buttonBuy.bg.default at index 20; the
        // inactive star takes the rating primitive.
        ColorValue value15 = new ColorValue(PrimitiveColors.accent);
        pairArr[14] = new Pair2(".additional.ratingStar.active.default", value15);
        ColorValue value16 = new ColorValue(PrimitiveColors.rating);
        pairArr[15] = new Pair2(".additional.ratingStar.notActive.default", value16);
        ColorValue value17 = new ColorValue(PrimitiveColors.purple250);
        pairArr[16] = new Pair2(".additional.mainSearch.bg.default", value17);
        ColorValue value18 = new ColorValue(PrimitiveColors.purple300);
        pairArr[17] = new Pair2(".additional.mainSearch.bg.hovered", value18);
        ColorValue value19 = new ColorValue(PrimitiveColors.purple350);
        pairArr[18] = new Pair2(".additional.mainSearch.bg.pressed", value19);
        ColorValue value20 = new ColorValue(PrimitiveColors.purple750);
        pairArr[19] = new Pair2(".additional.mainSearch.content.default", value20);
        ColorValue value21 = new ColorValue(PrimitiveColors.accent);
        pairArr[20] = new Pair2(".additional.buttonBuy.bg.default", value21);
        ColorValue value22 = new ColorValue(PrimitiveColors.orange650);
        pairArr[21] = new Pair2(".additional.buttonBuy.bg.hovered", value22);
        ColorValue value23 = new ColorValue(PrimitiveColors.orange700);
        pairArr[22] = new Pair2(".additional.buttonBuy.bg.pressed", value23);
        // The disabled buy-button background and both disabled content tokens use neutral200 and
        // neutral350 in place of DarkTheme's neutral970 and neutral850.
        ColorValue value24 = new ColorValue(PrimitiveColors.neutral200);
        pairArr[23] = new Pair2(".additional.buttonBuy.bg.disabled", value24);
        ColorValue value25 = new ColorValue(PrimitiveColors.neutral1000);
        pairArr[24] = new Pair2(".additional.buttonBuy.content.defaultPrimary", value25);
        ColorValue value26 = new ColorValue(PrimitiveColors.neutral1000A75);
        pairArr[25] = new Pair2(".additional.buttonBuy.content.defaultSecondary", value26);
        ColorValue value27 = new ColorValue(PrimitiveColors.neutral350);
        pairArr[26] = new Pair2(".additional.buttonBuy.content.disabledPrimary", value27);
        ColorValue value28 = new ColorValue(PrimitiveColors.neutral350);
        pairArr[27] = new Pair2(".additional.buttonBuy.content.disabledSecondary", value28);
        ColorValue value29 = new ColorValue(PrimitiveColors.neutral1000A0);
        pairArr[28] = new Pair2(".additional.controls.ghostAlt.default", value29);
        // The hovered, pressed and selected ghostAlt states step through the neutral1000 alpha
        // variants A15, A20 and A25.
        ColorValue value30 = new ColorValue(PrimitiveColors.neutral1000A15);
        pairArr[29] = new Pair2(".additional.controls.ghostAlt.hovered", value30);
        ColorValue value31 = new ColorValue(PrimitiveColors.neutral1000A20);
        pairArr[30] = new Pair2(".additional.controls.ghostAlt.pressed", value31);
        ColorValue value32 = new ColorValue(PrimitiveColors.neutral1000A25);
        pairArr[31] = new Pair2(".additional.controls.ghostAlt.selected", value32);
        ColorValue value33 = new ColorValue(PrimitiveColors.indigo200);
        pairArr[32] = new Pair2(".additional.business.controls.primary.default", value33);
        ColorValue value34 = new ColorValue(PrimitiveColors.indigo250);
        pairArr[33] = new Pair2(".additional.business.controls.primary.hovered", value34);
        ColorValue value35 = new ColorValue(PrimitiveColors.indigo300);
        pairArr[34] = new Pair2(".additional.business.controls.primary.pressed", value35);
        ColorValue value36 = new ColorValue(PrimitiveColors.indigo900A10);
        pairArr[35] = new Pair2(".additional.business.controls.secondary.default", value36);
        ColorValue value37 = new ColorValue(PrimitiveColors.indigo900A16);
        pairArr[36] = new Pair2(".additional.business.controls.secondary.hovered", value37);
        ColorValue value38 = new ColorValue(PrimitiveColors.indigo900A25);
        pairArr[37] = new Pair2(".additional.business.controls.secondary.pressed", value38);
        ColorValue value39 = new ColorValue(cashbackNewBgColor);
        pairArr[38] = new Pair2(".additional.cashbackNew.bg", value39);
        ColorValue value40 = new ColorValue(cashbackNewContentColor);
        pairArr[39] = new Pair2(".additional.cashbackNew.content", value40);
        // footer.bg is the only key that takes a PrimitiveColors constant here but an ARGB literal
        // in DarkTheme.
        ColorValue value41 = new ColorValue(PrimitiveColors.neutral100);
        pairArr[40] = new Pair2(".additional.footer.bg", value41);
        // Runs once, after all 41 slots are set and before instance is assigned.
        MapUtils.mapOf(pairArr);
        instance = lightTheme;
    }
}
