/*
 * Zero-argument handler that either clears focus or refreshes a SelectionCarViewModel, depending
 * on a Boolean state read at call time. Both modes behave the same.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import app.selection.SelectionCarViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCancelLambda implements Function0 {
    public final int mode;
    public final androidx.compose.ui.focus.FocusManager resourceHandle;
    public final SelectionCarViewModel viewModel;
    /**
     * Must hold a non-null Boolean, because unboxing a null value throws when the handler runs.
     */
    public final MutableState flagState;

    public ToggleCancelLambda(MutableState mutableState, SelectionCarViewModel selectionCarViewModel, androidx.compose.ui.focus.FocusManager resourceHandle, int mode) {
        this.mode = mode;
        this.flagState = mutableState;
        this.viewModel = selectionCarViewModel;
        this.resourceHandle = resourceHandle;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if ((Boolean) this.flagState.getValue()) {
                    // clearFocus(false) is not forced, and the refresh is skipped on this path, so
                    // a call while the flag is true only clears focus.
                    this.resourceHandle.clearFocus(false);
                } else {
                    SelectionCarViewModel selectionCarViewModel = this.viewModel;
                    // A null view model makes the refresh branch do nothing.
                    if (selectionCarViewModel != null) {
                        selectionCarViewModel.refresh();
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) this.flagState.getValue()) {
                    this.resourceHandle.clearFocus(false);
                } else {
                    SelectionCarViewModel selectionCarViewModel2 = this.viewModel;
                    if (selectionCarViewModel2 != null) {
                        selectionCarViewModel2.refresh();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
