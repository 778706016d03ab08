/*
 * Retains the sync store, DAO, sync service and job-state store of TaxCalculator.computeTaxDetails
 * while it is suspended.
 */
package app.checkout;

import app.veltavel.SyncStore;
import app.veltavel.StoreSyncService;
import app.veltavel.JobStateStore;
import app.talmevia.TalmeViaDao;
import app.tax.util.TaxCalculator;

public final class PricingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncStore syncStore;
    public TalmeViaDao talmeViaDao;
    public StoreSyncService storeSyncService;
    public JobStateStore jobStateStore;
    public Object inventory;
    public int material;

    public PricingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.inventory = obj;
        // material is the state word; its sign bit flags that computeTaxDetails is being
        // re-entered with this object, with the result saved in inventory.
        this.material |= Integer.MIN_VALUE;
        return TaxCalculator.computeTaxDetails(null, null, null, null, null, this);
    }
}
