/*
 * Runs a wrapped no-argument function and returns Unit, discarding whatever the function returns.
 * The kind value changes only how a null target is handled. Kinds 0 through 16 call the target
 * directly, so a null target throws NullPointerException. Kind 17 and every other value, including
 * negatives, skip the call when the target is null.
 */
package app.clientcode;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Wraps a Function0 behind an integer kind and always returns Unit.INSTANCE.
 */
public final class DispatchingFunction0 implements Function0 {
    /**
     * Chooses the branch in invoke. Any int is accepted, and values outside 0 to 17 fall to the
     * default branch.
     */
    public final int kind;
    /**
     * May be null only when kind is 17 or lies outside 0 to 16, since the other branches call it
     * unchecked.
     */
    public final Function0 target;

    public DispatchingFunction0(int i, Function0 noArgFunction) {
        this.kind = i;
        this.target = noArgFunction;
    }

    @Override
    public final Object invoke() {
        // For example, kind 3 with a null target throws at the call, while kind 17 or kind 42 with
        // a null target returns Unit without doing anything.
        switch (this.kind) {
            case 0:
                // The target's return value is dropped here and in every other branch.
                this.target.invoke();
                return Unit.INSTANCE;
            case 1:
                this.target.invoke();
                return Unit.INSTANCE;
            case 2:
                this.target.invoke();
                return Unit.INSTANCE;
            case 3:
                this.target.invoke();
                return Unit.INSTANCE;
            case 4:
                this.target.invoke();
                return Unit.INSTANCE;
            case 5:
                this.target.invoke();
                return Unit.INSTANCE;
            case 6:
                this.target.invoke();
                return Unit.INSTANCE;
            case 7:
                this.target.invoke();
                return Unit.INSTANCE;
            case 8:
                this.target.invoke();
                return Unit.INSTANCE;
            case 9:
                this.target.invoke();
                return Unit.INSTANCE;
            case 10:
                this.target.invoke();
                return Unit.INSTANCE;
            case 11:
                this.target.invoke();
                return Unit.INSTANCE;
            case 12:
                this.target.invoke();
                return Unit.INSTANCE;
            case 13:
                this.target.invoke();
                return Unit.INSTANCE;
            case 14:
                this.target.invoke();
                return Unit.INSTANCE;
            case 15:
                this.target.invoke();
                return Unit.INSTANCE;
            case 16:
                this.target.invoke();
                return Unit.INSTANCE;
            case 17:
                Function0 noArgFunction = this.target;
                // Null check: this branch tolerates a missing target.
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 noArgFunction2 = this.target;
                // The default branch is also null-tolerant, matching kind 17.
                if (noArgFunction2 != null) {
                    noArgFunction2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
