/*
 * Continuation for ScToPupUnloadingViewModel.loadDeviceList. It keeps six dependency references,
 * from LazyComponents through OfferDocumentRepository, along with the result and label across
 * suspensions.
 */
package app.coroutine8;

import app.veltavel.CashOrderSyncer;
import app.veltavel.StoreSyncService;
import app.veltavel.SyncStore;
import app.headers.LazyComponents;
import app.jallavik.OfferDocumentRepository;
import app.waybills.geometry.ServiceLocator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartupContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public StartupContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    /**
     * These references stay on this object while loadDeviceList is suspended.
     */
    public LazyComponents components;
    public SyncStore syncStore;
    public StoreSyncService storeSyncService;
    public CashOrderSyncer cashOrderSyncer;
    public ServiceLocator serviceLocator;
    public OfferDocumentRepository offerRepository;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters loadDeviceList with this object as its only
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDeviceList(this);
    }
}
