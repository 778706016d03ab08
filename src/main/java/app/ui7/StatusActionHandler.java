/*
 * Builds an unload-screen callback from a PupUnloadScanViewModel and a view state, where the
 * constructor's argument order alone sets the kind. Kind 0 sends a regular or return unload
 * action, based on the screen type. Kind 1 reacts to the state's EvveLin status in one of three
 * ways: it opens EvveLin with its access value, does nothing, or sends an error event.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.pup.unload2.OpenEvveLin;
import app.pup.unload2.PupUnloadScanViewModel;
import app.pup.unload2.RegularUnloadAction;
import app.pup.unload2.ReturnUnloadAction;
import app.pup.unload2.ScToPupUnloadingScanViewState;
import app.pup.unload2.UnloadErrorEvent;
import errors.ErrorReporter;
import kotlin.Unit;

public final class StatusActionHandler implements Function0 {

    public final int kind;
    public final PupUnloadScanViewModel callback;
    public final ScToPupUnloadingScanViewState state;

    /**
     * Passing the view model first yields kind 0.
     */
    public StatusActionHandler(PupUnloadScanViewModel callback, ScToPupUnloadingScanViewState state) {
        this.kind = 0;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Passing the state first yields kind 1, the status branch.
     */
    public StatusActionHandler(ScToPupUnloadingScanViewState state, PupUnloadScanViewModel pupUnloadScanViewModel) {
        this.kind = 1;
        this.state = state;
        this.callback = pupUnloadScanViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseViewModel callback = this.callback;
                // With a null view model the screen type is never examined, and Unit is returned.
                if (callback != null) {
                    UiAction action;
                    // The screen type is read from the state on each call, so its current value
                    // decides the action.
                    switch (this.state.getScreenType()) {
                        case REGULAR:
                            action = RegularUnloadAction.INSTANCE;
                            break;
                        case RETURN:
                            action = ReturnUnloadAction.INSTANCE;
                            break;
                        // An unmatched screen type is reported through ErrorReporter. The call
                        // then returns null instead of Unit and sends no event.
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }
                    callback.sendEvent(action);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Ordinals 0 and 1 both send OpenEvveLin with the state's access value, 2 sends
                // nothing, and 3 sends UnloadErrorEvent. Any higher ordinal is reported and
                // returns null.
                switch (this.state.getEvveLinStatus().ordinal()) {
                    case 0:
                    case 1:
                        BaseViewModel pupUnloadScanViewModel = this.callback;
                        if (pupUnloadScanViewModel != null) pupUnloadScanViewModel.sendEvent(new OpenEvveLin(this.state.getEvveLinAccess()));
                        break;
                    case 2:
                        break;
                    case 3:
                        BaseViewModel pupUnloadScanViewModel2 = this.callback;
                        if (pupUnloadScanViewModel2 != null) pupUnloadScanViewModel2.sendEvent(UnloadErrorEvent.INSTANCE);
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
