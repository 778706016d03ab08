/*
 * Mutable builder that collects a request's URL, method, headers, body content, timeout state and
 * attributes. build turns the current state into a RequestSnapshot. takeFrom copies another
 * builder's state into this one, and configure hands the URL builder to a caller-supplied block.
 * Setters reject null through getClass, except setAttribute, where null clears the body type.
 */
package app.http.request;

import app.context.CoroutineLauncher;

import app.context.TextChangeHolder;

import kotlin.jvm.functions.Function2;

import app.core.cancel.EmptyContent;

import retrofit2.http.Body;

import app.http5.Headers;

import app.http5.HasPayload;

import app.http5.HttpVerb;

import app.http5.ImageRequest;

import app.http5.UrlBuilder;

import app.support.AppSupportUtils;

import app.ui.common.CommonHelpers;

import com.google.android.gms.internal.measurement.d4_2;

import java.util.List;

import net.velsania.OutgoingContent;

import net.jalvovia.AttributeKey;

import net.jalvovia.HeaderBuilder;

import scheduling.RequestSnapshot;

import types.TypeInfo;

import unnamed.Preconditions;

public final class RequestBuilder implements HasPayload {
    public final UrlBuilder requestBuilder;
    public HttpVerb method;
    public final Body body;
    public Object bodyContent;
    public TextChangeHolder timeoutState;
    public final HeaderBuilder attributes;

    public RequestBuilder() {
        this.requestBuilder = new UrlBuilder(null, null, null, 511);
        this.method = HttpVerb.DEFAULT;
        this.body = new Body(4);
        // bodyContent starts as EmptyContent. build succeeds only when bodyContent is an
        // OutgoingContent.
        this.bodyContent = EmptyContent.INSTANCE;
        this.timeoutState = CoroutineLauncher.create();
        this.attributes = new HeaderBuilder();
    }

    @Override
    public final Body payload() {
        return this.body;
    }

    public final RequestSnapshot build() {
        ImageRequest url = this.requestBuilder.build();
        HttpVerb method = this.method;
        Headers headers = this.body.build();
        Object content = this.bodyContent;
        OutgoingContent body = null;
        // Any other type, or null, leaves body null.
        if (content instanceof OutgoingContent) {
            body = (OutgoingContent) content;
        }

        if (body == null) {
            // The error message includes the rejected content. The null below is returned only if
            // this call returns normally.
            Preconditions.throwStateWithPrefix(this.bodyContent, "No request transformation found: ");
            return null;
        } else {
            TextChangeHolder timeoutState = this.timeoutState;
            HeaderBuilder attributes = this.attributes;

            // The snapshot receives this builder's own timeoutState and attributes objects.
            return new RequestSnapshot(url, method, headers, body, timeoutState, attributes);
        }
    }

    public final HeaderBuilder getAttributes() {
        return this.attributes;
    }

    public final void setBodyContent(Object content) {
        // getClass throws NullPointerException on null, so a null content is never stored.
        content.getClass();
        this.bodyContent = content;
    }

    public final void setAttribute(TypeInfo typeInfo) {
        HeaderBuilder attributes = this.attributes;
        // A non-null type sets BODY_TYPE; null removes the key so no earlier type remains.
        if (typeInfo != null) {
            attributes.set(RequestAttributes.BODY_TYPE, typeInfo);
        } else {
            AttributeKey key = RequestAttributes.BODY_TYPE;

            attributes.getMap().remove(key);
        }

    }

    public final void setMethod(HttpVerb method) {
        method.getClass();
        this.method = method;
    }

    public final void takeFrom(RequestBuilder other) {
        // timeoutState, method and bodyContent become the same references the other builder holds.
        this.timeoutState = other.timeoutState;
        this.method = other.method;
        this.bodyContent = other.bodyContent;
        HeaderBuilder otherAttributes = other.attributes;
        // The body type is read from the other builder before its remaining attributes are copied
        // by copyEntries at the end.
        this.setAttribute((TypeInfo) otherAttributes.getOrNull(RequestAttributes.BODY_TYPE));
        UrlBuilder target = this.requestBuilder;
        AppSupportUtils.copyUrl(target, other.requestBuilder);
        List segments = target.segments;
        target.segments = segments;
        d4_2.e(this.body, other.body);
        CommonHelpers.copyEntries(this.attributes, otherAttributes);
    }

    public final void configure(Function2 block) {
        // The block receives the URL builder as both of its arguments.
        block.invoke(this.requestBuilder, this.requestBuilder);
    }
}
