/*
 * Suspend lambda with two bodies chosen by label, both keyed by officeId. Label 0 returns a copy
 * of a BasketViewState holding a RemoveOfficeTarget for the office. Label 1 updates a
 * ResolverScope's resolver with the office id and returns Unit. invoke builds a fresh instance
 * with the state in L$0 and runs it at once.
 */
package app.basket;

import app.core7.Unit;
import kotlin.jvm.functions.Function2;
import app.gesture.Resolver;
import app.gesture.ResolverScope;
import app.support.AppUtils;
import coroutine.Continuation;
import coroutines.SuspendLambda;

public final class RemoveOfficeCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create; label 0 reads it as a BasketViewState and label 1 as a ResolverScope, so an
     * argument of the other type fails the cast.
     */
    public Object L$0;
    // Selects which of the two merged lambda bodies this instance runs.
    public final int label;
    public final long officeId;

    public RemoveOfficeCoroutine(long officeId, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.officeId = officeId;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                RemoveOfficeCoroutine removeOfficeCoroutine = new RemoveOfficeCoroutine(this.officeId, continuation, 0);
                removeOfficeCoroutine.L$0 = obj;
                return removeOfficeCoroutine;
            default:
                RemoveOfficeCoroutine removeOfficeCoroutine2 = new RemoveOfficeCoroutine(this.officeId, continuation, 1);
                removeOfficeCoroutine2.L$0 = obj;
                return removeOfficeCoroutine2;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((RemoveOfficeCoroutine) create((BasketViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Label 1 discards the body's result and returns Unit itself.
                RemoveOfficeCoroutine removeOfficeCoroutine = (RemoveOfficeCoroutine) create((ResolverScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                removeOfficeCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                AppUtils.throwIfFailed(obj);
                BasketViewState basketViewState = (BasketViewState) this.L$0;
                // The new state carries RemoveOfficeTarget(officeId), whose equality compares only
                // the id.
                return BasketViewState.copy$default(basketViewState, false, null, null, null, null, null, null, null, null, null, 0, null, null, new RemoveOfficeTarget(this.officeId), null, false, false, false, false, false, 1040383);
            default:
                AppUtils.throwIfFailed(obj);
                Resolver resolver = ((ResolverScope) this.L$0).resolver;
                // Changes the resolver in place; the body yields only Unit.
                resolver.update(resolver.items, this.officeId, 1);
                return Unit.INSTANCE;
        }
    }
}
