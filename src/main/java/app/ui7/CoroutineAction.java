/*
 * Implements a two-argument suspend lambda whose receiver is a TakePhotoAction. invoke builds a
 * fresh instance through create, which records the receiver in scope, then runs invokeSuspend once
 * with Unit. invokeSuspend only rethrows a failed result and returns Unit, so both classId values
 * finish without suspending.
 */
package app.ui7;

import app.core.coroutines.TakePhotoAction;
import app.ui3.ShapeHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoroutineAction extends SuspendLambda implements Function2 {
    /**
     * Receiver for one run, set only by create on the copy it returns.
     */
    public Object scope;
    public final int classId;
    public final ShapeHolder $state;

    public CoroutineAction(ShapeHolder shapeHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$state = shapeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance sharing the same ShapeHolder, so separate runs do not
        // share scope.
        switch (this.classId) {
            case 0:
                CoroutineAction coroutineAction = new CoroutineAction(this.$state, continuation, 0);
                coroutineAction.scope = obj;
                return coroutineAction;
            default:
                // Any classId other than 0 yields a copy with classId 1.
                CoroutineAction coroutineAction2 = new CoroutineAction(this.$state, continuation, 1);
                coroutineAction2.scope = obj;
                return coroutineAction2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The first argument must be a TakePhotoAction and the second a Continuation, or
                // the casts throw before anything runs.
                CoroutineAction coroutineAction = (CoroutineAction) create((TakePhotoAction) obj, (Continuation) obj2);
                Unit result = Unit.INSTANCE;
                coroutineAction.invokeSuspend(result);
                return result;
            default:
                CoroutineAction coroutineAction2 = (CoroutineAction) create((TakePhotoAction) obj, (Continuation) obj2);
                Unit result2 = Unit.INSTANCE;
                coroutineAction2.invokeSuspend(result2);
                return result2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 0:
                TakePhotoAction A$this$action = (TakePhotoAction) this.scope;
                // Rethrows if the resumed result is a failure; with the Unit passed from invoke it
                // returns at once.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

            default:
                TakePhotoAction C$this$action = (TakePhotoAction) this.scope;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
