/*
 * Shared Closeable whose close does nothing, for callers that need a Closeable but own no
 * resource.
 */
package resources;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
