/*
 * Stores a resumed result and hands control back to PupToScUnloadingReserveViewModel.confirmCancel
 * with this frame.
 */
package app.checkout.flow;

import suspending.ResumableFrame;

public final class PollingContinuation extends ResumableFrame {
    public final PupToScUnloadingReserveViewModel owner;
    public int label;
    public Object result;

    public PollingContinuation(PupToScUnloadingReserveViewModel pupToScUnloadingReserveViewModel, ResumableFrame continuation) {
        super(continuation);
        this.owner = pupToScUnloadingReserveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, then re-enters confirmCancel.
        this.label |= 0x80000000;
        return this.owner.confirmCancel(this);
    }

}
