/*
 * Wraps a FeedbackViewModel as a one-argument callback whose kind decides how the argument is
 * read. Kind 0 expects a Country and sends OnChangeCountry with it; any other kind expects a
 * Boolean and sends FeedbackDismiss whatever its value.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.feedback.FeedbackDismiss;
import app.feedback.FeedbackViewModel;
import app.feedback.OnChangeCountry;
import app.model.Country;
import kotlin.Unit;

public final class BooleanCallback implements Function1 {
    public final int kind;
    public final FeedbackViewModel callback;

    public BooleanCallback(FeedbackViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                Country item = (Country) o;
                // getClass throws NullPointerException for a null Country, so no OnChangeCountry
                // is ever built around null.
                item.getClass();
                BaseViewModel vm = callback;
                if (vm != null) {
                    vm.sendEvent(new OnChangeCountry(item));
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) o).booleanValue();
                BaseViewModel vmA = callback;
                if (vmA != null) {
                    vmA.sendEvent(FeedbackDismiss.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
