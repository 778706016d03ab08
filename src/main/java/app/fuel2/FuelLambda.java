/*
 * Packs thirty small suspend lambdas into one class, chosen by index. Most of them take a view
 * state and return a changed copy of it, and the last one posts a notification. invoke casts the
 * argument to the type its index expects, create builds a fresh instance bound to that argument
 * with the same index, and invokeSuspend runs that index's branch against receiver. Indices 0–1
 * take ScToScLoadingStaffViewState, 2 FilterState, 3–6 CoroutineState, 7–10 TalvoNiaViewState, 11
 * SelectionTaskRouteSearchViewState, 12 OnboardingViewState, 13–16 SecondDriverUnloadingViewState,
 * 17–20 CameraViewState, 21–26 PaymentCheckViewState, 27–28 SelectionTaskViewState, and any higher
 * index an ExternalLinkItem.
 */
package app.fuel2;

import app.actions.ActionItem;
import app.camera.CameraFacing;
import app.camera.view.CameraViewState;
import app.checkins.SecondDriverUnloadingViewState;
import app.coroutine3.SelectionTaskViewState;
import app.coroutines5.CoroutineState;
import app.datetime.DateTimeUtils;
import app.errors.ErrorReporter;
import app.talvonia.TalvoNiaViewState;
import app.model3.ExternalLinkItem;
import app.payment.PaymentCheckViewState;
import app.receipt.ReceiptStatus;
import app.rentcar.onboarding.OnboardingViewState;
import app.selectiontask.route.ScreenState;
import app.selectiontask.route.SelectionTaskRouteSearchViewState;
import app.shipment.actions.FilterState;
import kotlin.ResultKt;
import app.ui.common2.UiHelper;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FuelLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The argument this instance was created for. Only create sets it, and invokeSuspend casts it
     * back to the type that index expects, so it must match the cast used in invoke.
     */
    public /* synthetic */ Object receiver;
    /**
     * Picks the branch that create, invoke and invokeSuspend run. It is fixed at construction, and
     * create passes it on to every instance it builds, so a chain of instances never changes
     * branch except through the default case of create.
     */
    public final /* synthetic */ int index;

    /**
     * The arity goes straight to SuspendLambda. Every instance built in create passes 2, matching
     * the two parameters of Function2: the value and the caller's continuation.
     */
    public FuelLambda(int $arg_count, Continuation continuation, int index) {
        super($arg_count, continuation);
        this.index = index;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        switch (index) {
            case 0:
                FuelLambda lambda = new FuelLambda(2, continuation, 0);
                lambda.receiver = value;
                return lambda;
            case 1:
                FuelLambda lambda2 = new FuelLambda(2, continuation, 1);
                lambda2.receiver = value;
                return lambda2;
            case 2:
                FuelLambda lambda3 = new FuelLambda(2, continuation, 2);
                lambda3.receiver = value;
                return lambda3;
            case 3:
                FuelLambda lambda4 = new FuelLambda(2, continuation, 3);
                lambda4.receiver = value;
                return lambda4;
            case 4:
                FuelLambda lambda5 = new FuelLambda(2, continuation, 4);
                lambda5.receiver = value;
                return lambda5;
            case 5:
                FuelLambda lambda6 = new FuelLambda(2, continuation, 5);
                lambda6.receiver = value;
                return lambda6;
            case 6:
                FuelLambda lambda7 = new FuelLambda(2, continuation, 6);
                lambda7.receiver = value;
                return lambda7;
            case 7:
                FuelLambda lambda8 = new FuelLambda(2, continuation, 7);
                lambda8.receiver = value;
                return lambda8;
            case 8:
                FuelLambda lambda9 = new FuelLambda(2, continuation, 8);
                lambda9.receiver = value;
                return lambda9;
            case 9:
                FuelLambda lambda10 = new FuelLambda(2, continuation, 9);
                lambda10.receiver = value;
                return lambda10;
            case 10:
                FuelLambda lambda11 = new FuelLambda(2, continuation, 10);
                lambda11.receiver = value;
                return lambda11;
            case 11:
                FuelLambda lambda12 = new FuelLambda(2, continuation, 11);
                lambda12.receiver = value;
                return lambda12;
            case 12:
                FuelLambda lambda13 = new FuelLambda(2, continuation, 12);
                lambda13.receiver = value;
                return lambda13;
            case 13:
                FuelLambda lambda14 = new FuelLambda(2, continuation, 13);
                lambda14.receiver = value;
                return lambda14;
            case 14:
                FuelLambda lambda15 = new FuelLambda(2, continuation, 14);
                lambda15.receiver = value;
                return lambda15;
            case 15:
                FuelLambda lambda16 = new FuelLambda(2, continuation, 15);
                lambda16.receiver = value;
                return lambda16;
            case 16:
                FuelLambda lambda17 = new FuelLambda(2, continuation, 16);
                lambda17.receiver = value;
                return lambda17;
            case 17:
                FuelLambda lambda18 = new FuelLambda(2, continuation, 17);
                lambda18.receiver = value;
                return lambda18;
            case 18:
                FuelLambda lambda19 = new FuelLambda(2, continuation, 18);
                lambda19.receiver = value;
                return lambda19;
            case 19:
                FuelLambda lambda20 = new FuelLambda(2, continuation, 19);
                lambda20.receiver = value;
                return lambda20;
            case 20:
                FuelLambda lambda21 = new FuelLambda(2, continuation, 20);
                lambda21.receiver = value;
                return lambda21;
            case 21:
                FuelLambda lambda22 = new FuelLambda(2, continuation, 21);
                lambda22.receiver = value;
                return lambda22;
            case 22:
                FuelLambda lambda23 = new FuelLambda(2, continuation, 22);
                lambda23.receiver = value;
                return lambda23;
            case 23:
                FuelLambda lambda24 = new FuelLambda(2, continuation, 23);
                lambda24.receiver = value;
                return lambda24;
            case 24:
                FuelLambda lambda25 = new FuelLambda(2, continuation, 24);
                lambda25.receiver = value;
                return lambda25;
            case 25:
                FuelLambda lambda26 = new FuelLambda(2, continuation, 25);
                lambda26.receiver = value;
                return lambda26;
            case 26:
                FuelLambda lambda27 = new FuelLambda(2, continuation, 26);
                lambda27.receiver = value;
                return lambda27;
            case 27:
                FuelLambda lambda28 = new FuelLambda(2, continuation, 27);
                lambda28.receiver = value;
                return lambda28;
            case 28:
                FuelLambda lambda29 = new FuelLambda(2, continuation, 28);
                lambda29.receiver = value;
                return lambda29;
            // Any index above 28 lands here and produces index 29. For example, an instance built
            // with index 35 yields a copy with index 29, which then runs the notification branch.
            default:
                FuelLambda lambda30 = new FuelLambda(2, continuation, 29);
                lambda30.receiver = value;
                return lambda30;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                // Runs the fresh instance at once and returns whatever its branch returns, here
                // the copied ScToScLoadingStaffViewState. No branch suspends, so the caller always
                // receives a finished value.
                return ((FuelLambda) create((ScToScLoadingStaffViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FuelLambda) create((ScToScLoadingStaffViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FuelLambda) create((FilterState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FuelLambda) create((CoroutineState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FuelLambda) create((CoroutineState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((FuelLambda) create((CoroutineState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((FuelLambda) create((CoroutineState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((FuelLambda) create((TalvoNiaViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((FuelLambda) create((TalvoNiaViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((FuelLambda) create((TalvoNiaViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((FuelLambda) create((TalvoNiaViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((FuelLambda) create((SelectionTaskRouteSearchViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((FuelLambda) create((OnboardingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((FuelLambda) create((SecondDriverUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((FuelLambda) create((SecondDriverUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((FuelLambda) create((SecondDriverUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((FuelLambda) create((SecondDriverUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((FuelLambda) create((CameraViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((FuelLambda) create((CameraViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((FuelLambda) create((CameraViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((FuelLambda) create((CameraViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((FuelLambda) create((PaymentCheckViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((FuelLambda) create((PaymentCheckViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((FuelLambda) create((PaymentCheckViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((FuelLambda) create((PaymentCheckViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((FuelLambda) create((PaymentCheckViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((FuelLambda) create((PaymentCheckViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((FuelLambda) create((SelectionTaskViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((FuelLambda) create((SelectionTaskViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Unlike the other cases, this one drops the branch's return value and returns Unit
            // directly. The notification branch also returns Unit, so the caller sees the same
            // value either way.
            default:
                FuelLambda lambda = (FuelLambda) create((ExternalLinkItem) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Kept in a local so the notification branch can hand back the same Unit instance that
        // invoke returns.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                ScToScLoadingStaffViewState loading = (ScToScLoadingStaffViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Passes only false, null, zero and the trailing 4128767 to copy. So the answer is
                // determined by the receiver and these fixed values, and nothing is read from obj.
                return ScToScLoadingStaffViewState.copy(loading, false, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, 0L, false, null, null, null, false, 4128767);
            case 1:
                ScToScLoadingStaffViewState loading2 = (ScToScLoadingStaffViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same as case 0, except that UnreservedGate.DEFAULT_QR goes in the seventh
                // position and the trailing number is 4194239 instead of 4128767.
                return ScToScLoadingStaffViewState.copy(loading2, false, null, null, null, null, null, UnreservedGate.DEFAULT_QR, null, null, false, false, false, false, false, false, false, 0L, false, null, null, null, false, 4194239);
            case 2:
                FilterState filter = (FilterState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // The filter state gets only a single null value and the trailing 3583, so every
                // call with the same receiver gives an equal result.
                return FilterState.copy(filter, null, 3583);
            case 3:
                CoroutineState history = (CoroutineState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 3 and 4 pass identical arguments except the final boolean, true here and
                // false in case 4. Both use trailing 2047, which makes them a set-and-clear pair
                // for the same position.
                return CoroutineState.copy(history, null, null, 0L, false, null, null, null, null, null, null, true, 2047);
            case 4:
                CoroutineState history2 = (CoroutineState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return CoroutineState.copy(history2, null, null, 0L, false, null, null, null, null, null, null, false, 2047);
            case 5:
                CoroutineState history3 = (CoroutineState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 5 and 6 pass the same default values as case 4, with false in the final
                // position. They differ from case 4 and from each other only in the trailing
                // number: 4071 here and 4087 in case 6.
                return CoroutineState.copy(history3, null, null, 0L, false, null, null, null, null, null, null, false, 4071);
            case 6:
                CoroutineState history4 = (CoroutineState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return CoroutineState.copy(history4, null, null, 0L, false, null, null, null, null, null, null, false, 4087);
            case 7:
                TalvoNiaViewState qr = (TalvoNiaViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Passes true in the second position with trailing 65. Cases 8 and 9, just below,
                // are identical to each other: both pass false with 123.
                return TalvoNiaViewState.copy(qr, null, true, null, null, false, 65);
            case 8:
                TalvoNiaViewState qr2 = (TalvoNiaViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return TalvoNiaViewState.copy(qr2, null, false, null, null, false, 123);
            case 9:
                TalvoNiaViewState qr3 = (TalvoNiaViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return TalvoNiaViewState.copy(qr3, null, false, null, null, false, 123);
            case 10:
                TalvoNiaViewState qr4 = (TalvoNiaViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Passes the string that DateTimeUtils.formatMinutesSeconds returns for 0L, plus
                // true in the last boolean position, with trailing 79.
                return TalvoNiaViewState.copy(qr4, null, false, null, DateTimeUtils.formatMinutesSeconds(0L), true, 79);
            case 11:
                SelectionTaskRouteSearchViewState area = (SelectionTaskRouteSearchViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // One shared EmptyList instance fills both list positions, next to
                // ScreenState.Initial and the trailing 35.
                EmptyList emptyList = EmptyList.INSTANCE;
                return SelectionTaskRouteSearchViewState.copy(area, null, ScreenState.Initial, emptyList, emptyList, 35);
            case 12:
                OnboardingViewState onboarding = (OnboardingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Ignores the current onboarding state entirely and returns a new one whose
                // ActionItem list is empty, built from a zero-length array.
                return new OnboardingViewState(kotlin.collections.CollectionsKt.listOf(new ActionItem[0]));
            case 13:
                SecondDriverUnloadingViewState second = (SecondDriverUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 13 and 14 are identical. Cases 15 and 16 differ from them in the final
                // boolean (true in 15, false in 16) and in the trailing 4095 instead of 8183.
                return SecondDriverUnloadingViewState.copy(second, false, null, null, 0L, 0L, false, false, false, null, null, null, false, 8183);
            case 14:
                SecondDriverUnloadingViewState second2 = (SecondDriverUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return SecondDriverUnloadingViewState.copy(second2, false, null, null, 0L, 0L, false, false, false, null, null, null, false, 8183);
            case 15:
                SecondDriverUnloadingViewState second3 = (SecondDriverUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return SecondDriverUnloadingViewState.copy(second3, false, null, null, 0L, 0L, false, false, false, null, null, null, true, 4095);
            case 16:
                SecondDriverUnloadingViewState second4 = (SecondDriverUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return SecondDriverUnloadingViewState.copy(second4, false, null, null, 0L, 0L, false, false, false, null, null, null, false, 4095);
            case 17:
                CameraViewState camera = (CameraViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 17 and 18 differ only in the third value: false here and true in case 18.
                // Both use trailing 191.
                return CameraViewState.copy(camera, null, false, false, 191);
            case 18:
                CameraViewState camera2 = (CameraViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return CameraViewState.copy(camera2, null, false, true, 191);
            case 19:
                CameraViewState camera3 = (CameraViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Swaps the two facings, so Front comes back as Back and Back as Front, with
                // trailing 207. Any other facing value is passed to ErrorReporter.reportError, and
                // the branch returns null.
                CameraFacing cameraFacing = camera3.cameraMode;
                switch (cameraFacing) {
                    case Front:
                        return CameraViewState.copy(camera3, CameraFacing.Back, false, false, 207);
                    case Back:
                        return CameraViewState.copy(camera3, CameraFacing.Front, false, false, 207);
                    default:
                        ErrorReporter.reportError();
                        return null;
                }
            case 20:
                CameraViewState camera4 = (CameraViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Inverts the current isFlash, so a state with the flash on comes back off and the
                // reverse. The facing argument stays null, with trailing 223.
                return CameraViewState.copy(camera4, null, !camera4.isFlash, false, 223);
            case 21:
                PaymentCheckViewState payment = (PaymentCheckViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Passes ReceiptStatus.NONE, an empty string and true in the fifth position, with
                // trailing 143.
                return PaymentCheckViewState.copy(payment, false, ReceiptStatus.NONE, "", false, true, 143);
            case 22:
                PaymentCheckViewState payment2 = (PaymentCheckViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Passes only false and null values with trailing 255, so the result depends on
                // the receiver alone.
                return PaymentCheckViewState.copy(payment2, false, null, null, false, false, 255);
            case 23:
                PaymentCheckViewState payment3 = (PaymentCheckViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 23 and 24 differ only in the first value: true here and false in case 24.
                // Both use trailing 495.
                return PaymentCheckViewState.copy(payment3, true, null, null, false, false, 495);
            case 24:
                PaymentCheckViewState payment4 = (PaymentCheckViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return PaymentCheckViewState.copy(payment4, false, null, null, false, false, 495);
            case 25:
                PaymentCheckViewState payment5 = (PaymentCheckViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 25 and 26 share the trailing 479 and differ only in the receipt status:
                // ERROR here and RETURN in case 26.
                return PaymentCheckViewState.copy(payment5, false, ReceiptStatus.ERROR, null, false, false, 479);
            case 26:
                PaymentCheckViewState payment6 = (PaymentCheckViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return PaymentCheckViewState.copy(payment6, false, ReceiptStatus.RETURN, null, false, false, 479);
            case 27:
                SelectionTaskViewState selection = (SelectionTaskViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 27 and 28 pass the same values except the final boolean: true here and
                // false in case 28. Both use trailing 4095.
                return SelectionTaskViewState.copy(selection, null, null, null, null, null, null, null, false, null, false, null, null, true, 4095);
            case 28:
                SelectionTaskViewState selection2 = (SelectionTaskViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return SelectionTaskViewState.copy(selection2, null, null, null, null, null, null, null, false, null, false, null, null, false, 4095);
            default:
                ExternalLinkItem notification = (ExternalLinkItem) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Reads the title, URL, boxed position and status from the item and passes them to
                // UiHelper.postNotification in that order: title, URL, position, status.
                String title = notification.getTitle();
                Integer position = notification.getPosition();
                UiHelper.postNotification(title, notification.getUrl(), position, notification.getStatus());
                // This branch produces no new state, so it returns Unit after posting, and
                // invoke's default case returns the same value.
                return unit;
        }
    }
}
