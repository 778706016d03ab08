/*
 * Hands out the disabled-block mappers, indices 25 to 29, for each state. All of them resolve to
 * contentColor, so the color does not change with state.
 */
package app.ui.colors;

import kotlin.jvm.functions.Function1;

/**
 * Keeps Object's identity-based equals and hashCode, so only the same reference compares equal.
 */
public final class InputDisabledColors implements StateColors {
    public static final InputDisabledColors instance = new InputDisabledColors();

    @Override
    public Function1 base() {
        return ColorValueMapper.disabledBase;
    }

    @Override
    public Function1 hover() {
        return ColorValueMapper.disabledHover;
    }

    @Override
    public Function1 focus() {
        return ColorValueMapper.disabledFocus;
    }

    @Override
    public Function1 pressed() {
        return ColorValueMapper.disabledPressed;
    }

    @Override
    public Function1 disabled() {
        return ColorValueMapper.disabledDragged;
    }
}
