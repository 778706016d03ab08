/*
 * Returns a color-styled value from StringBuilderUtils.forColor for a given index, using the theme
 * colors from ThemeSetup.localColors. PRIMARY always uses the text color. SECONDARY and TERTIARY
 * use ColorValue.UNSPECIFIED for index 0 and the accent color for any other index. Each is a
 * shared singleton, since an instance holds nothing but its variant.
 */
package app.ui7;

import kotlin.jvm.functions.Function3;
import app.media2.StringBuilderUtils;
import app.platform.ThemeSetup;
import graphics.ColorValue;
import theme.ThemeColors;
import androidx.compose.runtime.Composer;

public final class StyledTextContent implements Function3 {
    public final int variant;
    public static final StyledTextContent PRIMARY = new StyledTextContent(0);
    public static final StyledTextContent SECONDARY = new StyledTextContent(1);
    public static final StyledTextContent TERTIARY = new StyledTextContent(2);

    public StyledTextContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color;
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                Composer composer0 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer0.startReplaceGroup(-26074243);
                // The index and the flags are read but have no effect on the color.
                return StringBuilderUtils.forColor(composer0, false, ((ThemeColors) composer0.consume(ThemeSetup.localColors)).textColor());
            case 1:
                int index = ((Number) obj).intValue();
                Composer c = (Composer) obj2;
                ((Number) obj3).intValue();
                c.startReplaceGroup(-356272988);
                // Each branch opens a group with its own key, so the slot layout follows which
                // color source was read as the index moves between 0 and other values.
                if (index == 0) {
                    c.startReplaceGroup(1219043407);
                    c.endGroup(false);
                    color = ColorValue.UNSPECIFIED;
                } else {
                    c.startReplaceGroup(1219044940);
                    color = ((ThemeColors) c.consume(ThemeSetup.localColors)).accentColor();
                    c.endGroup(false);
                }
                return StringBuilderUtils.forColor(c, false, color);
            default:
                int index2 = ((Number) obj).intValue();
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(1908788564);
                // Index 0 returns early with UNSPECIFIED. Index 3, for example, reads the accent
                // color instead.
                if (index2 == 0) {
                    composer.startReplaceGroup(394775935);
                    composer.endReplaceGroup();
                    return StringBuilderUtils.forColor(composer, false, ColorValue.UNSPECIFIED);
                }
                composer.startReplaceGroup(394777596);
                long accentColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).accentColor();
                composer.endReplaceGroup();
                return StringBuilderUtils.forColor(composer, false, accentColor);
        }
    }
}
