/*
 * Keeps the suspended state of DeliveryUtils.runFetchStep between suspension points. The fields
 * hold its locals, such as the current box, loop index and size, attempt count, iterator, pending
 * collection and collected results. label records which point to resume from.
 */
package app.coroutine4;

import app.request2.SyncRepository;

import app.delivery.util.DeliveryUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.veltavel.RemoteDataSource;
import app.veltavel.SyncStore;

import app.booking.state.SessionStateCoroutine;

import app.model3.LinkItem;

import kotlin.coroutines.Continuation;

import coroutines.Completion;

import app.model.BoxModel;
import app.model.TransferType;

public final class FetchStepContinuation extends Continuation {
    public int label;
    public Object result;
    public BoxModel box;
    public int index;
    public int size;
    public long time;
    public int attempt;
    public SyncRepository repository;
    public Collection pending;
    public TransferType type;
    public int status;
    public LinkItem link;
    public List items;
    public SyncStore store;
    public SessionStateCoroutine session;
    public List results;
    public Iterator iterator;
    public RemoteDataSource remote;

    public FetchStepContinuation(Completion completion) {
        super(completion);
    }

    @Override // continuation.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumption. runFetchStep is then
        // re-entered with null for its ordinary arguments and takes its state from this object's
        // fields.
        this.label |= Integer.MIN_VALUE;
        return DeliveryUtils.runFetchStep(null, null, null, null, null, this);
    }
}
