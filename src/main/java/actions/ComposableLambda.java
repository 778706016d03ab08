/*
 * Adapts four captured values into a Compose content lambda: given a Composer and a changed-bits
 * Integer, it picks one of three composable targets by kind and passes each the same two actions
 * and two flags, returning Unit.
 */
package actions;



import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.net.builder.RequestExecutor;

import com.google.android.gms.internal.measurement.j4_2;

import androidx.compose.runtime.Composer;

import app.ui7.BidScreens;

import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Always builds kind 1, so invoke routes to BidScreens.Content whatever the trailing argument
     * holds.
     */
    public ComposableLambda(boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, int unused) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /**
     * Lets the caller choose the kind, which decides the target of the same four values.
     */
    public ComposableLambda(Function0 firstAction, Function0 secondAction, boolean firstFlag, boolean secondFlag, int unused, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Each branch casts composerValue to Composer and changedValue to Integer, so other
        // argument types throw ClassCastException before any composable runs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The flags passed on come from the constant 1 run through updateChangedFlags, as
                // in the default branch; kind 1 uses 3457 instead.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                j4_2.d(flags, composer, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag);
                break;
            case 1:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
                BidScreens.Content(flags2, composer2, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag);
                break;
            // Any kind other than 0 or 1, negative ones included, ends up here.
            default:
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RequestExecutor.render(flags3, composer3, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag);
                break;
        }
        return Unit.INSTANCE;
    }
}
