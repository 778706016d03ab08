/*
 * Converts a ColorTheme to a Compose Color for one of five states, chosen by the index fixed in
 * each shared instance. It works like ColorValueMapper but has its own smaller switch, and
 * InputSecondaryTextColors hands its instances out.
 */
package app.ui.colors;

import androidx.compose.ui.graphics.Color;
import graphics.ColorValue;
import kotlin.jvm.functions.Function1;
import theme.ColorTheme;

public final class LongSelector implements Function1 {

    /**
     * Index 0 reads contentColor, while 1 to 3 and every other value, including 4, read
     * secondaryContentColor.
     */
    public final int index;
    public LongSelector(int index) {
        this.index = index;
    }

    /**
     * Five shared instances with indices 0 to 4, handed out in base, hover, focus, pressed and
     * disabled order by InputSecondaryTextColors.
     */
    public static final LongSelector
        selectOutline = new LongSelector(0),
        selectGap = new LongSelector(1),
        selectStart = new LongSelector(2),
        selectEnd = new LongSelector(3),
        selectFill = new LongSelector(4);

    /**
     * The argument is cast to ColorTheme, so any other type throws ClassCastException. Nothing is
     * cached, so each call reads the palette the theme returns at that moment.
     */
    @Override
    public Object invoke(Object object) {
        return switch (index) {
            case 0 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 1 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().secondaryContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 2 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().secondaryContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 3 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().secondaryContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // Catches index 4 (selectFill) and any out-of-range index such as 7, all of which give
            // secondaryContentColor.
            default -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().secondaryContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
        };
    }
}
