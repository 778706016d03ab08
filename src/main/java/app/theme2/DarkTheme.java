/*
 * Builds the lone DarkTheme instance in its static initializer and, in the same pass, lays out 41
 * dark-mode colour tokens as Pair2 entries keyed by dotted paths under .additional. Each value is
 * a ColorValue wrapping a PrimitiveColors constant, a fromArgb literal or a field of a
 * ResaleBadgeColors object. The filled array goes to MapUtils.mapOf, and only then is instance
 * assigned. The key list and its order match LightTheme index for index, so edits to one table
 * should be kept in step with the other.
 */
package app.theme2;

import b4.ColorUtils;
import graphics.ColorValue;

import ro.Pair2;

import so.MapUtils;

import app.theme3.PrimitiveColors;
import app.theme3.ResaleBadgeColors;
import app.theme3.ThemeLight;
import app.theme3.ThemeMarker;

public final class DarkTheme implements ThemeMarker {

    /**
     * Set once, at the end of class initialization; the JVM's class-init locking means any thread
     * that reads it sees the finished object.
     */
    public static final DarkTheme instance;

    static {
        DarkTheme darkTheme = new DarkTheme();
        // Sized exactly to the 41 entries written at indices 0 to 40; adding a token without
        // growing it throws ArrayIndexOutOfBoundsException, while dropping writes leaves null
        // slots that are handed to mapOf.
        Pair2[] pairArr = new Pair2[41];
        ResaleBadgeColors resaleBadgeColors = new ResaleBadgeColors();
        // The ResaleBadgeColors object goes to ThemeLight first, and entries 12 and 13 below read
        // its background and content afterwards, so they see whatever state it has once that
        // constructor returns.
        new ThemeLight(resaleBadgeColors);
        // ARGB colour literals
        long myMessageColor = ColorUtils.fromArgb(4281549141L);
        // Each literal is above Integer.MAX_VALUE (2147483647), as 4294112505 is, so it needs the
        // L suffix to compile as a long.
        long yourMessageColor = ColorUtils.fromArgb(4294112505L);
        long cashbackContentColor = ColorUtils.fromArgb(4286525667L);
        long cashbackNewBgColor = ColorUtils.fromArgb(4294635004L);
        long cashbackNewContentColor = ColorUtils.fromArgb(4291115485L);
        long footerBgColor = ColorUtils.fromArgb(4293848818L);
        // Every entry follows one pattern: wrap a colour in a fresh ColorValue, then pair it with
        // its token path; repeated primitives such as neutral850 at indices 26 and 27 still get
        // separate ColorValue objects.
        ColorValue value = new ColorValue(PrimitiveColors.neutral1000A5);
        pairArr[0] = new Pair2(".additional.bg.whiteConstOpacity.tertiary", value);
        ColorValue value2 = new ColorValue(PrimitiveColors.neutral0A60);
        pairArr[1] = new Pair2(".additional.bg.blackConstOpacity.primary", value2);
        ColorValue value3 = new ColorValue(PrimitiveColors.neutral0A40);
        pairArr[2] = new Pair2(".additional.bg.blackConstOpacity.secondary", value3);
        ColorValue value4 = new ColorValue(PrimitiveColors.neutral0A20);
        pairArr[3] = new Pair2(".additional.bg.blackConstOpacity.tertiary", value4);
        ColorValue value5 = new ColorValue(PrimitiveColors.neutral0);
        pairArr[4] = new Pair2(".additional.wibes.secondaryAccent", value5);
        ColorValue value6 = new ColorValue(PrimitiveColors.neutral1000);
        pairArr[5] = new Pair2(".additional.wibes.skeleton.forLevel3", value6);
        ColorValue value7 = new ColorValue(PrimitiveColors.neutral950);
        // The key contains a space before 3, unlike the other camel-case segments; lookups must
        // use this exact string.
        pairArr[6] = new Pair2(".additional.wibes.bg.level 3", value7);
        ColorValue value8 = new ColorValue(myMessageColor);
        pairArr[7] = new Pair2(".additional.chat.myMessage", value8);
        ColorValue value9 = new ColorValue(yourMessageColor);
        pairArr[8] = new Pair2(".additional.chat.yourMessage", value9);
        ColorValue value10 = new ColorValue(PrimitiveColors.blueberry950);
        pairArr[9] = new Pair2(".additional.cashback.bg", value10);
        ColorValue value11 = new ColorValue(cashbackContentColor);
        pairArr[10] = new Pair2(".additional.cashback.content", value11);
        ColorValue value12 = new ColorValue(PrimitiveColors.pink500);
        pairArr[11] = new Pair2(".additional.wbClub.content", value12);
        ColorValue value13 = new ColorValue(resaleBadgeColors.background);
        pairArr[12] = new Pair2(".additional.resale.badge.bg", value13);
        ColorValue value14 = new ColorValue(resaleBadgeColors.content);
        pairArr[13] = new Pair2(".additional.resale.badge.content", value14);
        ColorValue value15 = new ColorValue(PrimitiveColors.orange650);
        // Dark mode takes orange650 for the active rating star, the same primitive as
        // buttonBuy.bg.hovered at index 21.
        pairArr[14] = new Pair2(".additional.ratingStar.active.default", value15);
        ColorValue value16 = new ColorValue(PrimitiveColors.neutral900);
        pairArr[15] = new Pair2(".additional.ratingStar.notActive.default", value16);
        ColorValue value17 = new ColorValue(PrimitiveColors.purple950);
        pairArr[16] = new Pair2(".additional.mainSearch.bg.default", value17);
        ColorValue value18 = new ColorValue(PrimitiveColors.purple900);
        pairArr[17] = new Pair2(".additional.mainSearch.bg.hovered", value18);
        ColorValue value19 = new ColorValue(PrimitiveColors.purple850);
        pairArr[18] = new Pair2(".additional.mainSearch.bg.pressed", value19);
        ColorValue value20 = new ColorValue(PrimitiveColors.purple600);
        pairArr[19] = new Pair2(".additional.mainSearch.content.default", value20);
        ColorValue value21 = new ColorValue(PrimitiveColors.accent);
        pairArr[20] = new Pair2(".additional.buttonBuy.bg.default", value21);
        ColorValue value22 = new ColorValue(PrimitiveColors.orange650);
        pairArr[21] = new Pair2(".additional.buttonBuy.bg.hovered", value22);
        ColorValue value23 = new ColorValue(PrimitiveColors.orange700);
        pairArr[22] = new Pair2(".additional.buttonBuy.bg.pressed", value23);
        ColorValue value24 = new ColorValue(PrimitiveColors.neutral970);
        pairArr[23] = new Pair2(".additional.buttonBuy.bg.disabled", value24);
        ColorValue value25 = new ColorValue(PrimitiveColors.neutral1000);
        pairArr[24] = new Pair2(".additional.buttonBuy.content.defaultPrimary", value25);
        ColorValue value26 = new ColorValue(PrimitiveColors.neutral1000A75);
        pairArr[25] = new Pair2(".additional.buttonBuy.content.defaultSecondary", value26);
        ColorValue value27 = new ColorValue(PrimitiveColors.neutral850);
        pairArr[26] = new Pair2(".additional.buttonBuy.content.disabledPrimary", value27);
        ColorValue value28 = new ColorValue(PrimitiveColors.neutral850);
        pairArr[27] = new Pair2(".additional.buttonBuy.content.disabledSecondary", value28);
        ColorValue value29 = new ColorValue(PrimitiveColors.neutral1000A0);
        pairArr[28] = new Pair2(".additional.controls.ghostAlt.default", value29);
        ColorValue value30 = new ColorValue(PrimitiveColors.neutral700A10);
        pairArr[29] = new Pair2(".additional.controls.ghostAlt.hovered", value30);
        ColorValue value31 = new ColorValue(PrimitiveColors.neutral1000A50);
        pairArr[30] = new Pair2(".additional.controls.ghostAlt.pressed", value31);
        // ghostAlt.selected uses neutralGray1000, while the other three ghostAlt states use
        // neutral1000 or neutral700 alpha variants.
        ColorValue value32 = new ColorValue(PrimitiveColors.neutralGray1000);
        pairArr[31] = new Pair2(".additional.controls.ghostAlt.selected", value32);
        // The six business.controls entries use the same indigo primitives as in LightTheme.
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
        // footer.bg comes from an ARGB literal here, whereas LightTheme uses
        // PrimitiveColors.neutral100 for the same key.
        ColorValue value41 = new ColorValue(footerBgColor);
        pairArr[40] = new Pair2(".additional.footer.bg", value41);
        // mapOf receives the pairs only after all 41 slots are filled, so no slot is still null
        // when it reads them.
        MapUtils.mapOf(pairArr);
        instance = darkTheme;
    }
}
