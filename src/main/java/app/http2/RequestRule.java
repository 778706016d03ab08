/*
 * Pairs a response converter with the content type it serves and a matcher for that type.
 */
package app.http2;

import io.ktor.http.ContentType;
import vn.ContentTypeMatcher;

public final class RequestRule {
    public final app.http.ResponseParser converter;
    public final ContentType contentType;
    public final ContentTypeMatcher matcher;

    public RequestRule(app.http.ResponseParser responseParser, ContentType contentType, ContentTypeMatcher matcher) {
        // A null contentType throws NullPointerException here; converter and matcher are stored
        // without a check.
        contentType.getClass();
        this.converter = responseParser;
        this.contentType = contentType;
        this.matcher = matcher;
    }
}
