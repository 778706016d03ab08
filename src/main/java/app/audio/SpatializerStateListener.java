/*
 * Spatializer state listener that ignores the reported values and runs the stored Runnable on
 * every availability or enabled change, so that Runnable must read the current state itself.
 */
package app.audio;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable onChange;

    public SpatializerStateListener(Runnable runnable) {
        this.onChange = runnable;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.onChange.run();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.onChange.run();
    }
}
