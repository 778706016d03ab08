/*
 * Handles a one-argument photo result for a ScanUnloadingViewModel: kind 0 casts the argument to a
 * String and sends DeletePhoto with it, skipping a null view model; any other kind ignores the
 * argument and sends PhotoErrorEvent. Both return Unit.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.photo2.DeletePhoto;
import app.delivery4.ScanUnloadingViewModel;
import app.photo2.PhotoErrorEvent;

import kotlin.Unit;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final ScanUnloadingViewModel $this;

    public ResultHandler(ScanUnloadingViewModel viewModel, int kind) {
        this.kind = kind;
        this.$this = viewModel;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.$this;
                if (baseViewModel != null) {
                    // The String cast happens only when the view model is non-null.
                    baseViewModel.sendEvent(new DeletePhoto((String) obj));
                }
                return Unit.INSTANCE;
            default:
                this.$this.sendEvent(PhotoErrorEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
