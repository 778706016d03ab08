/*
 * Suspend lambda with thirty bodies, indexed 0 to 29 by caseIndex, each reacting to a value with a
 * small side effect or with nothing. invoke builds a fresh instance for the same index through
 * create and runs its invokeSuspend at once with Unit, so no body suspends. Most bodies only
 * rethrow a failed result. The others run a pending callback held in SessionState, replace the
 * stored online status with one whose flag is false, stop auto requests, post a toast, or fetch
 * the thread's Choreographer. The bodies share no state apart from the static fields of
 * SessionState.
 */
package app.unloading;

import android.view.Choreographer;

import app.action.PendingAction;
import app.address.model.DriverTransportModel;
import app.claims.ClaimsCategory;
import app.coroutines3.AutoRequestManager;
import app.label.ActionType2;
import app.label.ChoiceEnum;
import app.model3.ExternalLinkItem;
import app.session.SessionState;
import kotlin.ResultKt;
import app.transport2.OnLineStatus;
import app.ui.common2.UiHelper;
import continuation.ReceiverScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.account.model.p1_2;

public final class DeliveryScreens extends SuspendLambda implements Function2<Object, Object, Object> {

	// Selects which lambda body this instance runs.
	public final int caseIndex;

	/**
	 * arity is passed straight to SuspendLambda; create always uses 2, matching the two arguments
	 * of invoke.
	 */
	public DeliveryScreens(int arity, Continuation continuation, int caseIndex) {
		super(arity, continuation);
		this.caseIndex = caseIndex;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The incoming argument is dropped because no body reads it, so each new instance carries
		// only its index; any index outside 0 to 28 produces index 29.
		switch (this.caseIndex) {
			case 0:
				return new DeliveryScreens(2, continuation, 0);
			case 1:
				return new DeliveryScreens(2, continuation, 1);
			case 2:
				return new DeliveryScreens(2, continuation, 2);
			case 3:
				return new DeliveryScreens(2, continuation, 3);
			case 4:
				return new DeliveryScreens(2, continuation, 4);
			case 5:
				return new DeliveryScreens(2, continuation, 5);
			case 6:
				return new DeliveryScreens(2, continuation, 6);
			case 7:
				return new DeliveryScreens(2, continuation, 7);
			case 8:
				return new DeliveryScreens(2, continuation, 8);
			case 9:
				return new DeliveryScreens(2, continuation, 9);
			case 10:
				return new DeliveryScreens(2, continuation, 10);
			case 11:
				return new DeliveryScreens(2, continuation, 11);
			case 12:
				return new DeliveryScreens(2, continuation, 12);
			case 13:
				return new DeliveryScreens(2, continuation, 13);
			case 14:
				return new DeliveryScreens(2, continuation, 14);
			case 15:
				return new DeliveryScreens(2, continuation, 15);
			case 16:
				return new DeliveryScreens(2, continuation, 16);
			case 17:
				return new DeliveryScreens(2, continuation, 17);
			case 18:
				return new DeliveryScreens(2, continuation, 18);
			case 19:
				return new DeliveryScreens(2, continuation, 19);
			case 20:
				return new DeliveryScreens(2, continuation, 20);
			case 21:
				return new DeliveryScreens(2, continuation, 21);
			case 22:
				return new DeliveryScreens(2, continuation, 22);
			case 23:
				return new DeliveryScreens(2, continuation, 23);
			case 24:
				return new DeliveryScreens(2, continuation, 24);
			case 25:
				return new DeliveryScreens(2, continuation, 25);
			case 26:
				return new DeliveryScreens(2, continuation, 26);
			case 27:
				return new DeliveryScreens(2, continuation, 27);
			case 28:
				return new DeliveryScreens(2, continuation, 28);
			default:
				return new DeliveryScreens(2, continuation, 29);
		}
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		// Each case casts the argument to the type its body expects, so a non-null value of
		// another type fails with ClassCastException before the body runs. ExternalLinkItem is
		// expected by 0, 1, 3, 4, 8, 13, 14, 16 to 18, 21 and 23. Boolean is expected by 5 to 7,
		// 12 and 20, and ls.i_2 by 2, 9 and 10. Case 11 expects sn.b_2 and case 15
		// DriverTransportModel. Unit is expected by 19, 22 and 25 to 27, CoroutineScope by 24 and
		// 29, and ReceiverScope by 28.
		switch (this.caseIndex) {
			case 0:
				DeliveryScreens lambda = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				// The result of invokeSuspend is discarded and Unit returned; every body for
				// indexes 0 to 27 returns Unit anyway.
				lambda.invokeSuspend(unit);
				return unit;
			case 1:
				DeliveryScreens lambda2 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit2 = Unit.INSTANCE;
				lambda2.invokeSuspend(unit2);
				return unit2;
			case 2:
				DeliveryScreens lambda3 = (DeliveryScreens) create((ls.i_2) obj, (Continuation) obj2);
				Unit unit3 = Unit.INSTANCE;
				lambda3.invokeSuspend(unit3);
				return unit3;
			case 3:
				DeliveryScreens lambda4 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit4 = Unit.INSTANCE;
				lambda4.invokeSuspend(unit4);
				return unit4;
			case 4:
				DeliveryScreens lambda5 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit5 = Unit.INSTANCE;
				lambda5.invokeSuspend(unit5);
				return unit5;
			case 5:
				((Boolean) obj).booleanValue();
				// The unboxing on the line above makes a null argument throw NullPointerException;
				// cases 6, 7, 12 and 20 do the same.
				DeliveryScreens lambda6 = (DeliveryScreens) create((Boolean) obj, (Continuation) obj2);
				Unit unit6 = Unit.INSTANCE;
				lambda6.invokeSuspend(unit6);
				return unit6;
			case 6:
				((Boolean) obj).booleanValue();
				DeliveryScreens lambda7 = (DeliveryScreens) create((Boolean) obj, (Continuation) obj2);
				Unit unit7 = Unit.INSTANCE;
				lambda7.invokeSuspend(unit7);
				return unit7;
			case 7:
				((Boolean) obj).booleanValue();
				DeliveryScreens lambda8 = (DeliveryScreens) create((Boolean) obj, (Continuation) obj2);
				Unit unit8 = Unit.INSTANCE;
				lambda8.invokeSuspend(unit8);
				return unit8;
			case 8:
				DeliveryScreens lambda9 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit9 = Unit.INSTANCE;
				lambda9.invokeSuspend(unit9);
				return unit9;
			case 9:
				DeliveryScreens lambda10 = (DeliveryScreens) create((ls.i_2) obj, (Continuation) obj2);
				Unit unit10 = Unit.INSTANCE;
				lambda10.invokeSuspend(unit10);
				return unit10;
			case 10:
				DeliveryScreens lambda11 = (DeliveryScreens) create((ls.i_2) obj, (Continuation) obj2);
				Unit unit11 = Unit.INSTANCE;
				lambda11.invokeSuspend(unit11);
				return unit11;
			case 11:
				DeliveryScreens lambda12 = (DeliveryScreens) create((sn.b_2) obj, (Continuation) obj2);
				Unit unit12 = Unit.INSTANCE;
				lambda12.invokeSuspend(unit12);
				return unit12;
			case 12:
				((Boolean) obj).booleanValue();
				DeliveryScreens lambda13 = (DeliveryScreens) create((Boolean) obj, (Continuation) obj2);
				Unit unit13 = Unit.INSTANCE;
				lambda13.invokeSuspend(unit13);
				return unit13;
			case 13:
				DeliveryScreens lambda14 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit14 = Unit.INSTANCE;
				lambda14.invokeSuspend(unit14);
				return unit14;
			case 14:
				DeliveryScreens lambda15 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit15 = Unit.INSTANCE;
				lambda15.invokeSuspend(unit15);
				return unit15;
			case 15:
				DeliveryScreens lambda16 = (DeliveryScreens) create((DriverTransportModel) obj, (Continuation) obj2);
				Unit unit16 = Unit.INSTANCE;
				lambda16.invokeSuspend(unit16);
				return unit16;
			case 16:
				DeliveryScreens lambda17 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit17 = Unit.INSTANCE;
				lambda17.invokeSuspend(unit17);
				return unit17;
			case 17:
				DeliveryScreens lambda18 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit18 = Unit.INSTANCE;
				lambda18.invokeSuspend(unit18);
				return unit18;
			case 18:
				DeliveryScreens lambda19 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit19 = Unit.INSTANCE;
				lambda19.invokeSuspend(unit19);
				return unit19;
			case 19:
				DeliveryScreens lambda20 = (DeliveryScreens) create((Unit) obj, (Continuation) obj2);
				Unit unit20 = Unit.INSTANCE;
				lambda20.invokeSuspend(unit20);
				return unit20;
			case 20:
				((Boolean) obj).booleanValue();
				DeliveryScreens lambda21 = (DeliveryScreens) create((Boolean) obj, (Continuation) obj2);
				Unit unit21 = Unit.INSTANCE;
				lambda21.invokeSuspend(unit21);
				return unit21;
			case 21:
				DeliveryScreens lambda22 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit22 = Unit.INSTANCE;
				lambda22.invokeSuspend(unit22);
				return unit22;
			case 22:
				DeliveryScreens lambda23 = (DeliveryScreens) create((Unit) obj, (Continuation) obj2);
				Unit unit23 = Unit.INSTANCE;
				lambda23.invokeSuspend(unit23);
				return unit23;
			case 23:
				DeliveryScreens lambda24 = (DeliveryScreens) create((ExternalLinkItem) obj, (Continuation) obj2);
				Unit unit24 = Unit.INSTANCE;
				lambda24.invokeSuspend(unit24);
				return unit24;
			case 24:
				DeliveryScreens lambda25 = (DeliveryScreens) create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit25 = Unit.INSTANCE;
				lambda25.invokeSuspend(unit25);
				return unit25;
			case 25:
				DeliveryScreens lambda26 = (DeliveryScreens) create((Unit) obj, (Continuation) obj2);
				Unit unit26 = Unit.INSTANCE;
				lambda26.invokeSuspend(unit26);
				return unit26;
			case 26:
				DeliveryScreens lambda27 = (DeliveryScreens) create((Unit) obj, (Continuation) obj2);
				Unit unit27 = Unit.INSTANCE;
				lambda27.invokeSuspend(unit27);
				return unit27;
			case 27:
				DeliveryScreens lambda28 = (DeliveryScreens) create((Unit) obj, (Continuation) obj2);
				Unit unit28 = Unit.INSTANCE;
				lambda28.invokeSuspend(unit28);
				return unit28;
			case 28:
				// Case 28 builds an instance but never runs its body: throwOnFailure on Unit does
				// nothing, and invoke returns null.
				create((ReceiverScope) obj, (Continuation) obj2);
				ResultKt.throwOnFailure(Unit.INSTANCE);
				return null;
			default:
				// The default case, index 29, returns the body's own result, the Choreographer,
				// rather than Unit.
				return ((DeliveryScreens) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int index = this.caseIndex;
		// Only case 20 assigns onLineStatus; this null start is what gets stored when there is no
		// status to copy.
		OnLineStatus onLineStatus = null;
		// This one Unit is returned by every body except 28, which returns null, and 29, which
		// returns the Choreographer.
		Unit unit = Unit.INSTANCE;
		switch (index) {
			case 0:
				// Each body starts with throwOnFailure, which rethrows if obj is a failed Result;
				// for cases 0 to 17, 21 to 23 and 28 that check is the whole body.
				ResultKt.throwOnFailure(obj);
				return unit;
			case 1:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 2:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 3:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 4:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 5:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 6:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 7:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 8:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 9:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 10:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 11:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 12:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 13:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 14:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 15:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 16:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 17:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 18:
				ResultKt.throwOnFailure(obj);
				// Cases 18 and 19 run the same steps. They read the pending action and call its
				// callback if there is one. Then they call k with null on the same holder, whether
				// or not a callback ran.
				p1_2 mutableStateFlowImpl = SessionState.pendingAction;
				PendingAction value = (PendingAction) mutableStateFlowImpl.getValue();
				if (value != null) {
					value.callback.invoke();
				}
				// Because the callback runs before k, a callback that throws leaves k uncalled.
				mutableStateFlowImpl.k(null);
				return unit;
			case 19:
				ResultKt.throwOnFailure(obj);
				p1_2 mutableStateFlowImpl2 = SessionState.pendingAction;
				PendingAction value2 = (PendingAction) mutableStateFlowImpl2.getValue();
				if (value2 != null) {
					value2.callback.invoke();
				}
				mutableStateFlowImpl2.k(null);
				return unit;
			case 20:
				ResultKt.throwOnFailure(obj);
				// Example: a status with warehouseId 7 and vehicle "A1" is replaced by new
				// OnLineStatus(7, false, "A1"), while a null status stays null.
				OnLineStatus status = SessionState.onLineStatus;
				if (status != null) {
					long warehouseId = status.warehouseId;
					String vehicle = status.vehicle;
					onLineStatus = new OnLineStatus(warehouseId, false, vehicle);
				}
				SessionState.onLineStatus = onLineStatus;
				return unit;
			case 21:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 22:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 23:
				ResultKt.throwOnFailure(obj);
				return unit;
			case 24:
				ResultKt.throwOnFailure(obj);
				// Case 24 ignores its CoroutineScope argument and only stops the auto request.
				AutoRequestManager.stopAutoRequest();
				return unit;
			case 25:
				ResultKt.throwOnFailure(obj);
				// Cases 25 and 26 post a toast built from ActionType2.Custom.withText with their
				// fixed text, and every other object argument is null.
				UiHelper.postToastMessage(null, ActionType2.Custom.withText("QR-Code отсканирован"), null, null, null, null, null, null, null, 2045);
				return unit;
			case 26:
				ResultKt.throwOnFailure(obj);
				UiHelper.postToastMessage(null, ActionType2.Custom.withText("Контейнер отправлен"), null, null, null, null, null, null, null, 2045);
				return unit;
			case 27:
				ResultKt.throwOnFailure(obj);
				// Case 27 differs from 25 and 26: it passes a ChoiceEnum value and
				// ClaimsCategory.SUCCESS instead of custom text, and it uses a different trailing
				// number.
				UiHelper.postToastMessage(null, ChoiceEnum.YouJoinedExchange, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041);
				return unit;
			case 28:
				ResultKt.throwOnFailure(obj);
				// Returns null rather than Unit, though invoke never runs this body for index 28.
				return null;
			default:
				ResultKt.throwOnFailure(obj);
				// Choreographer.getInstance returns the Choreographer of the thread running this
				// body and throws IllegalStateException if that thread has no Looper.
				return Choreographer.getInstance();
		}
	}
}
