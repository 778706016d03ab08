/*
 * Keeps one ValueHolder as a final payload; getClass() makes a null argument throw.
 */
package app.brirenia;

import app.state3.ValueHolder;

public final class ContentWrapper {
    public final ValueHolder payload;

    public ContentWrapper(ValueHolder body) {
        body.getClass();
        this.payload = body;
    }
}
