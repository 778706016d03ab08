/*
 * Preserves the box and download repositories used by TaxCalculator.computeTax across a
 * suspension. On resume it stores the awaited value in vendor, sets the sign bit of maps and calls
 * computeTax again with itself.
 */
package app.checkout;

import app.office.store.AvailableBoxRepository;
import app.courier.data.DownloadRepository;
import app.tax.util.TaxCalculator;

public final class PaymentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AvailableBoxRepository availableBoxRepository;
    public DownloadRepository downloadRepository;
    public int maps;
    public Object vendor;

    public PaymentContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.vendor = obj;
        this.maps |= Integer.MIN_VALUE;
        return TaxCalculator.computeTax(null, null, null, null, this);
    }
}
