/*
 * Supplies values on demand by kind code. Kinds 7 and 9 return a new empty LinkedHashMap on every
 * call, and kinds 15, 26 and 27 throw with fixed messages. Every other kind throws an
 * IllegalStateException that names the kind.
 */
package app.fuel.ui;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

public final class ResourceFactory implements Function0 {

    public final int kind;

    public ResourceFactory(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                return new LinkedHashMap();
            case 9:
                return new LinkedHashMap();
            case 15:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay.");
            case 26:
                throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
            case 27:
                throw new IllegalStateException("should not be used in favor of getKoin()");
            default:
                throw new IllegalStateException("ResourceFactory kind " + kind + " is not built yet");
        }
    }
}
