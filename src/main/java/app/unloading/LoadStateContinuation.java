/*
 * Continuation frame for loadState: resuming it stores the outcome in result and re-enters the
 * method with this frame.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final ValbeBexService ud;

	public LoadStateContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
		super(continuation);
		this.ud = valbeBexService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Unlike the other frames, this one calls the static ValbeBexService.loadState and passes
		// the held service explicitly.
		return ValbeBexService.loadState(this.ud, this);
	}
}
