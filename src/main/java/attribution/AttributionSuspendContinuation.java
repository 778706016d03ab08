/*
 * Holds the resume state of a suspended SyncSettings.checkAttribution call. On resume it stores
 * the result and sets the sign bit of label. It then re-enters checkAttribution with itself as the
 * continuation and null as the second argument.
 */
package attribution;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.SyncSettings;

public final class AttributionSuspendContinuation extends ContinuationImpl {
    public SyncSettings L$0;
    public Object result;
    public int label;
    public final SyncSettings this$0;

    public AttributionSuspendContinuation(SyncSettings attributionManagerImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = attributionManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncSettings.checkAttribution(this.this$0, null, this);
    }
}
