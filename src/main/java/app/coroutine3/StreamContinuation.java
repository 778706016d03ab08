/*
 * Continuation for SelectionStateCollector.updateState: on resume it keeps the value in result and
 * calls updateState with null and itself.
 */
package app.coroutine3;

import app.logistics.entities.Location2;

public final class StreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * holder is not read or written anywhere in this class.
     */
    public Location2 holder;
    public final SelectionStateCollector owner;
    public Object result;
    public int state;

    public StreamContinuation(SelectionStateCollector selectionStateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = selectionStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateState(null, this);
    }
}
