/*
 * Holds MappedFlow.emit's suspended state. invokeSuspend saves the resumed value in result and
 * calls emit again with a null value and this frame, so emit continues from label.
 */
package app.emit;

public final class ChannelEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final MappedFlow flow;
	public Object result;
	public int label;

	public ChannelEmitContinuation(MappedFlow mappedFlow, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.flow = mappedFlow;
	}

	@Override 
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Flags the frame as resumed before re-entering emit.
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
