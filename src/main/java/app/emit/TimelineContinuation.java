/*
 * Holds the suspended state of the static ScanLoadingViewModel.scanAndNavigate, with time, step,
 * labeledValue, cursor, savedId and nextId fields beside result and label. invokeSuspend stores
 * the resumed value and re-enters scanAndNavigate with viewModel, a null argument and this frame.
 */
package app.emit;

import app.data.Cursor;
import app.scan3.LabeledValue;

public final class TimelineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public long time;
	public int step;
    public LabeledValue labeledValue;
    public Cursor cursor;
	public Long savedId;
	public Long nextId;
	public int label;
	public Object result;
	public final ScanLoadingViewModel viewModel;

	public TimelineContinuation(ScanLoadingViewModel scanLoadingViewModel, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.viewModel = scanLoadingViewModel;
	}

	@Override 
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags the frame as resumed before re-entering the suspend function.
		this.label |= Integer.MIN_VALUE;
		return ScanLoadingViewModel.scanAndNavigate(this.viewModel, null, this);
	}
}
