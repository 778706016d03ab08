/*
 * Keeps the state of a suspended ViewWaybillViewModel.processState call, including an iterator and
 * index, and on resumption stores the result, sets the sign bit of resultFlags, and re-enters
 * processState with this continuation.
 */
package app.waybill;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaybillStateContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public Object result;
    public int resultFlags;
    public final ViewWaybillViewModel viewModel;

    public WaybillStateContinuation(ViewWaybillViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.viewModel.processState(null, this);
    }
}
