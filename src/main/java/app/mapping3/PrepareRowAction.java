/*
 * Adapts a two-argument composer callback to one of two ReturnScreensKt renderers for an
 * AutoReturnViewState, chosen by kind. Both renderers receive the stored state and callback, the
 * composer, and flags rebuilt as e3.h_2.F(1) on each call rather than taken from changedArg.
 */
package app.mapping3;

import app.address.AutoReturnViewState;

import e3.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrepareRowAction implements Function2 {
    public final Function1 callback;
    public final int kind;
    public final AutoReturnViewState state;

    public PrepareRowAction(AutoReturnViewState autoReturnViewState, Function1 function1, int flags, int kind) {
        this.kind = kind;
        this.state = autoReturnViewState;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        i0 composer = (i0) composerArg;
        ((Number) changedArg).intValue();
        // Kinds 0, 1 and 2 all call showStatusButton; any other value, for example 3 or -1, calls
        // showStatusBlock instead.
        switch (i) {
            case 0: {
                int changed = e3.h_2.F(1);
                ReturnScreensKt.showStatusButton(this.state, this.callback, composer, changed);
                break;
            }
            case 1: {
                int changed = e3.h_2.F(1);
                ReturnScreensKt.showStatusButton(this.state, this.callback, composer, changed);
                break;
            }
            case 2: {
                int changed = e3.h_2.F(1);
                ReturnScreensKt.showStatusButton(this.state, this.callback, composer, changed);
                break;
            }
            default: {
                int changed = e3.h_2.F(1);
                ReturnScreensKt.showStatusBlock(this.state, this.callback, composer, changed);
                break;
            }
        }
        // Every branch breaks to this single return, so invoke yields Unit.INSTANCE whichever
        // renderer ran.
        return Unit.INSTANCE;
    }
}
