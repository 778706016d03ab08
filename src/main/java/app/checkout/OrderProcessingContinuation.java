/*
 * Stores what CheckoutFlows.runOrderProcessing needs after a suspension. That covers the delivery
 * header, the task state, the repositories, syncers, stores and services the flow works with, and
 * the current task and link item. On resume, invokeSuspend records the awaited result in account
 * and sets the sign bit of the detection state word. It then re-enters runOrderProcessing with
 * this object, so the flow can continue from these fields.
 */
package app.checkout;

import app.veltavel.CashOrderSyncer;
import app.veltavel.RemoteDataSource;
import app.veltavel.StoreSyncService;
import app.veltavel.SyncStore;
import app.checkout.flow.CheckoutFlows;
import app.checkout.model.DeliveryHeader;
import app.courier.data.DownloadRepository;
import app.courier.model.CurrentTask;
import app.headers.LazyComponents;
import app.model.CurrentTaskState;
import app.model3.LinkItem;
import app.office.store.AvailableBoxRepository;
import app.jallavik.OfferDocumentRepository;
import app.request2.SyncRepository;
import app.tasks.TaskRunner;
import clock.ClockProvider;
import app.waybills.geometry.ServiceLocator;
import settings.SettingsStore;

public final class OrderProcessingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeliveryHeader header;
    public CurrentTaskState taskState;
    public OfferDocumentRepository offerDocumentRepository;
    public LazyComponents lazyComponents;
    public SettingsStore settingsStore;
    public DownloadRepository downloadRepository;
    public ClockProvider clockProvider;
    public CashOrderSyncer cashOrderSyncer;
    public RemoteDataSource remoteDataSource;
    public SyncRepository syncRepository;
    public StoreSyncService storeSyncService;
    public TaskRunner taskRunner;
    public AvailableBoxRepository availableBoxRepository;
    public SyncStore syncStore;
    public ServiceLocator serviceLocator;
    public CurrentTask currentTask;
    public LinkItem linkItem;
    public Object account;
    public int detection;

    public OrderProcessingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.account = obj;
        this.detection |= Integer.MIN_VALUE;
        // Only this continuation carries data into the call; every other argument is null.
        return CheckoutFlows.runOrderProcessing(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
