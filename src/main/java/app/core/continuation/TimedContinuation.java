/*
 * Stores the config, repository, effect and task type that TimedRequests.runTimed held when it
 * suspended, and hands control back to it with the resumed value.
 */
package app.core.continuation;

import app.cart.model.TaskType;

import app.request2.SyncRepository;

import app.fetch.FetchConfig;

import app.photo.ScreenEffect;

import app.timing.TimedRequests;

import xo.ContinuationImpl;

// Suspend state of TimedRequests.runTimed.
public final class TimedContinuation extends ContinuationImpl {
    public FetchConfig fetchConfig;
    public SyncRepository syncRepository;
    public ScreenEffect screenEffect;
    public TaskType taskType;
    public Object result;
    public int label;

    public TimedContinuation(vo.Continuation continuation) {
        super(continuation);
    }

    @Override // xo.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label before runTimed is called again with null inputs and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return TimedRequests.runTimed(null, null, null, null, this);
    }
}
