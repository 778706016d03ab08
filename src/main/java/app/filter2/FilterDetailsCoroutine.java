/*
 * Suspend lambdas that refresh a view state with the user's country of work, read through source's
 * status and then its user type. invoke calls create, which builds a fresh instance with the same
 * source and kind and stores the incoming state in input. invoke then runs invokeSuspend with Unit
 * to build and return the new state. A null source, status or user type anywhere in that chain
 * gives a null country rather than an error.
 */
package app.filter2;

import app.autodebit.AutoDebitDetailsViewState;
import app.model.Country;
import app.model.UserModel;
import app.paging.CountryPagingState;
import app.order.request.UserAccountStatus;
import app.order.request.UserType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One class serves five state-update lambdas; each copies the work country from source into a
 * different view-state type. Kinds 1 (the auto-debit list) and 4 (the write-off details) stand
 * here; kinds 0, 2 and 3 wait in FilterDetailsCoroutine.2.java.
 */
public final class FilterDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend alike. Any value other than 0 to 3
     * reaches the default branch, and create turns it into kind 4.
     */
    public final int kind;
    public final UserModel source;
    /**
     * Stays null until create fills it on the new instance, so invokeSuspend must only run on an
     * instance that create returned.
     */
    public Object input;

    public FilterDetailsCoroutine(UserModel source, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1:
                // Example: a kind 1 lambda given a paging state P makes a new kind 1 instance with
                // input P. It then returns a CountryPagingState built from the user's country of
                // work.
                return ((FilterDetailsCoroutine) create((CountryPagingState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 0:
            case 2:
            case 3:
                throw new IllegalStateException("FilterDetailsCoroutine kind " + this.kind + " waits in FilterDetailsCoroutine.2.java");
            default:
                return ((FilterDetailsCoroutine) create((AutoDebitDetailsViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 1:
                FilterDetailsCoroutine filterDetailsCoroutine2 = new FilterDetailsCoroutine(source, continuation, 1);
                filterDetailsCoroutine2.input = value;
                return filterDetailsCoroutine2;
            case 0:
            case 2:
            case 3:
                throw new IllegalStateException("FilterDetailsCoroutine kind " + this.kind + " waits in FilterDetailsCoroutine.2.java");
            default:
                // Every kind outside 0 to 3 ends up as kind 4 here, so repeated invokes stay on
                // the write-off branch.
                FilterDetailsCoroutine filterDetailsCoroutine5 = new FilterDetailsCoroutine(source, continuation, 4);
                filterDetailsCoroutine5.input = value;
                return filterDetailsCoroutine5;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 1:
                CountryPagingState countryPaging = (CountryPagingState) this.input;
                // Rethrows if result carries a failure; the Unit that invoke passes goes straight
                // through.
                ResultKt.throwOnFailure(result);
                Country country2 = null;
                if (source != null){
                    UserAccountStatus status2 = source.getStatus();
                    if (status2 != null){
                        UserType userType2 = status2.getUserType();
                        if (userType2 != null){
                            country2 = userType2.countryOfWork;
                        }
                    }
                }
                // Null check on the old paging state. Apart from that check the old state is
                // dropped: the new one holds only the country.
                countryPaging.getClass();
                return new CountryPagingState(country2);
            case 0:
            case 2:
            case 3:
                throw new IllegalStateException("FilterDetailsCoroutine kind " + this.kind + " waits in FilterDetailsCoroutine.2.java");
            default:
                AutoDebitDetailsViewState autoDebitState = (AutoDebitDetailsViewState) this.input;
                ResultKt.throwOnFailure(result);
                Country country5;
                UserAccountStatus status5;
                UserType userType5;
                if (source != null && (status5 = source.getStatus()) != null && (userType5 = status5.getUserType()) != null) {
                    country5 = userType5.countryOfWork;
                } else {
                    country5 = null;
                }
                // Every other field is copied unchanged from the old state, so only the country
                // differs. For example, with a null status the copy holds a null country and the
                // same progress, item, timer and sheet values.
                return autoDebitState.copy(country5, autoDebitState.isFullScreenProgress(), autoDebitState.getLostAndFineItem(), autoDebitState.getTimerStatus(), autoDebitState.isBottomSheetOpen());
        }
    }
}
