/*
 * When invoked, calls the captured one-argument callback with the bid's ropId.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model3.Bid;
import kotlin.Unit;

public final class IntegerCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Bid holder;

    public IntegerCallbackAction(Function1 function1, Bid bid, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = bid;
    }

    @Override // Function0
    public final Object invoke() {
        // Both kinds behave the same way. The ropId is read at call time, not at construction, and
        // is handed on as an Integer that may be null.
        switch (this.kind) {
            case 0:
                Integer num = this.holder.ropId;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = this.holder.ropId;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
        }
    }
}
