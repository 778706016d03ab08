/*
 * Defers a call of a Function1 with a fixed int, boxed as an Integer when invoke runs. kind picks
 * the variant, and every kind except 2 passes value as stored.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IntCallback
implements Function0 {
    public final Function1 callback;
    public final int value;
    public final int kind;

    @Override
    public final Object invoke() {
        // Example: value 4 gives 4 for kinds 0, 1, 3 or any other kind, and 5 for kind 2.
        // PagerButtons builds this class with kinds 0 and 1.
        switch (this.kind) {
            case 0: {
                Integer argument = this.value;
                this.callback.invoke(argument);
                break;
            }
            case 1: {
                Integer argument = this.value;
                this.callback.invoke(argument);
                break;
            }
            case 2: {
                // this kind reports the value following the stored one
                Integer argument = this.value + 1;
                this.callback.invoke(argument);
                break;
            }
            case 3: {
                Integer argument = this.value;
                this.callback.invoke(argument);
                break;
            }
            default: {
                Integer argument = this.value;
                this.callback.invoke(argument);
            }
        }
        return Unit.INSTANCE;
    }

    public IntCallback(Function1 callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
