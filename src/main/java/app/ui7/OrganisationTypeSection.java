/*
 * Calls VehicleProgressIndicator.progressIndicator for one legal-form option of a registration
 * view state, passing true as its first flag when the selected legal type matches that option.
 * Case 0 tests for LegalForm.ORGANISATION and every other index tests for LegalForm.IP. Both
 * branches also pass a flag that CommonHelpers.isSpecialItem derives from the screen state.
 */
package app.ui7;

import app.model3.LegalForm;
import app.ui.button.VehicleProgressIndicator;
import app.ui.common.CommonHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import registration.legaltype.SelectionLegalTypeViewState;
import androidx.compose.runtime.Composer;

public final class OrganisationTypeSection implements Function3 {
    public final int caseIndex;

    @Override
	public final Object invoke(final Object o, final Object o2, final Object o3) {
        // All three arguments are cast before the switch, so an argument of the wrong type fails
        // in either branch; a null column scope fails at getClass inside the branch.
        final ColumnScope columnScope = (ColumnScope) o;
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        switch (caseIndex) {
            default: {
                columnScope.getClass();
                // Run-or-skip test on the change flags: flags 0x10 make (n & 0x11) != 0x10 false,
                // and 0x11 makes it true. When the composer declines, skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
                    final SelectionLegalTypeViewState info = this.info;
                    // Reads the selected legal type and screenState without a null check, so a null info
                    // throws NullPointerException once the branch runs.
                    VehicleProgressIndicator.progressIndicator(info.getSelectedLegalType() == LegalForm.IP, null, null, false, CommonHelpers.isSpecialItem(info.getScreenState()), 0L, 0L, composer, 0, 110);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                columnScope.getClass();
                if (composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
                    // Same test and call as the default branch, except that the compared legal
                    // form is ORGANISATION.
                    final SelectionLegalTypeViewState info = this.info;
                    VehicleProgressIndicator.progressIndicator(info.getSelectedLegalType() == LegalForm.ORGANISATION, null, null, false, CommonHelpers.isSpecialItem(info.getScreenState()), 0L, 0L, composer, 0, 110);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final SelectionLegalTypeViewState info;

    public OrganisationTypeSection(final SelectionLegalTypeViewState info, final int n) {
        this.caseIndex = n;
        this.info = info;
    }
}
