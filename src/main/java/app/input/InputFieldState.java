package app.input;

/**
 * What a text field shows of its state (its border), in priority order: disabled, then an error,
 * then focus, then hover, else the default.
 */
public enum InputFieldState {
    Disabled,
    Error,
    Focused,
    Hovered,
    Default
}
