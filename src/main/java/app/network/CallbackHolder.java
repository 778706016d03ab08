/*
 * Groups a network-type listener, an executor and a change listener that is held only weakly.
 */
package app.network;

import app.listener.NetworkChangeListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class CallbackHolder {

    public final NetworkTypeListener listener;
    /**
     * Weak, so get() returns null once the change listener has been garbage collected, and every
     * reader must check for that.
     */
    public final WeakReference target;
    public final Executor executor;

    public CallbackHolder(NetworkTypeListener listener, NetworkChangeListener target, Executor executor) {
        this.listener = listener;
        this.target = new WeakReference(target);
        this.executor = executor;
    }
}
