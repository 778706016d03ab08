/*
 * Turns a ColorTheme into a Compose Color for one interaction state of one component role. Each
 * shared instance carries a fixed index, and invoke reads the matching palette entry and passes
 * the long through ColorValue.of. The thirty constants come in blocks of five states (base, hover,
 * focus, pressed, dragged) for the container, description, indicator, label, primary and disabled
 * roles, and the StateColors implementations hand them out. Several indices read the same palette
 * entry, so for one theme their results are equal.
 */
package app.ui.colors;

import androidx.compose.ui.graphics.Color;
import graphics.ColorValue;
import kotlin.jvm.functions.Function1;
import theme.ColorTheme;

public final class ColorValueMapper implements Function1 {

    /**
     * Selects the switch branch in invoke. Every value outside 0 to 28 takes the default branch,
     * the same branch index 29 uses.
     */
    public final int index;

    /**
     * Each index is block * 5 + state, with blocks counted from 0 in declaration order. For
     * example, labelFocus is 3 * 5 + 2 = 17.
     */
    public static final ColorValueMapper

    containerStateBase = new ColorValueMapper(0),
    containerStateHover = new ColorValueMapper(1),
    containerStateFocus = new ColorValueMapper(2),
    containerStatePressed = new ColorValueMapper(3),
    containerStateDragged = new ColorValueMapper(4),

    descriptionBase = new ColorValueMapper(5),
    descriptionHover = new ColorValueMapper(6),
    descriptionFocus = new ColorValueMapper(7),
    descriptionPressed = new ColorValueMapper(8),
    descriptionDragged = new ColorValueMapper(9),

    indicatorBase = new ColorValueMapper(10),
    indicatorHover = new ColorValueMapper(11),
    indicatorFocus = new ColorValueMapper(12),
    indicatorPressed = new ColorValueMapper(13),
    indicatorDragged = new ColorValueMapper(14),

    labelBase = new ColorValueMapper(15),
    labelHover = new ColorValueMapper(16),
    labelFocus = new ColorValueMapper(17),
    labelPressed = new ColorValueMapper(18),
    labelDragged = new ColorValueMapper(19),

    primaryBase = new ColorValueMapper(20),
    primaryHover = new ColorValueMapper(21),
    primaryFocus = new ColorValueMapper(22),
    primaryPressed = new ColorValueMapper(23),
    primaryDragged = new ColorValueMapper(24),

    disabledBase = new ColorValueMapper(25),
    disabledHover = new ColorValueMapper(26),
    disabledFocus = new ColorValueMapper(27),
    disabledPressed = new ColorValueMapper(28),
    disabledDragged = new ColorValueMapper(29);

    /**
     * The constructor is public, so callers can build mappers with other indices, and any unlisted
     * index falls through to the contentColor default.
     */
    public ColorValueMapper(int index) {
        this.index = index;
    }

    /**
     * The argument must be a ColorTheme or the cast throws ClassCastException. Nothing is cached,
     * so each call reflects whatever palette the theme returns at that moment.
     */
    @Override
    public Object invoke(Object object) {
        return switch (index) {
            // All container states, indices 0 to 4, read containerColor, so hover, focus, pressed
            // and dragged match the base color.
            case 0 -> {
                ColorTheme scheme = (ColorTheme) object;
                // Every branch calls palette() again and passes the long it returns straight to
                // ColorValue.of.
                long long_ = scheme.palette().containerColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 1 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().containerColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 2 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().containerColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 3 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().containerColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 4 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().containerColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // Description block: base uses contentColor, hover uses highlightedContentColor, and
            // indices 7 to 9 all use secondaryContentColor.
            case 5 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 6 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().highlightedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // Index 7 is descriptionFocus, so focused, pressed and dragged description text share
            // one color.
            case 7 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().secondaryContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 8 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().secondaryContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 9 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().secondaryContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // The indicator block is the only one with its own palette entry per state, running
            // from indicatorColor at 10 to indicatorDisabledColor at 14.
            case 10 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().indicatorColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 11 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().indicatorHoverColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 12 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().indicatorFocusColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 13 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().indicatorPressedColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // Index 14 is what InputIndicatorStateColors.disabled() hands out.
            case 14 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().indicatorDisabledColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // The label block matches the description block for base and hover, then uses
            // mutedContentColor for 17 to 19.
            case 15 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // Index 16, labelHover, gives the same color as descriptionHover at 6, because both
            // read highlightedContentColor.
            case 16 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().highlightedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 17 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().mutedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 18 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().mutedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 19 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().mutedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // Primary block: contentColor is used only at base, and indices 21 to 24 all use
            // mutedContentColor.
            case 20 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // Unlike label hover at 16, primary hover at 21 already reads the muted color.
            case 21 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().mutedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 22 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().mutedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 23 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().mutedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 24 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().mutedContentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // The disabled block starts here, and 25 to 28 and the default all read contentColor.
            case 25 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 26 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 27 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            case 28 -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
            // Covers index 29 (disabledDragged) and every out-of-range index such as 30 or -1, all
            // of which yield contentColor.
            default -> {
                ColorTheme scheme = (ColorTheme) object;
                long long_ = scheme.palette().contentColor();
                Color color = ColorValue.of(long_);
                yield color;
            }
        };
    }
}
