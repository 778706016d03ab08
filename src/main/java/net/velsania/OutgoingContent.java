package net.velsania;

import app.http5.EmptyHeaders;
import app.http5.HeadersView;
import app.http5.RequestHeaders;
import app.http5.ResponseStatus;

//A content object used for outgoing messages (i.e. requests and responses).

public abstract class OutgoingContent {
    /**
     * Defaults are no trailers and a null status, length and type, meaning unset or unknown;
     * subclasses override what they know.
     */
    public HeadersView trailers() {
        return EmptyHeaders.EMPTY;
    }

    public ResponseStatus status() {
        return null;
    }

    public Long contentLength() {
        return null;
    }

    public RequestHeaders contentType() {
        return null;
    }
}
