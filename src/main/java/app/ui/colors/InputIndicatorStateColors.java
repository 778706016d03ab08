/*
 * Gives indicator colors per state from ColorValueMapper indices 10 to 14, the only block in which
 * every state reads its own palette entry.
 */
package app.ui.colors;

import kotlin.jvm.functions.Function1;

public final class InputIndicatorStateColors implements StateColors {
    /**
     * The single instance is named iconColors rather than instance, and ColorSchemes reads it
     * under that name.
     */
    public static final InputIndicatorStateColors iconColors = new InputIndicatorStateColors();

    @Override
    public Function1 base() {
        return ColorValueMapper.indicatorBase;
    }

    @Override
    public Function1 hover() {
        return ColorValueMapper.indicatorHover;
    }

    @Override
    public Function1 focus() {
        return ColorValueMapper.indicatorFocus;
    }

    @Override
    public Function1 pressed() {
        return ColorValueMapper.indicatorPressed;
    }

    @Override
    public Function1 disabled() {
        // Index 14 reads indicatorDisabledColor.
        return ColorValueMapper.indicatorDragged;
    }

    @Override
    public boolean equals(Object object) {
        // Any two instances are equal, and the constant hashCode keeps hash-based lookups
        // consistent with that.
        return this == object || object instanceof InputIndicatorStateColors;
    }

    @Override
    public int hashCode() {
        return 1478978913;
    }

    @Override
    public String toString() {
        return "InputIndicatorStateColors";
    }
}
