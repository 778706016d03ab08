/*
 * Minimal resume state for AppUtils.processSyncItem, keeping only the resumed value and the label.
 */
package app.core.continuation;

import app.tax.util.AppUtils;

import xo.ContinuationImpl;

// Suspend state of AppUtils.processSyncItem.
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(vo.Continuation continuation) {
        super(continuation);
    }

    @Override // xo.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both long parameters get 0L and the rest get null, since primitives cannot be null.
        return AppUtils.processSyncItem(0L, null, 0L, null, null, this);
    }
}
