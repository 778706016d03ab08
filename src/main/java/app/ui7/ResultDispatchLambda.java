/*
 * Zero-argument handler that sends one event singleton to a ScToPupLoadingQrViewModel, chosen by
 * mode. Mode 0 sends SwipeLeftEvent, 1 sends SwipeRightEvent, 2 sends TertiaryTapEvent and 3 sends
 * SecondaryTapEvent. Any other value sends PrimaryTapEvent. Each branch does nothing when the view
 * model is null and returns Unit.
 */
package app.ui7;

import app.gate.events.SwipeLeftEvent;
import app.gate.events.SwipeRightEvent;
import app.qr.events.PrimaryTapEvent;
import app.qr.events.SecondaryTapEvent;
import app.qr.events.TertiaryTapEvent;
import app.loading.ScToPupLoadingQrViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultDispatchLambda implements Function0 {
    /**
     * The tap events run opposite to the mode order: 2 gives tertiary and 3 secondary, while 4, or
     * any value outside 0 to 3, gives primary.
     */
    public final int mode;
    public final ScToPupLoadingQrViewModel viewModel;

    /**
     * No range check is made; for example, mode -1 behaves like 4 and sends PrimaryTapEvent.
     */
    public ResultDispatchLambda(ScToPupLoadingQrViewModel scToPupLoadingQrViewModel, int mode) {
        this.mode = mode;
        this.viewModel = scToPupLoadingQrViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ScToPupLoadingQrViewModel scToPupLoadingQrViewModel = this.viewModel;
                if (scToPupLoadingQrViewModel != null) {
                    scToPupLoadingQrViewModel.sendEvent(SwipeLeftEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                ScToPupLoadingQrViewModel scToPupLoadingQrViewModel2 = this.viewModel;
                if (scToPupLoadingQrViewModel2 != null) {
                    scToPupLoadingQrViewModel2.sendEvent(SwipeRightEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                ScToPupLoadingQrViewModel scToPupLoadingQrViewModel3 = this.viewModel;
                if (scToPupLoadingQrViewModel3 != null) {
                    scToPupLoadingQrViewModel3.sendEvent(TertiaryTapEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                ScToPupLoadingQrViewModel scToPupLoadingQrViewModel4 = this.viewModel;
                if (scToPupLoadingQrViewModel4 != null) {
                    scToPupLoadingQrViewModel4.sendEvent(SecondaryTapEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                ScToPupLoadingQrViewModel scToPupLoadingQrViewModel5 = this.viewModel;
                if (scToPupLoadingQrViewModel5 != null) {
                    scToPupLoadingQrViewModel5.sendEvent(PrimaryTapEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
