/*
 * Supplies secondary text colors per state through LongSelector rather than ColorValueMapper. Base
 * uses contentColor, and every other state uses secondaryContentColor.
 */
package app.ui.colors;

import kotlin.jvm.functions.Function1;

public final class InputSecondaryTextColors implements StateColors {

    public static final InputSecondaryTextColors instance = new InputSecondaryTextColors();

    @Override
    public Function1 base() {
        // LongSelector index 0 is the only one of the five that reads contentColor.
        return LongSelector.selectOutline;
    }

    @Override
    public Function1 hover() {
        return LongSelector.selectGap;
    }

    @Override
    public Function1 focus() {
        return LongSelector.selectStart;
    }

    @Override
    public Function1 pressed() {
        return LongSelector.selectEnd;
    }

    @Override
    public Function1 disabled() {
        // Index 4 is served by LongSelector's default branch.
        return LongSelector.selectFill;
    }

    @Override
    public boolean equals(Object object) {
        // Equality is by class, with a constant hashCode to match.
        return this == object || object instanceof InputSecondaryTextColors;
    }

    @Override
    public int hashCode() {
        return -1783389662;
    }

    @Override
    public String toString() {
        return "InputSecondaryTextColors";
    }
}
