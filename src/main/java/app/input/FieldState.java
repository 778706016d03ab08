package app.input;

import yo.a_2;

import yo.b_2;

/**
 * Visual states of a text field.
 */
public enum FieldState {
    Default,
    Hovered,
    Focused,
    Disabled,
    Error;

    private static final /* synthetic */ a_2 $ENTRIES = new b_2(values());
}
