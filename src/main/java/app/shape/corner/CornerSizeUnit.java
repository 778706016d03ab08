/*
 * Tells whether a parsed corner size is in pixels or a fraction.
 */
package app.shape.corner;

public enum CornerSizeUnit {
    PERCENT,
    PIXELS
}
