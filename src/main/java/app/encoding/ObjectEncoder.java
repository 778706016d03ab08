/*
 * Callback that writes one object into a context; the context parameter is untyped.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T obj, Object context) throws IOException;
}
