/*
 * Holds the suspended state of EpdDocumentSyncer.fetchQrImages (label, last result, delay, name,
 * value and item list) and, when resumed, re-enters that method with itself.
 */
package app.delivery3;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchQrImagesContinuation extends ContinuationImpl {
    public final EpdDocumentSyncer owner;
    public long delay;
    public int label;
    public Object result;
    public String name;
    public Serializable value;
    public ArrayList items;

    public FetchQrImagesContinuation(EpdDocumentSyncer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the state number in the lower bits of label survives.
        this.label |= Integer.MIN_VALUE;

        return owner.fetchQrImages(0L, this);
    }
}
