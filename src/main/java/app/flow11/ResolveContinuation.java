/*
 * Holds openShift's suspended state, which is a saved key string, the latest resumed value and the
 * step label; invokeSuspend records the id it receives and re-enters openShift with null and
 * itself.
 */
package app.flow11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final OpenShiftUseCase owner;

    public ResolveContinuation(OpenShiftUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object id) {
        this.result = id;
        this.label |= Integer.MIN_VALUE;
        return owner.openShift(null, this);
    }
}
