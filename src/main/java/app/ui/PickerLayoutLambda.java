package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.render.LazyDelegatingPolicy;
import androidx.compose.runtime.Composer;

/**
 * Composable body that forwards the captured slots to PickerLayout.Content.
 */
public final class PickerLayoutLambda implements Function2 {
    public final int flags;
    public final Function2 fsm;
    public final ComposableLambda second;
    public final Function2 third;
    public final Function2 fourth;
    public final LazyDelegatingPolicy fifth;
    public final Function2 state;

    public PickerLayoutLambda(int flags, Function2 function2, ComposableLambda composableLambda, Function2 function22, Function2 function23, LazyDelegatingPolicy lazyDelegatingPolicy, Function2 function24) {
        this.flags = flags;
        this.fsm = function2;
        this.second = composableLambda;
        this.third = function22;
        this.fourth = function23;
        this.fifth = lazyDelegatingPolicy;
        this.state = function24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the group when nothing changed and skipping is allowed; the call passes 0 as its
        // changed mask, so PickerLayout compares every argument itself.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Function2 function22 = this.state;
            PickerLayout.Content(this.flags, this.fsm, this.second, this.third, this.fourth, this.fifth, function22, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
