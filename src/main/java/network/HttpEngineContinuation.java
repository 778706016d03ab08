/*
 * Holds the suspension state for AndroidHttpEngine.execute. Its fields keep the call context,
 * scope, request, response, connection and result across suspension points, and resuming re-enters
 * execute with this object.
 */
package network;

import bd.ShipmentViewModel;

import io.RequestData;

import java.io.IOException;
import java.net.HttpURLConnection;

import vo.CallContext;

import xo.SuspendContinuation;

import zn.ResponseData;

public final class HttpEngineContinuation extends SuspendContinuation {

	public CallContext context;
	public ShipmentViewModel scope;
	public RequestData requestData;
	public ResponseData response;
	public HttpURLConnection connection;
	public Object result;
	public int label;
	public final AndroidHttpEngine engine;

	public HttpEngineContinuation(AndroidHttpEngine engine, SuspendContinuation completion) {
		super(completion);
		this.engine = engine;
	}

	@Override
	public final Object invokeSuspend(Object obj) throws IOException {
		this.result = obj;
		// Setting the sign bit of label tells execute that this is a resumption, so it carries on
		// from the saved label and fields instead of starting over.
		this.label |= Integer.MIN_VALUE;

		return this.engine.execute(null, this);
	}
}
