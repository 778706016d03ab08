/*
 * Maps a detail view model and a kind to a no-argument callback: kind 0 sends DetailEventOne, kind
 * 1 DetailEventTwo, and any other kind DetailEventThree, each returning Unit afterwards.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.detail.DetailEventOne;
import app.detail.DetailEventThree;
import app.detail.DetailEventTwo;
import app.detail.PupToScUnloadingBrivoDexViewModel;
import kotlin.Unit;

public final /* synthetic */ class SelectableAction implements Function0 {
    /**
     * Read on every call but set only once, so one instance always sends the same event.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ PupToScUnloadingBrivoDexViewModel callback;

    public /* synthetic */ SelectableAction(PupToScUnloadingBrivoDexViewModel pupToScUnloadingBrivoDexViewModel, int i) {
        this.kind = i;
        this.callback = pupToScUnloadingBrivoDexViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PupToScUnloadingBrivoDexViewModel pupToScUnloadingBrivoDexViewModel = this.callback;
                // A null view model turns the call into a no-op that still returns Unit; the same
                // check guards every branch.
                if (pupToScUnloadingBrivoDexViewModel != null) {
                    pupToScUnloadingBrivoDexViewModel.sendEvent(DetailEventOne.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                PupToScUnloadingBrivoDexViewModel pupToScUnloadingBrivoDexViewModel2 = this.callback;
                if (pupToScUnloadingBrivoDexViewModel2 != null) {
                    pupToScUnloadingBrivoDexViewModel2.sendEvent(DetailEventTwo.INSTANCE);
                }
                return Unit.INSTANCE;
            // Kinds such as 2 or 10 both reach this branch.
            default:
                PupToScUnloadingBrivoDexViewModel pupToScUnloadingBrivoDexViewModel3 = this.callback;
                if (pupToScUnloadingBrivoDexViewModel3 != null) {
                    pupToScUnloadingBrivoDexViewModel3.sendEvent(DetailEventThree.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
