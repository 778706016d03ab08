/*
 * Holds the resumption state for AppUiKt.writeBodyTo, keeping the output stream and the current
 * label between suspension points.
 */
package network;

import java.io.IOException;
import java.io.OutputStream;

import app.ui6.AppUiKt;

import xo.SuspendContinuation;

public final class RequestBodyWriterContinuation extends SuspendContinuation {

	public int label;
	public Object result;
	public OutputStream output;

	public RequestBodyWriterContinuation(vo.Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object obj) throws IOException {
		this.result = obj;
		// The sign bit in label marks a resumption, so writeBodyTo continues from the stored label
		// rather than starting again.
		this.label |= Integer.MIN_VALUE;
		return AppUiKt.writeBodyTo(null, null, null, this);
	}
}
