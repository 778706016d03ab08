/*
 * Two-argument suspend function that maps a PupToScUnloadingViewState to a copy whose office card
 * is built from source.officeId. Each invoke makes a fresh instance through create, stores the
 * state in it and runs invokeSuspend at once, so it never suspends. Both variants, 0 and 1, behave
 * the same.
 */
package app.delivery.state;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import office.OfficeCard;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateCopyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Variant selector. Any value other than 0 is treated as 1.
     */
    public final int arity;
    public final ReturnWarehouse source;
    public Object state;

    public StateCopyLambda(ReturnWarehouse source, Continuation pass, int arity) {
        // The 2 passed to super is the argument count, not the variant.
        super(2, pass);
        this.arity = arity;
        this.source = source;
    }

    @Override
    public final Continuation create(Object input, Continuation pass) {
        // Copies source and the variant into the new instance, so any number of calls can run
        // without sharing the state field.
        switch (this.arity) {
            case 0:
                StateCopyLambda s = new StateCopyLambda(this.source, pass, 0);
                s.state = input;
                return s;
            default:
                StateCopyLambda s2 = new StateCopyLambda(this.source, pass, 1);
                s2.state = input;
                return s2;
        }
    }

    @Override
    public final Object invoke(Object input, Object pass) {
        int arity = this.arity;
        PupToScUnloadingViewState viewState = (PupToScUnloadingViewState) input;
        Continuation continuation = (Continuation) pass;
        switch (arity) {
            case 0:
                StateCopyLambda s = (StateCopyLambda) create(viewState, continuation);
                return s.invokeSuspend(Unit.INSTANCE);
            default:
                StateCopyLambda s2 = (StateCopyLambda) create(viewState, continuation);
                return s2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object output) {
        switch (this.arity) {
            case 0:
                PupToScUnloadingViewState p = (PupToScUnloadingViewState) this.state;
                // Rethrows if output holds a failed Result. The Unit passed by invoke goes
                // through.
                ResultKt.throwOnFailure(output);
                // The office card is rebuilt from source.officeId each time, so a later change to
                // officeId shows up in the next copy.
                return PupToScUnloadingViewState.copy(p, 0L, null, null, new OfficeCard(this.source.officeId), null, null, null, null, 0, false, null, false, false, false, false, 32759);
            default:
                PupToScUnloadingViewState p2 = (PupToScUnloadingViewState) this.state;
                ResultKt.throwOnFailure(output);
                return PupToScUnloadingViewState.copy(p2, 0L, null, null, new OfficeCard(this.source.officeId), null, null, null, null, 0, false, null, false, false, false, false, 32759);
        }
    }
}
