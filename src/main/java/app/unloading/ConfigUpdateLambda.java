/*
 * Suspend lambda with two bodies, picked by caseIndex, each returning a copy of a state object
 * that carries the startValue and endValue given at construction. invoke calls create, which makes
 * a fresh instance with the same two values and the incoming state stored in payload. It then runs
 * invokeSuspend on that instance with Unit. Index 0 works on ScToScUnloadingViewState and any
 * other index on BasketState. No step suspends, so the copy is what invoke returns.
 */
package app.unloading;

import app.checkin.BasketState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Set only by create and read by invokeSuspend, so invokeSuspend has to run on an instance
	 * that create produced.
	 */
	public Object payload;
	public final int caseIndex;
	public final long startValue;
	public final long endValue;

	public ConfigUpdateLambda(long j, long j2, Continuation continuation, int i4) {
		super(2, continuation);
		this.caseIndex = i4;
		this.startValue = j;
		this.endValue = j2;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Any index other than 0 yields an instance with index 1, so a copy always keeps one of
		// the two bodies.
		switch (this.caseIndex) {
			case 0:
				long endValue = this.endValue;
				ConfigUpdateLambda lambda = new ConfigUpdateLambda(this.startValue, endValue, continuation, 0);
				lambda.payload = obj;
				return lambda;
			default:
				long endValue2 = this.endValue;
				ConfigUpdateLambda lambda2 = new ConfigUpdateLambda(this.startValue, endValue2, continuation, 1);
				lambda2.payload = obj;
				return lambda2;
		}
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.caseIndex) {
			case 0:
				return ((ConfigUpdateLambda) create((ScToScUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((ConfigUpdateLambda) create((BasketState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		switch (this.caseIndex) {
			case 0:
				ScToScUnloadingViewState scToScUnloadingViewState = (ScToScUnloadingViewState) this.payload;
				ResultKt.throwOnFailure(obj);
				// throwOnFailure comes first, so a failed Result is rethrown before any copy is
				// made.
				return ScToScUnloadingViewState.copy$default(scToScUnloadingViewState, null, null, null, null, null, null, null, false, 0, false, null, false, false, null, null, this.startValue, this.endValue, false, false, false, null, false, false, false, false, false, false, null, 268337151);
			default:
				BasketState basketState = (BasketState) this.payload;
				ResultKt.throwOnFailure(obj);
				return BasketState.copy$default(basketState, null, null, null, null, false, null, null, false, 0, this.startValue, this.endValue, null, null, false, false, false, false, false, false, null, 1047039);
		}
	}
}
