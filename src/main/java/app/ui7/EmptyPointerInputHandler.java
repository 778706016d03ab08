/*
 * Supplies pointer input handlers whose body returns Unit at once, without reading the
 * PointerInputScope or suspending, so attaching one installs a handler that reacts to no events.
 * Four shared instances exist, one for each kind from 0 to 3, and every kind takes the same path.
 */
package app.ui7;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;

public final /* synthetic */ class EmptyPointerInputHandler implements PointerInputEventHandler {
    /**
     * Prebuilt instances for kinds 0 to 3; since every branch is identical, any of them behaves
     * the same as the others.
     */
    public static final EmptyPointerInputHandler emptyHandlerA = new EmptyPointerInputHandler(0);
    public static final EmptyPointerInputHandler emptyHandlerB = new EmptyPointerInputHandler(1);
    public static final EmptyPointerInputHandler emptyHandlerC = new EmptyPointerInputHandler(2);
    public static final EmptyPointerInputHandler emptyHandlerD = new EmptyPointerInputHandler(3);
    public final /* synthetic */ int kind;

    public /* synthetic */ EmptyPointerInputHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
