/*
 * Saves the state of TaxCalculator.collectLongs while it is suspended, including the repository,
 * job store, current Long and iterator, and re-enters that method on resume.
 */
package app.core.continuation;

import app.request2.SyncRepository;

import app.veltavel.JobStateStore;

import app.tax.util.TaxCalculator;

import java.util.Iterator;

import xo.ContinuationImpl;

// Suspend state of TaxCalculator.collectLongs.
public final class LongIterationContinuation extends ContinuationImpl {
    public int index;
    public SyncRepository syncRepository;
    public JobStateStore jobStateStore;
    public Long value;
    /**
     * Keeping the iterator lets the resumed call go on with the next element instead of
     * restarting.
     */
    public Iterator iterator;
    public Object result;
    public int label;

    public LongIterationContinuation(vo.Continuation continuation) {
        super(continuation);
    }

    @Override // xo.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaxCalculator.collectLongs(null, null, null, null, this);
    }
}
