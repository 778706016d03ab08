package app.dispatch5;

import androidx.compose.foundation.layout.ColumnScope;

import app.ui.button.VehicleProgressIndicator;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.order.request.Gender;

/**
 * Renders one gender option. Variant 0 is selected when the gender is MALE, and any other variant
 * is selected when it is FEMALE.
 */
public final class GenderSelectionLambda implements Function3 {
    public final int variant;
    public final Gender gender;
    public final boolean enabled;

    public GenderSelectionLambda(Gender gender, boolean enabled, int variant) {
        this.variant = variant;
        this.gender = gender;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                columnScope.getClass();
                // The draw is skipped only when the low bits equal 16, meaning the composer
                // reports nothing changed.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    VehicleProgressIndicator.progressIndicator(this.gender == Gender.MALE, null, null, false, this.enabled, 0L, 0L, composer, 0, 110);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    VehicleProgressIndicator.progressIndicator(this.gender == Gender.FEMALE, null, null, false, this.enabled, 0L, 0L, composer, 0, 110);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
