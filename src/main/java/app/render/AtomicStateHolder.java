/*
 * Pairs a raw AtomicReference that starts as null with an AsyncLock from AsyncLocks.a().
 */
package app.render;

import java.util.concurrent.atomic.AtomicReference;

import app.sync.AsyncLock;
import app.sync.AsyncLocks;

public final class AtomicStateHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final AsyncLock lock = AsyncLocks.a();

}
