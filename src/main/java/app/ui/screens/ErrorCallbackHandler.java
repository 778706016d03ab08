/*
 * Wraps a completion callback that receives a Throwable. When sheetState.e() returns false, it
 * calls ScreenBuildersKt.advanceSelection with the captured retry callback, source, tracker and
 * state.
 */
package app.ui.screens;





import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.v7_2;

import app.jallavik.AnalyticsTracker;
import sources.ItemSource;

public final class ErrorCallbackHandler implements Function1 {
    public final int mode;
    public final v7_2 sheetState;
    public final Function0 onRetry;
    public final ItemSource source;
    public final AnalyticsTracker tracker;
    public final MutableState state;

    public ErrorCallbackHandler(v7_2 sheetState, Function0 onRetry, ItemSource source, AnalyticsTracker tracker,
            MutableState state, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.onRetry = onRetry;
        this.source = source;
        this.tracker = tracker;
        this.state = state;
    }

    @Override
    public final Object invoke(Object cause) {
        int mode = this.mode;
        // The argument must be a Throwable or null, otherwise the cast throws before any check.
        // Whatever mode holds, the same check and call follow and Unit is returned.
        Throwable error = (Throwable) cause;
        switch (mode) {
            case 0:
                if (!sheetState.e()) {
                    ScreenBuildersKt.advanceSelection(onRetry, source, tracker, state);
                }
                return Unit.INSTANCE;
            default:
                if (!sheetState.e()) {
                    ScreenBuildersKt.advanceSelection(onRetry, source, tracker, state);
                }
                return Unit.INSTANCE;
        }
    }
}
