/*
 * Supplies label text colors per state through indices 15 to 19. Base reads contentColor, hover
 * reads highlightedContentColor, and the other three states read mutedContentColor.
 */
package app.ui.colors;

import kotlin.jvm.functions.Function1;

public final class InputLabelTextColors implements StateColors {
    public static final InputLabelTextColors instance = new InputLabelTextColors();


    @Override
    public Function1 base() {
        return ColorValueMapper.labelBase;
    }

    @Override
    public Function1 hover() {
        return ColorValueMapper.labelHover;
    }

    @Override
    public Function1 focus() {
        // Focus, pressed and disabled (17, 18 and 19) yield the same muted color for a given
        // theme.
        return ColorValueMapper.labelFocus;
    }

    @Override
    public Function1 pressed() {
        return ColorValueMapper.labelPressed;
    }

    @Override
    public Function1 disabled() {
        return ColorValueMapper.labelDragged;
    }

    @Override
    public boolean equals(Object object) {
        // Instances are equal by class, and the fixed hashCode keeps hashing consistent with that.
        return this == object || object instanceof InputLabelTextColors;
    }

    @Override
    public int hashCode() {
        return 1846198306;
    }

    @Override
    public String toString() {
        return "InputLabelTextColors";
    }
}
