/*
 * Supplies a default value for a provider slot chosen by the integer kind given at construction.
 * Each invoke builds or looks up the value anew.
 */
package app.domain;

import app.locale2.Language;
import app.platform.ShapeDefaults;
import app.typography.ThemeEntries;
import app.typography.TypographyFactory;
import kotlin.jvm.functions.Function0;
import layout.PaddingModifiers;
import theme.ThemeColors;

public final class ProvidedValues implements Function0 {
    public final int kind;

    public ProvidedValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kinds 19 to 25 return a value: language, colors, typography, shapes, false (boxed
        // to Boolean), zero padding and a NaN dp. Any other kind throws IllegalStateException
        // naming the kind.
        switch (kind) {
            case 21:
                return TypographyFactory.defaultTypography;
            case 25:
                return ThemeEntries.boxedDp(Float.NaN);
            case 24:
                return PaddingModifiers.paddingValues(0.0F, 0.0F);
            case 20:
                return ThemeColors.light;
            case 22:
                return ShapeDefaults.defaultShapes;
            case 19:
                return Language.RU;
            case 23:
                return false;
            // The other kinds wait in ProvidedValues.2.java for the classes they name.
            default:
                throw new IllegalStateException("ProvidedValues kind " + kind + " is not built yet");
        }
    }
}
