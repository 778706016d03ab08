/*
 * Holds one shared ColorValue built from four fixed float components.
 */
package app.render;

import graphics.ColorValue;

public abstract class ColorDefaults {
    public static final ColorValue defaultColor = new ColorValue(0.1f, 0.1f, 0.0f, 1.0f);
}
