/*
 * Continuation frame for ValbeBexService.refresh, holding one object in L$0 besides the outcome
 * and label.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
	public Object L$0;
	public int label;
	public Object result;
	public final ValbeBexService ud;

	public RefreshContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
		super(continuation);
		this.ud = valbeBexService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags label's sign bit, then re-enters refresh with this frame, so refresh can tell a
		// resumption from a new call.
		this.label |= Integer.MIN_VALUE;
		return this.ud.refresh(this);
	}
}
