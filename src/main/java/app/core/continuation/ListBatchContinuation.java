/*
 * Keeps the state of TaxCalculator.batchItems between suspensions: the input list, the batch list,
 * the iterator position and the stores, syncer and repository it was called with.
 */
package app.core.continuation;

import app.request2.SyncRepository;

import app.headers.LazyComponents;

import app.veltavel.CashOrderSyncer;
import app.veltavel.JobStateStore;
import app.veltavel.SyncStore;

import app.tax.util.TaxCalculator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xo.ContinuationImpl;

// Suspend state of TaxCalculator.batchItems.
public final class ListBatchContinuation extends ContinuationImpl {
    public int index;
    /**
     * Saved together with iterator so a resumed call continues with the same list and the same
     * position in items.
     */
    public ArrayList batch;
    public Iterator iterator;
    public Long value;
    public List items;
    public SyncStore syncStore;
    public JobStateStore jobStateStore;
    public CashOrderSyncer cashOrderSyncer;
    public SyncRepository syncRepository;
    public LazyComponents lazyComponents;
    public Object result;
    public int label;

    public ListBatchContinuation(vo.Continuation continuation) {
        super(continuation);
    }

    @Override // xo.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Six nulls and then this object, so re-entry takes its inputs from the fields saved here.
        return TaxCalculator.batchItems(null, null, null, null, null, null, this);
    }
}
