/*
 * Keeps the suspended state of DeliveryUtils.runProbeStep between suspension points. It stores the
 * clock, task runner, job state, stores, item list and loop counters that the step needs after it
 * resumes, and label records where to continue.
 */
package app.coroutine4;

import app.request2.SyncRepository;

import app.delivery.util.DeliveryUtils;

import java.util.List;

import app.veltavel.JobStateStore;
import app.veltavel.RemoteDataSource;
import app.veltavel.SyncStore;

import clock.ClockProvider;

import kotlin.coroutines.Continuation;

import coroutines.Completion;

import app.tasks.TaskRunner;

import app.model.TransferType;

public final class ProbeStepContinuation extends Continuation {
    public int label;
    public Object result;
    public int index;
    public int count;
    public long time;
    public SyncRepository repository;
    public TaskRunner taskRunner;
    public SyncStore store;
    public ClockProvider clock;
    public List items;
    public Object value;
    public JobStateStore jobState;
    public RemoteDataSource remote;
    public TransferType type;

    public ProbeStepContinuation(Completion completion) {
        super(completion);
    }

    @Override // continuation.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label with its sign bit tells runProbeStep it is resuming. That is why all six
        // ordinary arguments can be passed as null.
        this.label |= Integer.MIN_VALUE;
        return DeliveryUtils.runProbeStep(null, null, null, null, null, null, this);
    }
}
