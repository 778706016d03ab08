/*
 * Holds one shared FloatRect whose four coordinates are all NaN.
 */
package focus;

import app.util.FloatRect;

public final class FocusConstants {
    public static final FloatRect INVALID_BOUNDS = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
}
