/*
 * Holds the suspended state of the static ScanLoadingViewModel.handleTimeIsUp, plus a deliveryInfo
 * slot. invokeSuspend stores the resumed value and re-enters it with viewModel and this frame. The
 * constructor accepts only a ContinuationImpl parent.
 */
package app.emit;

import app.checkout.model.DeliveryInfo;

public final class StreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public int label;
    public DeliveryInfo deliveryInfo;
	public final ScanLoadingViewModel viewModel;

	public StreamContinuation(ScanLoadingViewModel scanLoadingViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = scanLoadingViewModel;
	}

	@Override 
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags the frame as resumed before re-entering the suspend function.
		this.label |= Integer.MIN_VALUE;
		return ScanLoadingViewModel.handleTimeIsUp(this.viewModel, this);
	}
}
