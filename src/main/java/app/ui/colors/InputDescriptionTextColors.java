/*
 * Maps each interaction state of description text to a ColorValueMapper from the block at indices
 * 5 to 9. The class holds no fields, and its shared instance is exposed through ColorSchemes.
 */
package app.ui.colors;

import kotlin.jvm.functions.Function1;

public final class InputDescriptionTextColors implements StateColors {
    public static final InputDescriptionTextColors instance = new InputDescriptionTextColors();


    @Override
    public Function1 base() {
        return ColorValueMapper.descriptionBase;
    }

    @Override
    public Function1 hover() {
        // Index 6 reads highlightedContentColor.
        return ColorValueMapper.descriptionHover;
    }

    @Override
    public Function1 focus() {
        return ColorValueMapper.descriptionFocus;
    }

    @Override
    public Function1 pressed() {
        return ColorValueMapper.descriptionPressed;
    }

    @Override
    public Function1 disabled() {
        // Index 9 gives the same secondaryContentColor as focus and pressed.
        return ColorValueMapper.descriptionDragged;
    }

    @Override
    public boolean equals(Object object) {
        // Equality is by class, so any instance equals instance, and the fixed hashCode matches
        // that.
        return this == object || object instanceof InputDescriptionTextColors;
    }

    @Override
    public int hashCode() {
        return -307738006;
    }

    @Override
    public String toString() {
        return "InputDescriptionTextColors";
    }
}
