/*
 * ConnectException has no constructor that takes a cause, so the cause is kept in cause1 and
 * returned by getCause.
 */
package net.gardanex;

import java.net.ConnectException;

public final class WrappedConnectException extends ConnectException {
    public final Throwable cause1;

    public WrappedConnectException(String message, Throwable cause) {
        super(message);
        this.cause1 = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause1;
    }
}
