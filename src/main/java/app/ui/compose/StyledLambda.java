/*
 * Composes one of several styled pieces chosen by classId. Only kind 1 is handled here: it passes
 * value to ChipsKt.Labeled in the theme's body style and body color, while any other kind throws.
 * The second constructor takes the same value and kind but ignores its middle int.
 */
package app.ui.compose;


import kotlin.jvm.functions.Function2;

import theme.ThemeColors;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import app.ui.button.ChipsKt;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;



import kotlin.Unit;

public final class StyledLambda implements Function2 {
    public final String value;
    public final int classId;

    public StyledLambda(String value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 1: {
                Composer composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // Runs unless bit 1 is set with the force bit 0 clear, meaning the caller reported
                // nothing changed; then the group is skipped.
                if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Style and tint come from composition locals, so a theme change higher up
                    // reaches this text.
                    TextStyle style = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                    long tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).bodyColor();
                    ChipsKt.Labeled(this.value, style, 0L, tint, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                            0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                            0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kinds wait out of the build in StyledLambda.2.java.
                throw new IllegalStateException("StyledLambda kind " + this.classId + " is not in the build");
        }
    }

    public StyledLambda(String value, int ignored, int classId) {
        this.classId = classId;
        this.value = value;
    }
}
