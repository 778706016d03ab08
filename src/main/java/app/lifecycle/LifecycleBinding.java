/*
 * Mirrors an androidx Lifecycle onto a ScopeHandle. ON_START enables the handle, ON_STOP disables
 * it, and ON_DESTROY removes the handle and detaches this observer. close only detaches the
 * observer and leaves the handle as it is.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding implements LifecycleEventObserver, AutoCloseable {
    public final ScopeHandle handle;
    public final Lifecycle lifecycle;

    public LifecycleBinding(ScopeHandle scopeHandle, AnalyticsLogger analyticsLogger, Lifecycle lifecycle) {
        this.handle = scopeHandle;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void close() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only start and stop change the handle's own enabled flag. Through setEnabled, that flag
        // is still combined with the scope's active flag.
        if (event == Lifecycle.Event.ON_START) {
            ScopeHandle scopeHandle = this.handle;
            scopeHandle.setEnabled(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            ScopeHandle scopeHandle = this.handle;
            scopeHandle.setEnabled(false);
        }
        // This check is separate from the start/stop branch. On destroy the handle is removed and
        // the observer taken off, so no further events reach this binding.
        if (event == Lifecycle.Event.ON_DESTROY) {
            ScopeHandle scopeHandle = this.handle;
            scopeHandle.remove();
            this.lifecycle.removeObserver(this);
        }
    }
}
