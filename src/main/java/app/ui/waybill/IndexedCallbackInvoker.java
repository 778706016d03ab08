/*
 * Holds an int and a one-argument callback and passes a value derived from that int when invoked
 * with no arguments. Kinds 0 to 8 pass the int itself, boxed as an Integer. Kind 9 and every other
 * kind instead pass a SelectFilter chosen from that int. invoke always returns Unit.INSTANCE.
 */
package app.ui.waybill;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.delivery.sheets.SelectFilter;
import app.delivery.sheets.SelectionMode;

import kotlin.Unit;

public final class IndexedCallbackInvoker implements Function0 {
    public final int kind;
    public final int index;
    public final Function1 callback;

    /**
     * Both constructors fill the same three fields and differ only in parameter order.
     */
    public IndexedCallbackInvoker(int index, Function1 callback, int kind) {
        this.kind = kind;
        this.index = index;
        this.callback = callback;
    }

    public IndexedCallbackInvoker(Function1 callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                // Autoboxing turns the primitive into an Integer, so the callback receives an
                // object.
                Integer valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 2:
                valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 3:
                valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 4:
                valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 5:
                valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 6:
                valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 7:
                valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 8:
                valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 9:
                // Only 0 selects ALL; any other value, such as 3 or -1, selects EXCEPT_DONE.
                SelectionMode selectionMode = index == 0 ? SelectionMode.ALL : SelectionMode.EXCEPT_DONE;
                SelectFilter selectFilter = new SelectFilter(selectionMode);
                callback.invoke(selectFilter);
                return Unit.INSTANCE;
            // The default label appears before case 0, yet kind 0 still reaches case 0 and passes
            // an Integer rather than a filter.
            default:
                selectionMode = index == 0 ? SelectionMode.ALL : SelectionMode.EXCEPT_DONE;
                selectFilter = new SelectFilter(selectionMode);
                callback.invoke(selectFilter);
                return Unit.INSTANCE;
            case 0:
                valueOf = index;
                callback.invoke(valueOf);
                return Unit.INSTANCE;
        }
    }
}
