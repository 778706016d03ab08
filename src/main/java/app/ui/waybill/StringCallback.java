/*
 * The file name is read from the state when the callback runs, not when it is built, so the
 * callback sees whatever value the state holds at that moment; a null fileName is passed through
 * as is. Both kinds run the same code.
 */
package app.ui.waybill;

import app.items.VehicleImageViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the state's file name to a string callback. */
public final class StringCallback
        implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final VehicleImageViewState state;

    public StringCallback(Function1 callback,
                          VehicleImageViewState state,
                          int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind only chooses between two identical branches, and neither uses the callback's return
        // value.
        switch (kind) {

            case 0: {
                String fileName = state.fileName;
                callback.invoke(fileName);
                return Unit.INSTANCE;
            }
            default: {
                String fileName = state.fileName;
                callback.invoke(fileName);
                return Unit.INSTANCE;
            }
        }
    }
}
