/*
 * Turns a PackageDetailsViewModel into a no-argument callback whose action is fixed by the index
 * given at construction. Index 0 asks the view model to refresh, and any other index sends the
 * dismiss event. With a null view model nothing happens, and every call returns Unit.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.packagedetails.DetailsDismissEvent;
import app.packagedetails.PackageDetailsViewModel;

public final class ActionCallbackInvoker implements Function0 {
    public final int index;
    public final PackageDetailsViewModel viewModel;

    public ActionCallbackInvoker(PackageDetailsViewModel packageDetailsViewModel, int i) {
        this.index = i;
        this.viewModel = packageDetailsViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        PackageDetailsViewModel packageDetailsViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                if (packageDetailsViewModel != null) {
                    packageDetailsViewModel.refresh();
                }
                break;
            default:
                if (packageDetailsViewModel != null) {
                    packageDetailsViewModel.sendEvent(DetailsDismissEvent.INSTANCE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
