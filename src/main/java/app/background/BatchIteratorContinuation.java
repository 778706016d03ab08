/*
 * Saves the state of a suspended app.util2.AppUtils.sendPendingEvents call across suspensions. The
 * fields include an iterator, two collections and two int counters alongside the usual result and
 * state. On resumption, invokeSuspend stores the resumed value and calls that function again with
 * this object.
 */
package app.background;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.brirenia.LazyStateHolder;
import app.repository.StoreRepository;
import app.util2.AppUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchIteratorContinuation extends ContinuationImpl {
    public StoreRepository storeRepository;
    public LazyStateHolder store;
    public ArrayList repository;
    public Function1 dates;
    public Object result;
    public Function2 listener;
    public Collection dispatcher;
    public Collection session;
    public Iterator callback;
    public int source;
    public int store1;
    public int state;

    public BatchIteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result keeps whatever value the awaited call resumed with, for the re-entered function
        // to read.
        this.result = obj;
        // The top bit of state is the Kotlin convention for "resuming", so it must be set before
        // the call below.
        this.state |= Integer.MIN_VALUE;
        return AppUtils.sendPendingEvents(null, null, null, null, this);
    }
}
