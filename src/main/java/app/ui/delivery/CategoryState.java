package app.ui.delivery;

import app.packagedetails.ArrivePointAction;
import app.packagedetails.PackageDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the package details (DeliveryLambda kind 4). Kind 1 is its bottom button: the view
 * model takes it as ArrivePointAction, as the built DriverScreens.PackageDetailsScreen's button
 * sends it (guess). Nothing happens when the view model is null.
 */
public final class CategoryState implements Function0 {
    public final PackageDetailsViewModel viewModel;
    public final int kind;

    public CategoryState(PackageDetailsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("CategoryState kind " + kind + " stands in no built caller");
        }
        if (viewModel != null) {
            viewModel.sendEvent(ArrivePointAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
