package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Kinds 1 to 10 of the R8-merged ComposableAction (restarts of screens and of lazy-list item
// slots) and the two constructors that fix kinds 8 and 10 wait in ComposableAction.2.java.
/**
 * The kind field picks which composable to call with the stored target and key. The first and last
 * constructors fix the kind at 8 and 10 and ignore their last argument.
 */
public final class ComposableAction implements Function2 {
    public final int kind;
    public final int key;
    public final Object target;

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                WbLocationEngine target = (WbLocationEngine) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = this.key;
                // The key is ORed with 1 before it is passed on as the changed flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                LocationComposablesKt.applyCompassEnabled(target, composer, changed);

                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ComposableAction kind " + this.kind + " waits in ComposableAction.2.java");
        }
    }

    public ComposableAction(Object target, int key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }
}
