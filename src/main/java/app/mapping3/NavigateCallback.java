/*
 * Click handler that wraps one of an order sheet's addresses in a CopyAddress, passes it to the
 * stored Function1 and returns Unit.INSTANCE. The address is read when invoke runs, not when the
 * handler is built.
 */
package app.mapping3;

import app.delivery2.CopyAddress;
import app.delivery2.OrderDetailsSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateCallback implements Function0 {
    public final Function1 callback;
    public final OrderDetailsSheet item;
    public final int kind;

    public NavigateCallback(int kind, Function1 function1, OrderDetailsSheet orderDetailsSheet) {
        this.kind = kind;
        this.callback = function1;
        this.item = orderDetailsSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 copies getAddress(); every other kind, such as the 1 that ListSection passes,
        // copies getReturnAddress().
        switch (this.kind) {
            case 0:
                CopyAddress copyAddress = new CopyAddress(this.item.getAddress());
                this.callback.invoke(copyAddress);
                return Unit.INSTANCE;
            default:
                CopyAddress copyAddress2 = new CopyAddress(this.item.getReturnAddress());
                this.callback.invoke(copyAddress2);
                return Unit.INSTANCE;
        }
    }
}
