/*
 * Coroutine body that hides the software keyboard controller held in session, run with a
 * CoroutineScope receiver. invoke makes a fresh copy through create and runs invokeSuspend on it
 * with Unit. That body rethrows any failure in the resume value and then calls hide when the
 * controller is non-null. Every mode does the same work, so mode only matters in that it is
 * carried into the copy made by create.
 */
package app.ui7;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseSessionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried into each copy by create: modes 0 to 3 are kept as they are and any other value
     * becomes 4, so for example 7 gives a copy with mode 4.
     */
    public final int mode;
    public final androidx.compose.ui.platform.SoftwareKeyboardController session;

    public CloseSessionSuspendLambda(androidx.compose.ui.platform.SoftwareKeyboardController session, Continuation continuation, int mode) {
        // Arity 2 matches the Function2 of scope and continuation; the continuation passed here is
        // the one resumed when the body finishes.
        super(2, continuation);
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        androidx.compose.ui.platform.SoftwareKeyboardController target = this.session;
        switch (this.mode) {
            case 0:
                return new CloseSessionSuspendLambda(target, continuation, 0);
            case 1:
                return new CloseSessionSuspendLambda(target, continuation, 1);
            case 2:
                return new CloseSessionSuspendLambda(target, continuation, 2);
            case 3:
                return new CloseSessionSuspendLambda(target, continuation, 3);
            default:
                return new CloseSessionSuspendLambda(target, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                // create ignores the scope value, so the copy differs from this object only in its
                // continuation.
                return ((CloseSessionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CloseSessionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CloseSessionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CloseSessionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CloseSessionSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.compose.ui.platform.SoftwareKeyboardController target = this.session;
        switch (this.mode) {
            case 0:
                // Rethrows if result is a failed Result, so a failure resumed into this body
                // surfaces before the keyboard is touched.
                ResultKt.throwOnFailure(result);
                // A null controller skips hide but still returns Unit, so the coroutine completes
                // normally.
                if (target != null) {
                    target.hide();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                if (target != null) {
                    target.hide();
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                if (target != null) {
                    target.hide();
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                if (target != null) {
                    target.hide();
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                if (target != null) {
                    target.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
