/*
 * Holds the resume state of AppUtils.syncWaitingEntries, including the waiting entry, repository,
 * request and upload progress; invokeSuspend passes null for all seven other arguments, so these
 * fields are what the call can use on re-entry.
 */
package app.delivery.util;

import app.device3.AppContext;
import app.shipment.EntrySyncRepository;
import app.suspend.ResumeCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.upload.UploadProgress;
import app.waiting.WaitingEntry;

public final class SubmitContinuation extends ContinuationImpl {
    public String code;
    public WaitingEntry entry;
    public AppContext request;
    public EntrySyncRepository repository;
    public Object result;
    public String text;
    public String note;
    public UploadProgress progress;
    public int label;

    public SubmitContinuation(ResumeCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.label;
        // Sets only the sign bit, so label 3 becomes -2147483645.
        this.label = flags | -2147483648;
        return AppUtils.syncWaitingEntries(null, null, null, null, null, null, null, this);
    }
}
