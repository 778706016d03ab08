/*
 * Saves the progress of DeviceConnectionManager.reconnectAll across suspensions, keeping the
 * iterator over the remaining items, a counter and the resume result.
 */
package app.bluetooth;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {

    public final DeviceConnectionManager owner;

    public Object result;

    public Iterator iterator;

    public int count;

    /**
     * Serves as the step label; invokeSuspend sets its sign bit to mark a resumption.
     */
    public int resultFlags;

    public IteratorContinuation(DeviceConnectionManager deviceConnectionManager, Continuation continuation) {
        super(continuation);
        owner = deviceConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultFlags |= Integer.MIN_VALUE;
        // Goes through the static reconnectAll, passing the manager in explicitly.
        return DeviceConnectionManager.reconnectAll(owner, this);
    }
}
