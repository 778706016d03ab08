/*
 * Runs release and acquire of a twelve-slot SimplePool under one shared lock object, so concurrent
 * callers take turns.
 */
package app.pool;

public final class SynchronizedPool extends SimplePool {
    public final Object lock;

    @Override
    public final boolean release(Object instance) {
        // A null instance is rejected before the lock is taken.
        instance.getClass();
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }

    @Override
    public final Object acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = super.acquire();
        }
        return instance;
    }

    public SynchronizedPool() {
        super(12);
        this.lock = new Object();
    }

}
