/*
 * Click handler that holds a pickup sheet state and an optional view model. The constructor that
 * was called decides the action: copying the address, or toggling the editing mode.
 */
package app.ui.screens;

import address.CopyAddress;
import address.FinishEditing;
import address.PickupBottomSheetViewState;
import address.StartEditing;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;

public final class CallbackLambda implements Function0 {
    public final int kind;
    public final PickupBottomSheetViewState $event;
    public final BaseViewModel $screen;

    public CallbackLambda(BaseViewModel screen, PickupBottomSheetViewState event) {
        this.kind = 0;
        this.$screen = screen;
        this.$event = event;
    }

    @Override // Function0
    public final Object invoke() {
        // kind 0 comes from the (screen, event) constructor and kind 1 from the (event, screen)
        // one.
        switch (this.kind) {
            case 0:
                BaseViewModel viewModel = this.$screen;
                // A null view model makes either case do nothing, but it still returns Unit.
                if (viewModel != null) {
                    viewModel.sendEvent(new CopyAddress(this.$event.address));
                }
                return Unit.INSTANCE;
            default:
                // isEditing is read when invoke runs, not when the handler is built. FinishEditing
                // is sent while editing and StartEditing otherwise.
                boolean editing = this.$event.isEditing;
                BaseViewModel viewModel2 = this.$screen;
                if (editing) {
                    if (viewModel2 != null) {
                        viewModel2.sendEvent(FinishEditing.INSTANCE);
                    }
                } else if (viewModel2 != null) {
                    viewModel2.sendEvent(StartEditing.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order alone tells this constructor apart from the kind 0 one.
     */
    public CallbackLambda(PickupBottomSheetViewState event, BaseViewModel screen) {
        this.kind = 1;
        this.$event = event;
        this.$screen = screen;
    }
}
