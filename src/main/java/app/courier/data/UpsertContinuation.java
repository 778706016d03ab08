/*
 * Suspension state for DownloadRepository.upsert. invokeSuspend stores the resumed result, sets
 * the sign bit of label and re-enters upsert on this$0 with zero and null arguments and itself.
 * Its fields give slots for two longs, a string, a List, an ArrayList and an int.
 */
package app.courier.data;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public String L$0;
    public List L$1;
    public ArrayList L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DownloadRepository this$0;

    public UpsertContinuation(DownloadRepository downloadRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = downloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upsert(0L, 0L, null, null, this);
    }
}
