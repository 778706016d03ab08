/*
 * Turns a SupplierBalanceViewModel into a one-argument callback whose kind fixes both the argument
 * type and the event. Kind 0 wraps a Long in ReopenPrileRiaClick, kind 1 wraps a Long in
 * AutoDebitClick, and any other kind wraps an Integer in BidClick.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.supplier.balance.AutoDebitClick;
import app.supplier.balance.BidClick;
import app.supplier.balance.ReopenPrileRiaClick;
import app.supplier.balance.SupplierBalanceViewModel;
import kotlin.Unit;

public final class ValueCallback3 implements Function1 {
    public final int kind;
    public final SupplierBalanceViewModel callback;

    public ValueCallback3(SupplierBalanceViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // The argument is unboxed before the view model is checked for null, so a null or
                // wrongly boxed argument fails even when no event would be sent; for example, an
                // Integer passed to kind 0 or 1 throws ClassCastException.
                long id = (Long) o;
                BaseViewModel vm = callback;
                if (vm != null) {
                    vm.sendEvent(new ReopenPrileRiaClick(id));
                }
                return Unit.INSTANCE;
            case 1:
                long tokens = (Long) o;
                BaseViewModel debit = callback;
                if (debit != null) {
                    debit.sendEvent(new AutoDebitClick(tokens));
                }
                return Unit.INSTANCE;
            default:
                int price = (Integer) o;
                BaseViewModel bid = callback;
                if (bid != null) {
                    bid.sendEvent(new BidClick(price));
                }
                return Unit.INSTANCE;
        }
    }
}
