/*
 * Runs as a coroutine body whose behaviour depends on `variant`. Variant 0 sets the boolean
 * MutableState to TRUE when `enabled` is set and never clears it. Any other variant reads a b0.k
 * from the state and passes `enabled` to `h` on its `a()` result, but only when its `c()` info
 * reports `q()` true. `create` copies the captured flag, state and variant into a new instance
 * bound to the given continuation. `invoke` builds that instance through `create`, runs
 * `invokeSuspend` on it at once with Unit, and returns Unit.
 */
package app.ui7;




import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class FlagUpdateSuspendLambda extends xo.i_2 implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final MutableState state;

    public FlagUpdateSuspendLambda(boolean enabled, MutableState mutableState, vo.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.enabled = enabled;
        this.state = mutableState;
    }

    @Override
    public final vo.c_2 create(Object obj, vo.c_2 continuation) {
        // The variant is carried into the copy, so a coroutine that is created again runs the same
        // branch; only the continuation differs between the two.
        switch (this.variant) {
            case 0: {
                boolean flag = this.enabled;
                MutableState mutableState = this.state;
                return new FlagUpdateSuspendLambda(flag, mutableState, continuation, 0);
            }
            default: {
                boolean flag = this.enabled;
                MutableState mutableState = this.state;
                return new FlagUpdateSuspendLambda(flag, mutableState, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The first argument is cast to is.a0_2 only to satisfy the call, and `create`
                // ignores it; a value of another type would fail this cast.
                FlagUpdateSuspendLambda lambda = (FlagUpdateSuspendLambda) create((is.a0_2) obj, (vo.c_2) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                FlagUpdateSuspendLambda lambda = (FlagUpdateSuspendLambda) create((is.a0_2) obj, (vo.c_2) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b0.k current;
        h0.h0_2 control;
        h0.i0 info;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.enabled;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                i7.u_2.O(obj);
                if (flag) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                i7.u_2.O(obj);
                // The state is read twice, once to test `c().q()` and once more to get the
                // control. If the value is null, or `c()` returns null, the test counts as false.
                b0.k value = (b0.k) mutableState.getValue();
                // Returns early unless three things hold: the first value's info reports `q()`
                // true, a second read of the state is non-null, and that value's `a()` is
                // non-null. The flag goes to the control from the second read.
                if (!((value == null || (info = value.c()) == null) ? false : info.q())
                        || (current = (b0.k) mutableState.getValue()) == null
                        || (control = current.a()) == null) {
                    return unit;
                }
                control.h(flag);
                return unit;
        }
    }
}
