/*
 * Wraps a Context in a coroutine lambda whose body calls ContextActions.start on it. invoke does
 * not run the receiving instance. It calls create to build a fresh instance tied to the given
 * completion, then runs invokeSuspend on that copy with Unit. Both branches behave the same, and
 * the branch number only carries through when create makes copies.
 */
package app.ui7;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import app.launcher.ContextActions;

public final class ContextSuspendLambda extends xo.i_2 implements Function2 {
    public final int branch;
    public final Context context;

    /**
     * The last int becomes the branch, so callers choose 0 or 1 here.
     */
    public ContextSuspendLambda(Context context, vo.c_2 completion, int i) {
        super(2, completion);
        this.branch = i;
        this.context = context;
    }

    @Override
    public final vo.c_2 create(Object value, vo.c_2 completion) {
        // Copies keep branch 0 as 0 and turn every other value into 1. For example, an instance
        // built with branch 5 yields copies with branch 1.
        switch (this.branch) {
            case 0:
                return new ContextSuspendLambda(this.context, completion, 0);
            default:
                return new ContextSuspendLambda(this.context, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        switch (this.branch) {
            case 0: {
                is.a0_2 scope = (is.a0_2) coroutineScope;
                vo.c_2 cont = (vo.c_2) completion;

                ContextSuspendLambda lambda = (ContextSuspendLambda) create(scope, cont);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped, so invoke always answers Unit.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                is.a0_2 scope = (is.a0_2) coroutineScope;
                vo.c_2 cont = (vo.c_2) completion;

                ContextSuspendLambda lambda = (ContextSuspendLambda) create(scope, cont);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.branch) {
            case 0:
                // i7.u_2.O is applied to the resumed result before the context is used.
                i7.u_2.O(result);
                ContextActions.start(this.context);
                return Unit.INSTANCE;
            default:
                i7.u_2.O(result);
                ContextActions.start(this.context);
                return Unit.INSTANCE;
        }
    }
}
