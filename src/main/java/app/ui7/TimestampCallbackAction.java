/*
 * No-argument callback that passes the officeId of a loading item view state to a one-argument
 * callback. Every kind, 0 to 3 and the default, does exactly the same thing, so the kind value
 * changes nothing.
 */
package app.ui7;

import app.items.PupToScLoadingItemViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TimestampCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PupToScLoadingItemViewState holder;

    public TimestampCallbackAction(Function1 function1, PupToScLoadingItemViewState pupToScLoadingItemViewState, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = pupToScLoadingItemViewState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // officeId is read at invoke time, not when the action is built, and is passed as
                // a Long object; there is no null check on the holder or the callback.
                Long l = this.holder.officeId;
                this.callback.invoke(l);
                return Unit.INSTANCE;
            case 1:
                Long l2 = this.holder.officeId;
                this.callback.invoke(l2);
                return Unit.INSTANCE;
            case 2:
                Long l3 = this.holder.officeId;
                this.callback.invoke(l3);
                return Unit.INSTANCE;
            case 3:
                Long l4 = this.holder.officeId;
                this.callback.invoke(l4);
                return Unit.INSTANCE;
            default:
                Long l5 = this.holder.officeId;
                this.callback.invoke(l5);
                return Unit.INSTANCE;
        }
    }
}
