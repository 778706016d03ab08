package app.typography;

import ui.brush.BorderStroke;
import ui.brush.Color2;

/**
 * Holds the one stroke value shared by every style that TypographyFactory builds.
 */
public abstract class BorderDefaults {
    public static final BorderStroke stroke = new BorderStroke(Color2.value, 0, 0);
}
