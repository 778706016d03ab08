package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serving several no-argument callbacks; kind picks the body. Kind 2 is the
 * default click of ChipsKt.ChipSubtitle's button, which does nothing.
 */
public final class SharedLambda implements Function0 {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SharedLambda kind " + this.kind + " is not in the build");
        }
    }
}
