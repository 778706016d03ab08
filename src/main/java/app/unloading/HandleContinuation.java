/*
 * Continuation frame for ValbeBexService.handle, holding a boolean in Z$0 and a SuspendLambda in
 * L$0 alongside the outcome and label.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HandleContinuation extends ContinuationImpl {
	public boolean Z$0;
	public SuspendLambda L$0;
	public int label;
	public Object result;
	public final ValbeBexService this$0;

	public HandleContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = valbeBexService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags label's sign bit, then re-enters handle with false, null and this frame, so handle
		// can tell a resumption from a new call.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.handle(false, null, this);
	}
}
