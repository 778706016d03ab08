package composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable singleton bodies by kind. Kind 27 is the gate queue header's leading slot
 * (reserve/queue ReserveGateScreens.ReserveGateLambda, handed to ChipsKt.Labeled): its body stands
 * in no file and captures nothing, so it draws nothing (guess). Other kinds throw.
 */
public final class ComposableContents implements Function3 {
    private final int kind;

    public ComposableContents(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 27) {
            throw new IllegalStateException("ComposableContents kind " + this.kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
