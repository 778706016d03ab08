/*
 * Suspension state for DownloadRepository.updateState. invokeSuspend stores the resumed result,
 * sets the sign bit of label and re-enters updateState on this$0 with zero and null arguments and
 * itself. Its fields give slots for two longs, a string, a SyncState, an ArrayList and an int.
 */
package app.courier.data;

import app.driver.model.SyncState;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStateContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public String L$0;
    public SyncState L$1;
    public ArrayList L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DownloadRepository this$0;

    public UpdateStateContinuation(DownloadRepository downloadRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = downloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateState(0L, 0L, null, null, this);
    }
}
