/*
 * Builds typography as a ThemeHolder of sixteen text styles for a given font family, plus a
 * default instance that uses the platform default family. ThemeEntries.textStyle makes each style
 * from a FontWeights weight, literal packed values, the shared line-height style
 * BorderDefaults.stroke and the caller's family. The family is the only input that differs between
 * holders.
 */
package app.typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.LineHeightStyle;

import app.support.AppUtils;


public abstract class TypographyFactory {
    /**
     * Built once when the class initialises, using the platform default family. Each call to
     * createTypography returns a new holder.
     */
    public static final ThemeHolder defaultTypography = createTypography(FontFamily.Companion.getDefault());

    public static final ThemeHolder createTypography(FontFamily fontFamily) {
        // Read once and passed to all sixteen styles, so they share the same LineHeightStyle
        // instance.
        LineHeightStyle stroke = BorderDefaults.stroke;
        // Arguments follow ThemeHolder's constructor order, display2 first and caption last. The
        // first packed size runs from 34 for display2 down to 11 for caption, and each is paired
        // with a larger packed value, for example 38 for display2 and 14 for caption. Only
        // display3, paragraphAccent and paragraph pass 0 instead of null as the fourth argument
        // and use a different final integer. display3 alone passes packDouble(0.5) in the sixth
        // slot.
        return new ThemeHolder(
                ThemeEntries.textStyle(0L, AppUtils.packInt(34), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(38), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(28), FontWeights.medium, 0, fontFamily, AppUtils.packDouble(0.5), null, 0, AppUtils.packInt(32), null, stroke, 15597393),
                ThemeEntries.textStyle(0L, AppUtils.packInt(24), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(29), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(24), FontWeights.normal, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(29), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(19), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(23), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(17), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(15), FontWeights.bold, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(18), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packDouble(17.0d), FontWeights.medium, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(17), FontWeights.normal, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(15), FontWeights.medium, 0, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(22), null, stroke, 15597393),
                ThemeEntries.textStyle(0L, AppUtils.packInt(15), FontWeights.normal, 0, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(22), null, stroke, 15597393),
                ThemeEntries.textStyle(0L, AppUtils.packInt(15), FontWeights.medium, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(15), FontWeights.normal, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(20), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(13), FontWeights.medium, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(17), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(13), FontWeights.normal, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(17), null, stroke, 15597401),
                ThemeEntries.textStyle(0L, AppUtils.packInt(11), FontWeights.medium, null, fontFamily, AppUtils.packInt(0), null, 0, AppUtils.packInt(14), null, stroke, 15597401));
    }
}
