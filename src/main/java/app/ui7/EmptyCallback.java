package app.ui7;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose() of this DisposableEffectResult does nothing.
 */
public final class EmptyCallback implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
