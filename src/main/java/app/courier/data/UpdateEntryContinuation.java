/*
 * Suspension state for DownloadRepository.updateEntry. invokeSuspend stores the resumed result,
 * sets the sign bit of label and re-enters updateEntry on this$0 with null arguments and itself as
 * continuation. Its public fields give that method slots for two strings, a LoadState, an
 * ArrayList, a TareBrireNiaData, a TareDefectStore and two ints across the re-entry.
 */
package app.courier.data;

import app.tare.defect.TareBrireNiaData;
import app.tare.defect.TareDefectStore;
import app.driver.model.LoadState;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEntryContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public LoadState L$2;
    public ArrayList L$3;
    public TareBrireNiaData L$4;
    public TareDefectStore L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final DownloadRepository this$0;

    public UpdateEntryContinuation(DownloadRepository downloadRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = downloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateEntry(null, null, null, this);
    }
}
