package app.delivery3;

import java.io.Serializable;
import java.util.ArrayList;

import coroutines.SuspendFrame;

/**
 * Suspension frame for fetchQrImages; name, value and items survive suspension.
 */
public final class FetchQrImagesContinuation extends SuspendFrame {
    public final EpdDocumentSyncer owner;
    public long delay;
    public int label;
    public Object result;
    public String name;
    public Serializable value;
    public ArrayList items;

    public FetchQrImagesContinuation(EpdDocumentSyncer owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.fetchQrImages(0L, this);
    }
}
