/*
 * Implements a two-argument Kotlin suspend lambda whose variant 0 derives a new
 * RepeatOnlineInfoViewState. The result keeps the current state's office address and takes its
 * loading flag from the captured LoadState. invoke calls create, which makes a fresh instance
 * holding the state argument in data, and then runs invokeSuspend with Unit. Every other variant
 * throws IllegalStateException from all three methods.
 */
package app.onlineinfo;

import app.common.state.LoadState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.support.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadState label;
    public Object data;
    public final int variant;
    public CoroutineSuspendLambda(LoadState state, Continuation continuation, int variant) {
        // The arity 2 passed to SuspendLambda matches Function2.
        super(2, continuation);
        this.variant = variant;
        label = state;
    }

    /**
     * A new instance per call keeps each invocation's data separate.
     */
    @Override public Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0: {
                CoroutineSuspendLambda continuation =
                        new CoroutineSuspendLambda(label, completion, 0);
                continuation.data = value;
                return continuation;
            }
            default:
                // Variants 1-3 wait in CoroutineSuspendLambda.2.java.
                throw new IllegalStateException("CoroutineSuspendLambda variant " + variant + " waits in CoroutineSuspendLambda.2.java");
        }
    }

    @Override public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return ((CoroutineSuspendLambda) create((RepeatOnlineInfoViewState) p1,
                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Variants 1-3 wait in CoroutineSuspendLambda.2.java.
                throw new IllegalStateException("CoroutineSuspendLambda variant " + variant + " waits in CoroutineSuspendLambda.2.java");
        }
    }
    @Override public Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                Object result1 = result;
                RepeatOnlineInfoViewState vs = (RepeatOnlineInfoViewState) data;
                // The resumed result is passed to AppUtils.throwIfFailed before the state is
                // built.
                AppUtils.throwIfFailed(result1);
                boolean isLoading = label.isLoading();
                String officeAddress = vs.getOfficeAddress();
                // For example, a state with address "A" and a LoadState that is loading yields a
                // state with address "A" and loading true.
                return new RepeatOnlineInfoViewState(officeAddress, isLoading);
            }
            default:
                // Variants 1-3 wait in CoroutineSuspendLambda.2.java.
                throw new IllegalStateException("CoroutineSuspendLambda variant " + variant + " waits in CoroutineSuspendLambda.2.java");
        }
    }
}
