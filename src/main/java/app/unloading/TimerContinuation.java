/*
 * Continuation frame for ValbeBexService.runTimer, holding a long savedTime besides the outcome
 * and label.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {

	public long savedTime;
	public int label;
	public Object result;
	public final ValbeBexService this$0;

	public TimerContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = valbeBexService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags label's sign bit, then re-enters runTimer with this frame, so runTimer can tell a
		// resumption from a new call.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.runTimer(this);
	}
}
