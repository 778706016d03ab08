/*
 * A suspend function of two arguments that receives a view state and returns a new one. Each call
 * goes through invoke, then create, which makes a fresh lambda bound to that state, then
 * invokeSuspend, which builds the result at once and never suspends. kind chooses the state class:
 * 0 is route search, 1 is task type, 2 is the test screen, and any other value is the shift state.
 */
package app.selectiontask.route;

import app.debug.testscreen.TestViewState;
import app.delivery7.SelectionTaskTypeViewState;
import app.shift3.ShiftViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Replaces one Boolean field of the received view state; kind selects the state type.
public final class TransportStateLambda extends SuspendLambda implements Function2 {
    /**
     * Only 0, 1 and 2 have their own branches. Any other value falls to the default branch and is
     * stored as 3 on the created copy, so kind 7 behaves like 3.
     */
    public final int kind;
    /**
     * Set only on lambdas made by create; an instance built by the constructor leaves it null.
     */
    public Object scope;
    /**
     * May be null, and is passed along unchanged into the new state.
     */
    public final Boolean value;

    public TransportStateLambda(Boolean value, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        Continuation created;
        TransportStateLambda lambda;
        switch (this.kind) {
            // Each branch copies value and the same kind into a new lambda and binds the received
            // state as its scope, so one instance can serve many states.
            case 0:
                lambda = new TransportStateLambda(this.value, completion, 0);
                lambda.scope = scope;
                created = lambda;
                break;
            case 1:
                lambda = new TransportStateLambda(this.value, completion, 1);
                lambda.scope = scope;
                created = lambda;
                break;
            case 2:
                lambda = new TransportStateLambda(this.value, completion, 2);
                lambda.scope = scope;
                created = lambda;
                break;
            default:
                lambda = new TransportStateLambda(this.value, completion, 3);
                lambda.scope = scope;
                created = lambda;
        }
        return created;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        Object outcome;
        switch (this.kind) {
            case 0:
                // The state is cast to the class for this kind, so a state of another class throws
                // ClassCastException before any copy is made.
                outcome = ((TransportStateLambda) this.create((SelectionTaskRouteSearchViewState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                outcome = ((TransportStateLambda) this.create((SelectionTaskTypeViewState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                outcome = ((TransportStateLambda) this.create((TestViewState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                outcome = ((TransportStateLambda) this.create((ShiftViewState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        }
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object copy;

        switch (this.kind) {
            case 0:
                SelectionTaskRouteSearchViewState state = (SelectionTaskRouteSearchViewState) this.scope;
                // Throws if the incoming result is a failure; invoke always passes Unit, so on
                // that path it carries on.
                ResultKt.throwOnFailure(result);
                // Copy of the received route-search state, with value passed as its first field
                // argument.
                copy = SelectionTaskRouteSearchViewState.copy(state, this.value, null, null, null, 62);
                break;
            case 1:
                SelectionTaskTypeViewState typeState = (SelectionTaskTypeViewState) this.scope;
                ResultKt.throwOnFailure(result);
                copy = SelectionTaskTypeViewState.copy(typeState, null, null, false, false, false, null, false, null, this.value, null, null, 0, null, false, null, false, false, false, 2096127);
                break;
            case 2:
                TestViewState testState = (TestViewState) this.scope;
                ResultKt.throwOnFailure(result);
                copy = TestViewState.copy(testState, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, this.value, null, false, -1, 57343);
                break;
            default:
                ResultKt.throwOnFailure(result);
                // Built from value alone, so no field of the received shift state is carried over
                // and scope is never read.
                copy = new ShiftViewState(this.value);
        }

        return copy;
    }
}
