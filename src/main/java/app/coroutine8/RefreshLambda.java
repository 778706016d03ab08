/*
 * One-argument suspend lambda that, when run, calls connectLock on its owning view model with the
 * captured item and link, and returns Unit.
 */
package app.coroutine8;

import app.evvelin.Link;
import app.items.DeliveryViewItem;
import app.support.ResultSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RefreshLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ScToPupUnloadingViewModel owner;
    public final DeliveryViewItem item;
    public final Link link;

    public RefreshLambda(ScToPupUnloadingViewModel owner, DeliveryViewItem item, Link link, Continuation a2) {
        super(1, a2);
        this.owner = owner;
        this.item = item;
        this.link = link;
    }
    @Override
    public final Object invoke(Object p1) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit. It returns Unit whatever invokeSuspend returns.
        RefreshLambda lambda = (RefreshLambda) create((Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The incoming result is passed to ResultSupport.throwIfFailed before any work is done.
        ResultSupport.throwIfFailed($result);
        int stable = ScToPupUnloadingViewModel.$stable;
        // The body has no suspension point, so one pass does all the work.
        this.owner.connectLock(this.item, this.link);
        return Unit.INSTANCE;
    }

	@Override
	public final Continuation create(Continuation arg0) {
		// Copies owner, item and link into a new instance, so each invocation runs on its own
		// object.
		DeliveryViewItem item0 = this.item;
		Link link0 = this.link;
		return new RefreshLambda(this.owner, item0, link0, arg0);
	}
}
