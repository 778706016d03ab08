/*
 * Holds ConfigState.load's suspended state alongside its time and qrModel fields. invokeSuspend
 * stores the resumed value in result and re-enters load with a null first argument and this frame.
 */
package app.emit;

import app.courier.model.DynamicQrModel;

public final class SnapshotContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public long time;
	public int label;
	public DynamicQrModel qrModel;
	public final ConfigState configState;

	public SnapshotContinuation(ConfigState configState, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.configState = configState;
	}

	@Override 
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags the frame as resumed before re-entering the suspend function.
		this.label |= Integer.MIN_VALUE;
		return this.configState.load(null, this);
	}
}
