/*
 * Carries the lazy components, cash-order syncer, sync store, device info, settings store and two
 * link items that ActionList.loadItems keeps across a suspension.
 */
package app.checkout;

import app.veltavel.CashOrderSyncer;
import app.veltavel.SyncStore;
import app.connectivity.DeviceInfo;
import app.delivery.util.ActionList;
import app.headers.LazyComponents;
import app.model3.LinkItem;
import settings.SettingsStore;

public final class ShippingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LazyComponents lazyComponents;
    public CashOrderSyncer cashOrderSyncer;
    public SyncStore syncStore;
    public DeviceInfo deviceInfo;
    public SettingsStore settingsStore;
    public LinkItem request;
    public LinkItem suggestion;
    public Object target;
    public int location;

    public ShippingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.target = obj;
        // location is the state word: its sign bit tells the re-entered loadItems call that this
        // object is a resumed frame, with the awaited value already in target.
        this.location |= Integer.MIN_VALUE;
        return ActionList.loadItems(null, null, null, null, null, this);
    }
}
