/*
 * Maps a fixed case index to one navigator screen event and sends it to the view model each time
 * invoke runs, returning Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import navigator.azs.BackClicked;
import navigator.azs.FiltersClicked;
import navigator.azs.ListClicked;
import navigator.azs.MyLocationClicked;
import navigator.azs.NavigatorAzsViewModel;
import navigator.azs.RefreshClicked;
import navigator.azs.SearchClicked;
import navigator.azs.SheetDismissed;
import navigator.azs.SheetType;
import navigator.azs.ShowSheet;
import navigator.azs.ZoomInClicked;
import navigator.azs.ZoomOutClicked;
import kotlin.Unit;

/**
 * Sends the event chosen by the case index to the navigator view model.
 */
public final class EventDispatchAction implements Function0 {
    public final int caseIndex;
    /**
     * Kept for the instance's lifetime; invoke calls sendEvent on it with no null check, so a null
     * view model fails only when invoked.
     */
    public final NavigatorAzsViewModel dispatcher;

    public EventDispatchAction(NavigatorAzsViewModel navigatorAzsViewModel, int i) {
        this.caseIndex = i;
        this.dispatcher = navigatorAzsViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        // Indices 0 to 9 each send a different event, except 8, which sends SheetDismissed just as
        // the default branch does.
        switch (this.caseIndex) {
            case 0:
                this.dispatcher.sendEvent(BackClicked.INSTANCE);
                break;
            case 1:
                // The only case that builds a new event object on each call; every other case
                // sends a shared INSTANCE.
                this.dispatcher.sendEvent(new ShowSheet(SheetType.LEGEND));
                break;
            case 2:
                this.dispatcher.sendEvent(ZoomInClicked.INSTANCE);
                break;
            case 3:
                this.dispatcher.sendEvent(ZoomOutClicked.INSTANCE);
                break;
            case 4:
                this.dispatcher.sendEvent(MyLocationClicked.INSTANCE);
                break;
            case 5:
                this.dispatcher.sendEvent(FiltersClicked.INSTANCE);
                break;
            case 6:
                this.dispatcher.sendEvent(SearchClicked.INSTANCE);
                break;
            case 7:
                this.dispatcher.sendEvent(ListClicked.INSTANCE);
                break;
            case 8:
                this.dispatcher.sendEvent(SheetDismissed.INSTANCE);
                break;
            case 9:
                this.dispatcher.sendEvent(RefreshClicked.INSTANCE);
                break;
            default:
                // Any index outside 0 to 9, negatives included, sends SheetDismissed like case 8
                // rather than failing.
                this.dispatcher.sendEvent(SheetDismissed.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
