/*
 * Builds one shared TextStyle2 once, from TextStyle2.defaultValue, BodyMedium.defaultLargeSpacing
 * and a BorderStroke in Color2.transparent.
 */
package design.tokens;

import app.codec.TextStyle2;
import typography.BodyMedium;
import ui.brush.BorderStroke;
import ui.brush.Color2;

public abstract class TextDefaults {
    public static final TextStyle2 defaultStyle = TextStyle2.create(TextStyle2.defaultValue, 0L, 0L, null, null, null, 0L, null, 0, 0L, BodyMedium.defaultLargeSpacing, new BorderStroke(Color2.transparent, 0, 0), 15204351);
}
