/*
 * Keeps the label and latest result of a suspended FaqViewModel.resolveDriverType call and, on
 * resume, passes itself back into resolveDriverType.
 */
package app.faq2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveDriverTypeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FaqViewModel viewModel;
    public ResolveDriverTypeContinuation(FaqViewModel faqViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = faqViewModel;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return FaqViewModel.resolveDriverType(this.viewModel, this);
    }
}
