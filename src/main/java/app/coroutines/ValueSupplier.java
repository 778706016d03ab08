/*
 * Kinds fall into three groups. Reads return the state's value (1, 2, 6, 22); setters store FALSE,
 * TRUE or null; updates flip a Boolean or step an Integer by one. Kinds 0, 8, 9, 10, 21, 25, 27
 * and 28 throw IllegalStateException without touching the state, and any other unlisted kind
 * stores FALSE.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.LayoutNode.LayoutState;

import camera.viewfinder.ImplementationMode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Function0 that reads or updates one MutableState in a way chosen by kind; reads must return
 * the stored type, or the cast fails.
 */
public final class ValueSupplier implements Function0 {
    /**
     * Chooses the action; many kinds share one effect, for example FALSE is stored by 3, 4, 5, 15,
     * 20, 23 and 26, and TRUE by 17 and 18.
     */
    public final int kind;
    /**
     * The single state that every kind reads or writes; the type it holds must suit the kind.
     */
    public final MutableState state;

    public ValueSupplier(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // The cast checks the stored type; for example, a LayoutState held under kind 1
                // throws ClassCastException.
                return (ImplementationMode) this.state.getValue();
            case 2:
                return (LayoutState) this.state.getValue();
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Any stored Number is converted to a boxed Float, for example Integer 3 becomes
                // 3.0f.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 7:
                // Toggles the value: true becomes false and false becomes true; a null value
                // throws NullPointerException on unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                // Reads any Number but always writes back an Integer. Example: 0 becomes -1, with
                // no lower bound.
                this.state.setValue(Integer.valueOf(((Number) this.state.getValue()).intValue() - 1));
                return Unit.INSTANCE;
            case 14:
                // Adds one with int arithmetic, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                this.state.setValue(Integer.valueOf(((Number) this.state.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                // Returns the stored value cast to String; null passes through.
                return (String) this.state.getValue();
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                // Stores null instead of a Boolean.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 0:
            case 8:
            case 9:
            case 10:
            case 21:
            case 25:
            case 27:
            case 28:
                // these kinds wait in ValueSupplier.2.java
                throw new IllegalStateException("ValueSupplier kind " + this.kind + " is not in the build");
            default:
                // Negative kinds and kinds above 28 reach this branch.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
