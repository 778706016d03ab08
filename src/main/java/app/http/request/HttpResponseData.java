/*
 * Immutable record of one HTTP response: status, headers, protocol version, body and call context.
 * It also holds the request time passed in and a response time taken when the object is built.
 */
package app.http.request;

import app.http5.HeadersView;

import app.http5.Protocol;

import app.http5.ResponseStatus;

import kotlin.coroutines.CoroutineContext;

import io.Timestamp;

import io.Timestamps;

public final class HttpResponseData {
    public final ResponseStatus status;
    public final Timestamp requestTime;
    public final HeadersView headers;
    public final Protocol version;
    public final Object body;
    public final CoroutineContext callContext;
    public final Timestamp responseTime;

    public HttpResponseData(ResponseStatus status, Timestamp requestTime, HeadersView headers, Protocol version, Object body, CoroutineContext callContext) {
        this.status = status;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // responseTime comes from Timestamps.create during construction. It therefore marks when
        // this record was assembled, not a value supplied by the caller.
        this.responseTime = Timestamps.create(null);
    }

    @Override
    public final String toString() {
        // Only the status is printed; headers and body are left out.
        return "HttpResponseData=(statusCode=" + this.status + ")";
    }
}
