package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.feedback2.SelectionCallStatusViewState;

/**
 * Redraws one part of the call-status screen; kind 0 header, 1 list, other values buttons.
 */
public final class StateLambda implements gp.p_2 {
    public final SelectionCallStatusViewState state;
    public final BaseViewModel onEvent;

    public final int kind;

    /**
     * i is not stored and only sets the constructor's shape; flags are recomputed on each call.
     */
    public StateLambda(
            SelectionCallStatusViewState state,
            BaseViewModel onEvent,
            int i,
            int i2
    ) {
        this.kind = i2;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(
            Object aComposer,
            Object integer
    ) {
        int kind = this.kind;
        e3.i0 composer = (e3.i0) aComposer;
        ((Integer) integer).getClass();
        int i;
        switch (kind) {
            case 0 -> {
                // Each kind forces recomposition with a fixed flag; no default mask is passed to
                // these screens.
                i = e3.h_2.F(1);
                DeliveryScreens.callStatusHeader(state,
                        this.onEvent,
                        composer,
                        i);
            }
            case 1 -> {
                i = e3.h_2.F(1);
                DeliveryScreens.callStatusList(state,
                        this.onEvent,
                        composer,
                        i);
            }
            default -> {
                i = e3.h_2.F(1);
                DeliveryScreens.callStatusButtons(state,
                        this.onEvent,
                        composer,
                        i);
            }
        }
        return ro.b0_2.a;
    }
}
