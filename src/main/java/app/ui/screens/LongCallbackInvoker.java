/*
 * Wraps a DeliveryViewItem and a one-argument callback; running it passes the item's officeId to
 * the callback whichever kind was given, since both branches do the same.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.items.DeliveryViewItem;
import kotlin.Unit;

public final class LongCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final DeliveryViewItem source;
    /**
     * The Function1 named source is stored in callback and the DeliveryViewItem named callback in
     * source.
     */
    public LongCallbackInvoker(Function1 source, DeliveryViewItem callback, int kind) {
        this.kind = kind;
        this.callback = source;
        this.source = callback;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DeliveryViewItem item = this.source;
                // officeId is a Long and is handed on as is, null included; a null source fails
                // here with NullPointerException.
                Long thisId = item.officeId;
                this.callback.invoke(thisId);
                return Unit.INSTANCE;
            }
            default: {
                DeliveryViewItem item = this.source;
                Long thisId = item.officeId;
                this.callback.invoke(thisId);
                return Unit.INSTANCE;
            }
        }
    }
}
