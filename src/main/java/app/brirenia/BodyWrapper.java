/*
 * Wraps one ValueHolder in a final field; a null argument throws NullPointerException.
 */
package app.brirenia;

import app.state3.ValueHolder;

public final class BodyWrapper {
    public final ValueHolder body;

    public BodyWrapper(ValueHolder body) {
        body.getClass();
        this.body = body;
    }
}
