package app.http.request;

import kotlinx.coroutines.CoroutineScope;

import app.http5.HasHeaders;

import app.http5.HttpVerb;

import app.http5.ImageRequest;

import okhttp3.ResponseBody;

import kotlin.coroutines.CoroutineContext;

import net.velsania.OutgoingContent;

import net.jalvovia.HeaderBuilder;

/**
 * This is a read-only request view that is also a coroutine scope.
 */
public interface RequestData extends HasHeaders, CoroutineScope {
    /**
     * Original request call that was executed with this request.
     */
    ResponseBody getCall();

    /**
     * HTTP method to make the request with.
     */
    HttpVerb getMethod();

    /**
     * Attributes associated with the request.
     */
    HeaderBuilder getAttributes();

    /**
     * URL to make the request to.
     */
    ImageRequest getUrl();

    /**
     * Request content to send to the server
     */
    OutgoingContent getContent();

    /**
     * Work launched in this scope runs in the call's coroutine context.
     */
    @Override
    default CoroutineContext getCoroutineContext() {
        return getCall().getCoroutineContext();
    }
}
