/*
 * Forwards a result to a PriviRixViewModel. Variant 0 takes a String and sends DeletePhoto
 * carrying it, doing nothing when the view model is null. Any other variant takes an Exception and
 * sends PhotoErrorEvent, whatever the exception holds.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import app.tare.defect2.DeletePhoto;
import app.tare.defect2.PhotoErrorEvent;
import app.tare.defect2.PriviRixViewModel;
import kotlin.Unit;

public final class ResultForwarder implements Function1 {
    public final int variant;
    public final PriviRixViewModel viewModel;

    public ResultForwarder(PriviRixViewModel priviRixViewModel, int i) {
        this.variant = i;
        this.viewModel = priviRixViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast to String, so any other type throws ClassCastException.
                String it = (String) obj;
                PriviRixViewModel priviRixViewModel = this.viewModel;
                if (priviRixViewModel != null) {
                    priviRixViewModel.onEvent(new DeletePhoto(it));
                }
                return Unit.INSTANCE;
            default:
                Exception it2 = (Exception) obj;
                this.viewModel.onEvent(PhotoErrorEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
