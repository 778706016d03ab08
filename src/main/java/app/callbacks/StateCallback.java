package app.callbacks;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end of a camera transition of the map's location layer (app.location.LocationComponentAction
 * kind 1, app.ui.ComposeContentLambda kind 3): the tracking the user's gesture dismissed is on again,
 * so the state of that dismissal goes back to false. Guess, from app.location.CameraTrackingListener,
 * which sets it true; kinds 3 and 5 are the callers' and do the same.
 */
public final class StateCallback implements Function0 {
    private final MutableState state;
    private final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
