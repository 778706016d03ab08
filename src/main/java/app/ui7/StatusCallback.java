/*
 * Click handler for the sync queue screen that sends a singleton event to its view model: config 0
 * sends SyncEventA, 1 sends SyncEventC and any other value sends SyncEventB. Nothing is sent when
 * the view model is null.
 */
package app.ui7;


import kotlin.jvm.functions.Function0;
import app.sync3.ScToPupToScUnloadingBrivoDexViewModel;
import app.sync3.SyncEventA;
import app.sync3.SyncEventB;
import app.sync3.SyncEventC;
import kotlin.Unit;

public final class StatusCallback implements Function0 {
    public final int config;
    public final ScToPupToScUnloadingBrivoDexViewModel listener;

    public StatusCallback(ScToPupToScUnloadingBrivoDexViewModel scSyncQueueViewModel, int config) {
        this.config = config;
        this.listener = scSyncQueueViewModel;
    }

    @Override
    public final Object invoke() {
        // The order is not alphabetical: B is the fallback for every value other than 0 and 1,
        // such as 2 or 5.
        switch (this.config) {
            case 0:
                if (this.listener != null) {
                    this.listener.sendEvent(SyncEventA.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.listener != null) {
                    this.listener.sendEvent(SyncEventC.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                if (this.listener != null) {
                    this.listener.sendEvent(SyncEventB.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
