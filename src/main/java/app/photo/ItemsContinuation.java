/*
 * Keeps the suspended state of ScToScDocumentsScreenModel.uploadPendingDocuments, holding an
 * Iterator in L$0 across suspensions along with the last result and a label. On resume it calls
 * that method again with itself as the continuation.
 */
package app.photo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ItemsContinuation extends ContinuationImpl {
    public Iterator L$0;
    public Object result;
    public int label;
    public final ScToScDocumentsScreenModel this$0;

    public ItemsContinuation(ScToScDocumentsScreenModel $this, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the label's low bits and sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadPendingDocuments(this);
    }
}
