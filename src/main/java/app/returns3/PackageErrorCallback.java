/*
 * Callback that reports a package check result for one item. Id 0 sends MISMATCH and any other id
 * sends BAD_PACKAGE, each tagged with state.internalCode, which matches the id split used by
 * PackageErrorBanner.
 */
package app.returns3;

import app.cart.model.PackageCheckResult;
import app.core.coroutines.BaseViewModel;
import app.packagecheck.DefectEntity;
import app.packagecheck.PackageCheckEvent;

import kotlin.jvm.functions.Function0;

import app.core7.Unit;

public final class PackageErrorCallback implements Function0 {
    public final int $id;
    public final BaseViewModel onResult;
    public final DefectEntity state;

    public PackageErrorCallback(BaseViewModel baseViewModel, DefectEntity defectEntity, int i) {
        this.$id = i;
        this.onResult = baseViewModel;
        this.state = defectEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                BaseViewModel baseViewModel = this.onResult;
                // A null view model makes the call do nothing; Unit is returned either way.
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(new PackageCheckEvent(this.state.internalCode, PackageCheckResult.MISMATCH));
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel2 = this.onResult;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(new PackageCheckEvent(this.state.internalCode, PackageCheckResult.BAD_PACKAGE));
                }
                return Unit.INSTANCE;
        }
    }
}
