/*
 * A Function2 that stores the arguments of one DriverLicenseSection call and, each time it is
 * invoked with a Composer, calls DriverLicenseSection again with those same values. The stored
 * values are final, so every invocation repeats the same call and only the Composer changes.
 */
package app.ui.form;

import app.model.Country;

import app.calendar.DayOfWeekCode;

import app.delivery.util.AppUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Restarts DriverLicenseSection with the captured arguments.
public final class FormStepInvoker implements Function2 {
    public final Country country;
    public final DayOfWeekCode currentStep;
    public final boolean isPhoneCached;
    public final Function1 onBirthDateChange;
    public final String onCountryChange;
    public final boolean onDocumentNumberChange;
    public final DayOfWeekCode onDocumentTypeChange;
    public final int submitError;
    public final Function1 totalAmountState;
    public final int totalError;

    /**
     * Parameter order differs from field order; invoke passes the values back in this constructor
     * order.
     */
    public FormStepInvoker(Country country, String onCountryChange, DayOfWeekCode currentStep, DayOfWeekCode onDocumentTypeChange, boolean onDocumentNumberChange, Function1 onBirthDateChange, Function1 totalAmountState, boolean isPhoneCached, int submitError, int totalError) {
        this.country = country;
        this.onCountryChange = onCountryChange;
        this.currentStep = currentStep;
        this.onDocumentTypeChange = onDocumentTypeChange;
        this.onDocumentNumberChange = onDocumentNumberChange;
        this.onBirthDateChange = onBirthDateChange;
        this.totalAmountState = totalAmountState;
        this.isPhoneCached = isPhoneCached;
        this.submitError = submitError;
        this.totalError = totalError;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // submitError | 1 sets the lowest bit before updateChangedFlags adjusts it; with
        // submitError 6 the value passed in is 7. totalError goes through unchanged.
        AppUtils.DriverLicenseSection(this.country, this.onCountryChange, this.currentStep, this.onDocumentTypeChange, this.onDocumentNumberChange, this.onBirthDateChange, this.totalAmountState, this.isPhoneCached, composer, RecomposeScopeImplKt.updateChangedFlags(this.submitError | 1), this.totalError);
        return Unit.INSTANCE;
    }
}
