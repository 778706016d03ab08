/*
 * Shared constants for navigation styling: four accent values, light and dark NavigationColors
 * sets, and a v_2 built around SerializerFactory(27). The colour sets mix ThemePalette values with
 * values produced from literals through h0_2 and y_2. Static fields initialise in textual order
 * when the class loads, so the ThemePalette reads happen at that point.
 */
package app.navigation2;

import app.courier.data.SerializerFactory;

import app.theme2.ThemePalette;

import b4.h0_2;
import b4.y_2;

import e3.v_2;

public abstract class NavigationDefaults {
    public static final long accentColorA = h0_2.e(4278241363L);
    public static final long accentColorB = h0_2.e(4294958628L);
    public static final long accentColorC = h0_2.e(4294198070L);
    public static final long accentColorD = h0_2.e(4290190364L);
    /**
     * Arguments are positional in the NavigationColors constructor order: two card shadows,
     * contentException, mainDangerInverted, baluneNeutralBody, four balune strokes,
     * individualBaluneNeutralBodyInverted, then route main body and stroke and route second body
     * and stroke.
     */
    public static final NavigationColors lightColors = new NavigationColors(h0_2.c(312381362), h0_2.c(547262386), ThemePalette.instance.lightContent(), ThemePalette.lightDangerInverted, ThemePalette.instance.lightContent(), y_2.c(h0_2.e(4292927723L), 0.0f), ThemePalette.instance.lightStroke(), y_2.c(h0_2.e(4278979597L), 0.0f), y_2.c(h0_2.e(4278979597L), 0.12f), h0_2.e(4280952899L), h0_2.e(4289147903L), ThemePalette.instance.lightContent(), h0_2.e(4292065019L), h0_2.e(4286473129L));
    /**
     * Mirrors the light set slot for slot. routeMainBody, routeSecondBody and routeSecondStroke
     * use the same literal inputs as lightColors, and the baluneStrokeOpositeOpacityHigh input
     * passes 0.24f where the light set passes 0.12f.
     */
    public static final NavigationColors darkColors = new NavigationColors(h0_2.c(302449421), h0_2.c(537330445), ThemePalette.instance.darkContent(), ThemePalette.instance.darkDangerInverted(), ThemePalette.instance.darkNeutralBody(), y_2.c(h0_2.e(4282071876L), 0.0f), ThemePalette.instance.darkStroke(), y_2.c(h0_2.e(4293322482L), 0.0f), y_2.c(h0_2.e(4293322482L), 0.24f), h0_2.e(4293913855L), h0_2.e(4289147903L), ThemePalette.instance.darkRouteStroke(), h0_2.e(4292065019L), h0_2.e(4286473129L));
    public static final v_2 defaultShape = new v_2(new SerializerFactory(27));
}
