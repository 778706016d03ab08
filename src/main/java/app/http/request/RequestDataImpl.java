/*
 * Read-only view of a built request that is tied to the call which executed it. The constructor
 * unpacks a RequestSnapshot by casting each field, and the getters return those fields. The
 * coroutine context is taken from the call.
 */
package app.http.request;

import app.http5.Headers;

import app.http5.HeadersView;

import app.http5.HttpVerb;

import app.http5.ImageRequest;

import okhttp3.ResponseBody;

import kotlin.coroutines.CoroutineContext;

import net.velsania.OutgoingContent;

import net.jalvovia.HeaderBuilder;

import scheduling.RequestSnapshot;

public final class RequestDataImpl implements RequestData {
    public final ResponseBody call;
    public final HttpVerb method;
    public final ImageRequest url;
    public final OutgoingContent content;
    public final Headers body;
    public final HeaderBuilder attributes;

    public RequestDataImpl(ResponseBody call, RequestSnapshot data) {
        // A null snapshot fails here with NullPointerException before any field is read; call
        // itself is not checked.
        data.getClass();
        this.call = call;
        // Each cast throws ClassCastException if the snapshot field holds another type.
        this.method = (HttpVerb) data.method;
        this.url = (ImageRequest) data.url;
        this.content = (OutgoingContent) data.body;
        this.body = (Headers) data.headers;
        this.attributes = (HeaderBuilder) data.attributes;
    }

    @Override
    public final HeadersView headers() {
        // Returns the Headers stored in the field named body.
        return this.body;
    }

    @Override
    public final HeaderBuilder getAttributes() {
        return this.attributes;
    }

    @Override
    public final HttpVerb getMethod() {
        return this.method;
    }

    @Override
    public final ImageRequest getUrl() {
        return this.url;
    }

    @Override
    public final OutgoingContent getContent() {
        return this.content;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Same delegation as the interface default, made explicit through the stored call.
        return this.call.getCoroutineContext();
    }

    @Override
    public final ResponseBody getCall() {
        return this.call;
    }
}
