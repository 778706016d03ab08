/*
 * Runs one of three suspend lambdas, picked by kind, that each take a screen's view state and
 * return a copy carrying the country of work from the user model's account. invoke builds a fresh
 * instance through create, which keeps source and kind and stores the incoming state in input,
 * then runs invokeSuspend on that instance, so each call works on its own state. Kind 0 handles
 * StaffBalanceDetailsViewState, kind 2 ReadyRoutesViewState and kind 3 FineDetailsState. Every
 * other kind throws IllegalStateException in each of the three methods.
 */
package app.filter2;

import app.model.Country;
import app.model.UserModel;
import app.order.request.UserAccountStatus;
import app.order.request.UserType;
import app.security.state.FineDetailsState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import paging.ReadyRoutesViewState;

public final class FilterDetailsCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final UserModel source;
    /**
     * Only create sets this, on the instance it returns, so a freshly constructed instance holds
     * null here.
     */
    public Object input;

    /**
     * super(2, continuation) gives the lambda an arity of two: the view state and the
     * continuation.
     */
    public FilterDetailsCoroutine(UserModel source, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Each call goes through create, so the state lands in a new instance's input. The
                // Unit passed to invokeSuspend is a success value, so throwOnFailure lets it
                // through.
                return ((FilterDetailsCoroutine) create((StaffBalanceDetailsViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FilterDetailsCoroutine) create((ReadyRoutesViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FilterDetailsCoroutine) create((FineDetailsState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("FilterDetailsCoroutine kinds 1 and 4 stand in FilterDetailsCoroutine.java");
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                FilterDetailsCoroutine filterDetailsCoroutine = new FilterDetailsCoroutine(source, continuation, 0);
                filterDetailsCoroutine.input = value;
                return filterDetailsCoroutine;
            case 2:
                FilterDetailsCoroutine filterDetailsCoroutine3 = new FilterDetailsCoroutine(source, continuation, 2);
                filterDetailsCoroutine3.input = value;
                return filterDetailsCoroutine3;
            case 3:
                FilterDetailsCoroutine filterDetailsCoroutine4 = new FilterDetailsCoroutine(source, continuation, 3);
                filterDetailsCoroutine4.input = value;
                return filterDetailsCoroutine4;
            default:
                throw new IllegalStateException("FilterDetailsCoroutine kinds 1 and 4 stand in FilterDetailsCoroutine.java");
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                StaffBalanceDetailsViewState viewState = (StaffBalanceDetailsViewState) this.input;
                // throwOnFailure rethrows when result wraps a failure; with the Unit that invoke
                // passes, it returns normally.
                ResultKt.throwOnFailure(result);
                // The country stays null if source, its status or the status's userType is null.
                // For example, a user with a status but no userType gives a copy with a null
                // country.
                Country country = null;
                if (source != null) {
                    UserAccountStatus status = source.status;
                    if (status != null){
                        UserType userType = status.userType;
                        if (userType != null){
                            country = userType.countryOfWork;
                        }
                    }
                }
                // Under Kotlin's copy$default convention, the mask 254 has only its lowest bit
                // clear. So only the first field is taken from country, and every other field
                // keeps viewState's value regardless of the null, false and 0.0 arguments.
                return StaffBalanceDetailsViewState.copy$default(viewState, country, null, null, null, null, false, 0.0, 254);
            case 2:
                ReadyRoutesViewState readyRoutesState = (ReadyRoutesViewState) this.input;
                ResultKt.throwOnFailure(result);
                Country country3 = null;
                if (source != null) {
                    UserAccountStatus status3 = source.status;
                    if (status3 != null){
                        UserType userType3 = status3.userType;
                        if (userType3 != null){
                            country3 = userType3.countryOfWork;
                        }
                    }
                }
                // This is the same chain as kind 0. The mask 4094 also leaves only the lowest bit
                // clear, so only the country changes in the copy.
                return ReadyRoutesViewState.copy$default(readyRoutesState, country3, 0,
                        null, null, null, null, null, false, null, null, 4094);
            case 3:
                FineDetailsState fineDetailsState = (FineDetailsState) this.input;
                ResultKt.throwOnFailure(result);
                Country country4 = null;
                if (source != null) {
                    UserAccountStatus status4 = source.status;
                    if (status4 != null){
                        UserType userType4 = status4.userType;
                        if (userType4 != null){
                            country4 = userType4.countryOfWork;
                        }
                    }
                }
                // The mask 8190 again clears only the lowest bit, so the copy differs from
                // fineDetailsState only in its country.
                return FineDetailsState.copy$default(fineDetailsState, country4, false, null, null, null, null, null, null, null, null, null, 8190);
            default:
                throw new IllegalStateException("FilterDetailsCoroutine kinds 1 and 4 stand in FilterDetailsCoroutine.java");
        }
    }
}
