/*
 * Continuation frame for ValbeBexService.saveState. It holds an OnClickImHere in L$0, an object in
 * L$1 and four strings in L$2 to L$5.
 */
package app.unloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
	public OnClickImHere L$0;
	public Object L$1;
	public String L$2;
	public String L$3;
	public String L$4;
	public String L$5;

	public int label;
	public Object result;
	public final ValbeBexService this$0;

	public SaveStateContinuation(ValbeBexService valbeBexService, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = valbeBexService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags label's sign bit, then re-enters saveState with null and this frame.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.saveState(null, this);
	}
}
