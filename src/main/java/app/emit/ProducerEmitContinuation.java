/*
 * Keeps the suspended state of MultiCaseCollector.emit. invokeSuspend records the resumed value in
 * result and re-enters emit with a null value and this frame, so emit picks up from its label.
 */
package app.emit;

import app.coroutines.MultiCaseCollector;

public final class ProducerEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final MultiCaseCollector collector;
	public Object result;
	public int label;

	public ProducerEmitContinuation(MultiCaseCollector collector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override 
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags the frame as resumed before re-entering emit.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
