package theme;

/**
 * A themed input style. The state selectors of app.ui.colors (ColorValueMapper, LongSelector) read
 * one colour of its palette for each interaction state.
 */
public interface ColorTheme {
    Palette palette();

    /**
     * The input's colours, each a packed Compose colour.
     */
    interface Palette {
        long containerColor();

        long contentColor();

        long highlightedContentColor();

        long mutedContentColor();

        long secondaryContentColor();

        long indicatorColor();

        long indicatorHoverColor();

        long indicatorFocusColor();

        long indicatorPressedColor();

        long indicatorDisabledColor();
    }
}
