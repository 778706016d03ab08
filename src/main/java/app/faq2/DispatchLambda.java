package app.faq2;

import app.autodebit.AutoDebitDetailsViewState;

import app.locale.PluralRule;

import app.locale2.Translations;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda class serves many screens. The id picks the state type the receiver is cast
 * to and the copy that invokeSuspend returns. Each branch maps an old view state to a new one and
 * does not suspend. The kinds that build stand here; the others wait in DispatchLambda.2.java.
 */
public final class DispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which state transformation this lambda performs.
    public final int id;
    /**
     * The current view state passed to create. invokeSuspend casts it to the type that matches id,
     * so a mismatched id and receiver throws ClassCastException.
     */
    public Object receiver;

    public DispatchLambda(int arity, Continuation continuation, int id) {
        super(arity, continuation);
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh instance with the same id and arity 2, so concurrent invocations
        // never share receiver.
        switch (id) {
            case 1:
                DispatchLambda dispatchLambda2 = new DispatchLambda(2, continuation, 1);
                dispatchLambda2.receiver = value;
                return dispatchLambda2;
            case 2:
                DispatchLambda dispatchLambda3 = new DispatchLambda(2, continuation, 2);
                dispatchLambda3.receiver = value;
                return dispatchLambda3;
            case 3:
                DispatchLambda dispatchLambda4 = new DispatchLambda(2, continuation, 3);
                dispatchLambda4.receiver = value;
                return dispatchLambda4;
            default:
                throw new IllegalStateException("DispatchLambda kind " + id + " waits in DispatchLambda.2.java");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts only check the receiver's type at this point. The real work happens in
        // invokeSuspend on the new instance created here.
        switch (id) {
            case 1:
                return  ((DispatchLambda) create((AutoDebitDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return  ((DispatchLambda) create((AutoDebitDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return  ((DispatchLambda) create((AutoDebitDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("DispatchLambda kind " + id + " waits in DispatchLambda.2.java");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // In every branch, throwIfFailed runs first, so a failure result delivered to the lambda
        // is rethrown before any state is built. Each copy keeps the receiver's values but the one
        // the compiler's copy$default mask left clear.
        switch (id) {
            case 1:
                AutoDebitDetailsViewState autoDebitDetailsViewState = (AutoDebitDetailsViewState) this.receiver;
                ResultKt.throwOnFailure(result);
                // This is the only branch that builds a new object from outside the state, the
                // translated PluralRule.Debiting text. It happens on every call.
                return autoDebitDetailsViewState.copy(autoDebitDetailsViewState.getCountryOfWork(), autoDebitDetailsViewState.isFullScreenProgress(), autoDebitDetailsViewState.getLostAndFineItem(), Translations.translate(PluralRule.Debiting), autoDebitDetailsViewState.isBottomSheetOpen());
            case 2:
                AutoDebitDetailsViewState autoDebitDetailsViewState2 = (AutoDebitDetailsViewState) this.receiver;
                ResultKt.throwOnFailure(result);
                // Cases 2 and 3 differ only in the boolean passed, true here and false in case 3:
                // the bottom sheet opens and closes.
                return autoDebitDetailsViewState2.copy(autoDebitDetailsViewState2.getCountryOfWork(), autoDebitDetailsViewState2.isFullScreenProgress(), autoDebitDetailsViewState2.getLostAndFineItem(), autoDebitDetailsViewState2.getTimerStatus(), true);
            case 3:
                AutoDebitDetailsViewState autoDebitDetailsViewState3 = (AutoDebitDetailsViewState) this.receiver;
                ResultKt.throwOnFailure(result);
                return autoDebitDetailsViewState3.copy(autoDebitDetailsViewState3.getCountryOfWork(), autoDebitDetailsViewState3.isFullScreenProgress(), autoDebitDetailsViewState3.getLostAndFineItem(), autoDebitDetailsViewState3.getTimerStatus(), false);
            default:
                throw new IllegalStateException("DispatchLambda kind " + id + " waits in DispatchLambda.2.java");
        }
    }
}
