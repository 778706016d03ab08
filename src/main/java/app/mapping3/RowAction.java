/*
 * Adapts a two-argument composer callback to ReturnScreensKt.showCollectReturnSection, passing the
 * stored order sheet, callback and modifier together with the composer.
 */
package app.mapping3;

import app.delivery2.OrderDetailsSheet;

import e3.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowAction implements Function2 {
    public final Function1 callback;
    public final int kind;
    public final OrderDetailsSheet list;
    public final u3.o_2 modifier;

    public RowAction(OrderDetailsSheet orderDetailsSheet, Function1 function1, u3.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.list = orderDetailsSheet;
        this.callback = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        i0 composer = (i0) composerArg;
        ((Number) changedArg).intValue();
        // Both branches are identical, so kind 0 and every other value render the same section,
        // with flags e3.h_2.F(1) that do not depend on changedArg.
        switch (i) {
            case 0: {
                int changed = e3.h_2.F(1);
                ReturnScreensKt.showCollectReturnSection(this.list, this.callback, this.modifier, composer, changed);
                break;
            }
            default: {
                int changed = e3.h_2.F(1);
                ReturnScreensKt.showCollectReturnSection(this.list, this.callback, this.modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
