/*
 * Supplies container colors for each interaction state as a singleton with no fields. Every method
 * returns a shared ColorValueMapper from indices 0 to 4, so repeated calls return the same object.
 */
package app.ui.colors;

import kotlin.jvm.functions.Function1;

public final class ContainerStateColors implements StateColors {

    public static final ContainerStateColors instance = new ContainerStateColors();

    @Override
    public Function1 base() {
        return ColorValueMapper.containerStateBase;
    }

    @Override
    public Function1 hover() {
        return ColorValueMapper.containerStateHover;
    }

    @Override
    public Function1 focus() {
        return ColorValueMapper.containerStateFocus;
    }

    @Override
    public Function1 pressed() {
        return ColorValueMapper.containerStatePressed;
    }

    /**
     * Index 4 reads containerColor like the other four states.
     */
    @Override
    public Function1 disabled() {
        return ColorValueMapper.containerStateDragged;
    }

    /**
     * All instances count as equal, and hashCode returns one constant to stay consistent with
     * that.
     */
    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof ContainerStateColors;
    }

    @Override
    public int hashCode() {
        return 12224603;
    }

    @Override
    public String toString() {
        return "ContainerStateColors";
    }
}
