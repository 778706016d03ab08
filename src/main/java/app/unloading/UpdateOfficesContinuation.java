/*
 * Continuation frame for ValbeBexService.updateOffices: resuming it stores the outcome in result
 * and calls updateOffices again with this frame.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateOfficesContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final ValbeBexService this$0;

	public UpdateOfficesContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = valbeBexService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit on label marks the frame as resumed for updateOffices.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.updateOffices(this);
	}
}
