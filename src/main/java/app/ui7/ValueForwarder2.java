package app.ui7;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.model3.AutoDebitItem;

/**
 * Both kinds forward the item's prileriaId to callback; the id is a boxed Long and is passed on as
 * is, even when null.
 */
public final class ValueForwarder2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AutoDebitItem value;

    public ValueForwarder2(Function1 callback, AutoDebitItem value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                AutoDebitItem item = this.value;
                Long prileriaId = item.getPrileriaId();
                this.callback.invoke(prileriaId);
                break;
            }
            default: {
                AutoDebitItem item2 = this.value;
                Long prileriaId2 = item2.getPrileriaId();
                this.callback.invoke(prileriaId2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
