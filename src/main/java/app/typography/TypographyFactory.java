package app.typography;

import app.codec.TextStyle2;

import app.font.FontFamily;
import app.font.FontStyle;

import app.support.AppUtils;

import ui.brush.BorderStroke;

/**
 * Builds ThemeHolder instances. Every style shares the given font family and
 * BorderDefaults.stroke.
 */
public abstract class TypographyFactory {
    /**
     * Built once, when the class loads, with the default family; createTypography returns a new
     * holder on every call.
     */
    public static final ThemeHolder defaultTypography = createTypography(FontFamily.defaultFamily);

    public static final ThemeHolder createTypography(FontFamily fontFamily) {
        BorderStroke stroke = BorderDefaults.stroke;
        // The sixteen styles are passed by position in ThemeHolder field order, display2 first and
        // caption last. Moving a line reassigns a style without any compile error. Two of the
        // styles pass a packed double rather than an int in their first size-like slot: display3
        // for the sixth argument and actionAccent for the second.
        return new ThemeHolder(
                new TextStyle2(0L, AppUtils.packInt(34), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(38), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(28), FontWeights.medium, new FontStyle(0), fontFamily, AppUtils.packDouble(0.5), null, 0, AppUtils.packInt(32), null, stroke, 15597393),
                new TextStyle2(0L, AppUtils.packInt(24), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(29), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(24), FontWeights.normal, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(29), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(19), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(23), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(17), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(15), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(18), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packDouble(17.0d), FontWeights.medium, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(17), FontWeights.normal, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(15), FontWeights.medium, new FontStyle(0), fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(22), null, stroke, 15597393),
                new TextStyle2(0L, AppUtils.packInt(15), FontWeights.normal, new FontStyle(0), fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(22), null, stroke, 15597393),
                new TextStyle2(0L, AppUtils.packInt(15), FontWeights.medium, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(15), FontWeights.normal, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(13), FontWeights.medium, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(17), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(13), FontWeights.normal, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(17), null, stroke, 15597401),
                new TextStyle2(0L, AppUtils.packInt(11), FontWeights.medium, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(14), null, stroke, 15597401));
    }
}
