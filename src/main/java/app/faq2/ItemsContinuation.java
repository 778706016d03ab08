/*
 * Holds the state of a suspended FaqViewModel.buildSections call, including its label, a saved
 * items list and the latest result, and re-enters buildSections with itself when resumed.
 */
package app.faq2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public int label;
    public List items;
    public Object result;
    public final FaqViewModel viewModel;
    public ItemsContinuation(FaqViewModel faqViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = faqViewModel;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, while the lower bits keep the suspend point.
        this.label |= Integer.MIN_VALUE;
        return FaqViewModel.buildSections(this.viewModel, this);
    }
}
