/*
 * Keeps the label, latest result and a name field for a suspended FaqViewModel.setSearchQuery
 * call.
 */
package app.faq2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetSearchQueryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FaqViewModel viewModel;
    public String name;
    public SetSearchQueryContinuation(FaqViewModel faqViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = faqViewModel;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters setSearchQuery with a null query and this continuation, so the call continues
        // from its saved label.
        return this.viewModel.setSearchQuery(null, this);
    }
}
