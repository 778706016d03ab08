package singletons;

import kotlin.jvm.functions.Function2;

/**
 * Composable singleton bodies by kind. reserve/queue ReserveGateScreens makes kinds 23 and 24 at
 * class load and shows neither; their bodies stand in no file, so invoking any kind throws.
 */
public final class ComposableSingletons implements Function2 {
    private final int kind;

    public ComposableSingletons(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("ComposableSingletons kind " + this.kind + " has no body");
    }
}
