/*
 * Turns a screen state and a UI action into a new screen state as a two-argument suspend lambda,
 * with any case number other than 16 rejected by an IllegalStateException. A caller calls invoke
 * with the current state and a continuation. invoke then uses create to make a fresh instance
 * holding that state in L$0 and runs its invokeSuspend, which returns the new state without
 * suspending.
 */
package app.feedback2;

import app.core.coroutines.UiAction;
import app.disputes.situations.DisputableSituationsViewState;
import app.disputes.situations.OnTabChanged;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies the action held in {@code $newState} to the state passed in {@code L$0};
 * {@code $case} selects which screen state and action are involved. The case that builds stands
 * here (16, the disputes list's tab); the others wait in StateUpdateContinuation.2.java.
 */
public final class StateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create on the new instance and read back in invokeSuspend. The instance that
     * only acts as a factory keeps it null.
     */
    public Object L$0;
    public final int $case;
    public final UiAction $newState;

    /**
     * Arity 2 passed to SuspendLambda matches the two arguments of Function2.
     */
    public StateUpdateContinuation(UiAction uiAction, Continuation continuation, int i) {
        super(2, continuation);
        this.$case = i;
        this.$newState = uiAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateUpdateContinuation stateUpdateContinuation;
        switch (this.$case) {
            case 16:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 16);
                stateUpdateContinuation.L$0 = value;
                return stateUpdateContinuation;
            default:
                throw new IllegalStateException("StateUpdateContinuation case " + this.$case + " waits in StateUpdateContinuation.2.java");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$case) {
            case 16:
                // The Unit passed in is the resume value that invokeSuspend checks with
                // throwOnFailure.
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("StateUpdateContinuation case " + this.$case + " waits in StateUpdateContinuation.2.java");
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$case) {
            case 16:
                DisputableSituationsViewState disputableSituationsViewState = (DisputableSituationsViewState) this.L$0;
                // Rethrows if the resume value holds a failure. Coming from invoke, it is Unit.
                ResultKt.throwOnFailure($result);
                // Only the action's tab carries into the new state, and nothing of the prior state
                // survives. A $newState that is not an OnTabChanged throws ClassCastException
                // here.
                return new DisputableSituationsViewState(((OnTabChanged) this.$newState).tab);
            default:
                throw new IllegalStateException("StateUpdateContinuation case " + this.$case + " waits in StateUpdateContinuation.2.java");
        }
    }
}
