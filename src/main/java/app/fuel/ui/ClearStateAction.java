/*
 * A callback with no arguments that resets two pieces of held state and returns Unit. It sets
 * valueState to null and passes 0f to offsetState.i, whatever actionKind holds.
 */
package app.fuel.ui;

import e3.b1_2;
import e3.g1_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClearStateAction implements Function0 {
    public final int actionKind;
    public final b1_2 valueState;
    public final g1_2 offsetState;

    /**
     * kind is kept as actionKind, and val and offset are held as given. Each invoke changes what
     * they hold, not which objects they are.
     */
    public ClearStateAction(b1_2 val, g1_2 offset, int kind) {
        this.actionKind = kind;
        this.valueState = val;
        this.offsetState = offset;
    }

    @Override
    public Object invoke() {
        switch (actionKind) {
            case 0:
                valueState.setValue(null);
                offsetState.i(0f);
                break;
            default:
                valueState.setValue(null);
                offsetState.i(0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
