/*
 * Turns a ScToScLoadingQrViewModel and a fixed index into a no-argument callback. Each invoke maps
 * the index to one or two tap, swipe or progress events, sends them to the view model and returns
 * Unit. Index 3 is the only case that sends two events. A null view model means nothing is sent,
 * while Unit is still returned.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.gate.qr.ProgressDoneEvent;
import app.gate.qr.ScToScLoadingQrViewModel;
import app.gate.swipe.SwipeLeftEvent;
import app.gate.swipe.SwipeRightEvent;
import app.gate.tap.PrimaryTapEvent;
import app.gate.tap.SecondaryTapEvent;
import app.gate.tap.TertiaryTapEvent;

/**
 * Sends events to the {@link ScToScLoadingQrViewModel}; caseIndex picks which.
 */
public final class ProgressEventCallback implements Function0 {

    /**
     * 0 sends a secondary tap, 1 a swipe left, 2 a primary tap, 3 a swipe right then a swipe left,
     * and 4 a tertiary tap. Any other value, such as 5 or -1, sends ProgressDoneEvent.
     */
    public final int caseIndex;
    public final ScToScLoadingQrViewModel source;

    public ProgressEventCallback(ScToScLoadingQrViewModel viewModel, int lambdaOrdinal) {
        this.caseIndex = lambdaOrdinal;
        this.source = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                if (this.source != null) this.source.sendEvent(SecondaryTapEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.source != null) this.source.sendEvent(SwipeLeftEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.source != null) this.source.sendEvent(PrimaryTapEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                // Two events in a row
                if (this.source != null) {
                    this.source.sendEvent(SwipeRightEvent.INSTANCE);
                    this.source.sendEvent(SwipeLeftEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (this.source != null) this.source.sendEvent(TertiaryTapEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                if (this.source != null) this.source.sendEvent(ProgressDoneEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
