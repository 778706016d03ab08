/*
 * Continuation frame for ValbeBexService.poll, holding an int savedTime besides the outcome and
 * label.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {

	public int savedTime;
	public int label;
	public Object result;
	public final ValbeBexService this$0;

	public PollContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = valbeBexService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags label's sign bit, then re-enters poll with 0 and this frame, so poll can tell a
		// resumption from a new call.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.poll(0, this);
	}
}
