/*
 * Supplies primary text colors per state through indices 20 to 24. Only base reads contentColor,
 * and every other state reads mutedContentColor.
 */
package app.ui.colors;

import kotlin.jvm.functions.Function1;

public final class InputPrimaryTextColors implements StateColors {
    public static final InputPrimaryTextColors instance = new InputPrimaryTextColors();


    @Override
    public Function1 base() {
        return ColorValueMapper.primaryBase;
    }

    @Override
    public Function1 hover() {
        // Index 21, so for one theme hover, focus, pressed and disabled all return equal colors.
        return ColorValueMapper.primaryHover;
    }

    @Override
    public Function1 focus() {
        return ColorValueMapper.primaryFocus;
    }

    @Override
    public Function1 pressed() {
        return ColorValueMapper.primaryPressed;
    }

    @Override
    public Function1 disabled() {
        return ColorValueMapper.primaryDragged;
    }

    @Override
    public boolean equals(Object object) {
        // Any instance of this class equals any other, and the constant hashCode matches that
        // rule.
        return this == object || object instanceof InputPrimaryTextColors;
    }

    @Override
    public int hashCode() {
        return 1518097776;
    }

    @Override
    public String toString() {
        return "InputPrimaryTextColors";
    }
}
