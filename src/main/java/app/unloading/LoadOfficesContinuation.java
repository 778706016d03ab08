/*
 * Continuation frame for ValbeBexService.loadOffices: resuming it stores the outcome in result and
 * calls loadOffices again with this frame.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadOfficesContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final ValbeBexService ud;

	public LoadOfficesContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
		super(continuation);
		this.ud = valbeBexService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit on label marks the frame as resumed for loadOffices.
		this.label |= Integer.MIN_VALUE;
		return this.ud.loadOffices(this);
	}
}
