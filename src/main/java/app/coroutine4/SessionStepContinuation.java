/*
 * Keeps the suspended state of Awaiter.runSessionStep: the transfer-type array being walked, the
 * index, count and step counters, the callback, and the item list and store. label marks the
 * resume point.
 */
package app.coroutine4;

import kotlin.jvm.functions.Function1;

import app.delivery.util.Awaiter;

import java.util.List;

import app.veltavel.SyncStore;

import kotlin.coroutines.Continuation;

import coroutines.Completion;

import app.model.TransferType;

public final class SessionStepContinuation extends Continuation {
    public int index;
    public Object result;
    public TransferType[] types;
    public int count;
    public int step;
    public int label;
    public Function1 callback;
    public List items;
    public SyncStore store;

    public SessionStepContinuation(Completion completion) {
        super(completion);
    }

    @Override // continuation.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label signals resumption, so runSessionStep reads its inputs from these
        // fields rather than from the three null arguments.
        this.label |= Integer.MIN_VALUE;
        return Awaiter.runSessionStep(null, null, null, this);
    }
}
