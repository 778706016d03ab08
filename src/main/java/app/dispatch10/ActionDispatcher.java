package app.dispatch10;

import app.core.coroutines.BaseViewModel;
import app.feedback2.ChangeComment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the screen bodies; {@link #kind} selects which one runs. Kind 16 is the
 * call status comment field's edit (app/ui/delivery DeliveryLambda kind 7): the new text goes to
 * the screen's store (SelectionCallScreenStore) as ChangeComment. The other kinds wait with their
 * creators.
 */
public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Object capture;

    public ActionDispatcher(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 16) {
            BaseViewModel store = (BaseViewModel) capture;
            if (store != null) {
                store.sendEvent(new ChangeComment((String) value));
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ActionDispatcher kind " + kind + " stands in no built caller");
    }
}
