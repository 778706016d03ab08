/*
 * Acts as a two-argument suspend function that, for kind 0, takes an AutoDebitDetailsViewState and
 * returns a copy whose timer text is the receiver formatted by DateTimeUtils.formatDurationHms.
 * invoke goes through create, which builds a fresh instance holding the state, and then runs
 * invokeSuspend on that instance. For any kind other than 0, all three methods throw
 * IllegalStateException.
 */
package app.autodebit;

import app.datetime.DateTimeUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Kind 0 updates the timer text; kinds 1 and 2 (the sectors of an office) wait in AutoDebitSuspendLambda.2.java
public final class AutoDebitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set only by create and read by invokeSuspend as the view state to copy.
	 */
	public Object state;
	/**
	 * The duration value that is formatted into the timer text.
	 */
	public final Long receiver;
	public final int kind;

	public AutoDebitSuspendLambda(Long receiver, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.receiver = receiver;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		AutoDebitSuspendLambda lambda;
		switch (this.kind) {
			case 0:
				// A new instance is built rather than changing this one, so the same lambda can be
				// invoked again with another state.
				lambda = new AutoDebitSuspendLambda(this.receiver, continuation, 0);
				lambda.state = value;
				break;
			default:
				throw new IllegalStateException("AutoDebitSuspendLambda kind " + this.kind + " waits in AutoDebitSuspendLambda.2.java");
		}
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		Object result;
		switch (this.kind) {
			case 0:
				// The value must be an AutoDebitDetailsViewState, or the cast throws
				// ClassCastException. Unit is passed as the result because nothing was suspended
				// before this point.
				result = ((AutoDebitSuspendLambda)this.create((AutoDebitDetailsViewState)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
				break;
			default:
				throw new IllegalStateException("AutoDebitSuspendLambda kind " + this.kind + " waits in AutoDebitSuspendLambda.2.java");
		}
		return result;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		switch (this.kind) {
			case 0: {
				AutoDebitDetailsViewState detailsState = (AutoDebitDetailsViewState)this.state;
				// Rethrows if the incoming result carries a failure, before any copy is made.
				ResultKt.throwOnFailure(result);
				// Four fields are carried over unchanged; only the fourth argument, the timer
				// text, is replaced.
				return detailsState.copy(detailsState.getCountryOfWork(), detailsState.isFullScreenProgress(), detailsState.getLostAndFineItem(), DateTimeUtils.formatDurationHms(this.receiver), detailsState.isBottomSheetOpen());
			}
			default:
				throw new IllegalStateException("AutoDebitSuspendLambda kind " + this.kind + " waits in AutoDebitSuspendLambda.2.java");
		}
	}
}
