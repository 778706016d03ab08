/*
 * Holds the suspended state of StreamReader.process. When the awaited call completes,
 * invokeSuspend stores the outcome, sets the sign bit of label and calls process again with this
 * object and null arguments.
 */
package stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamReader reader;

    public HandlerContinuation(StreamReader streamReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = streamReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.process(null, null, null, this);
    }
}
