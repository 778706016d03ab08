/*
 * Listens to a StateSource that it builds around a DispatchAdapter for the given logger. It
 * registers itself with the source before storing it in watcher.
 */
package app.lifecycle;

import app.coroutines.DispatchAdapter;
import events.StateListener;
import events.StateSource;

public final class ChangeObserver extends StateListener {
    public final StateSource watcher;

    public ChangeObserver(AnalyticsLogger analyticsLogger) {
        StateSource source = new StateSource(new DispatchAdapter(5, analyticsLogger));
        source.register(this);
        this.watcher = source;
    }

    /**
     * Changes reach this method and are ignored.
     */
    @Override
    public final void onChanged(boolean value) {
    }
}
