/*
 * Composable lambda that renders a CargoSummary through ResponseParser.render with a stored
 * modifier. Both variants do the same thing: cast the first argument to the composer, pass the
 * summary and modifier, and derive the changed flags from updateChangedFlags(1). The second
 * argument is never read.
 */
package app.ui.compose3;

import app.cargo.CargoSummary;
import app.cargo2.ResponseParser;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class PriceRowRenderer implements Function2 {
    public final int variant;
    public final CargoSummary details;
    public final Modifier modifier;

    /**
     * Only the last int becomes the variant; the third parameter is not stored.
     */
    public PriceRowRenderer(CargoSummary data, Modifier modifier2, int i, int i2) {
        this.variant = i2;
        this.details = data;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o1;
                CargoSummary data = this.details;
                Modifier modifier2 = this.modifier;

                // The flags come from the constant 1 rather than from the caller, so render
                // receives the same value on every invocation.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ResponseParser.render(data, modifier2, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) o1;
                CargoSummary data2 = this.details;
                Modifier modifier2_2 = this.modifier;

                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ResponseParser.render(data2, modifier2_2, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
