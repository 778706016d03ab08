/*
 * Holds the resumption state for SuspendCalls.invokeCall, keeping the scope and an error across
 * suspension points.
 */
package network;

import bd.ShipmentViewModel;

import mp.SuspendCalls;

import xo.SuspendContinuation;

public final class ResponseCallContinuation extends SuspendContinuation {

	public Object result;
	public int label;
	public ShipmentViewModel scope;
	public Throwable error;

	public ResponseCallContinuation(vo.Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting label's sign bit before re-entering invokeCall marks the call as a resumption of
		// the stored state.
		this.label |= Integer.MIN_VALUE;
		return SuspendCalls.invokeCall(null, null, null, this);
	}
}
