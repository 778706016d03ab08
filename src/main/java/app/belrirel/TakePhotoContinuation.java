package app.belrirel;

import app.order.request.DocumentType2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TakePhotoContinuation extends ContinuationImpl {
    /**
     * These fields carry the suspended call's state across resumption.
     */
    public DocumentType2 document;
    public int index;
    public Object result;
    public int flags;
    public final BelriRelViewModel this$0;

    public TakePhotoContinuation(BelriRelViewModel belriRelViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = belriRelViewModel;
    }

    // Stores the resumed value and flags the call as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells cacheDocumentImage that this continuation is being resumed
        // rather than newly created.
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.cacheDocumentImage(this);
    }
}
