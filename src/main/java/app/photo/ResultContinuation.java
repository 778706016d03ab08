/*
 * Keeps the suspended state of ScToScDocumentsScreenModel.loadTimestamp, which is the last resumed
 * result and a label. On resume it calls loadTimestamp again with itself as the continuation.
 */
package app.photo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScToScDocumentsScreenModel this$0;

    public ResultContinuation(ScToScDocumentsScreenModel $this, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTimestamp(this);
    }
}
