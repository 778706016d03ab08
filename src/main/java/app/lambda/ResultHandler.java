/*
 * Turns a single value delivered to invoke into an event sent to the stored view model, with
 * classId choosing both the cast applied to the argument and the event built. String ids wrap the
 * text in an event and Boolean ids unbox a flag. Throwable ids ignore the error itself and send a
 * fixed singleton, and one NavigationEvent id sends PaymentSuccess. RequestRunner registers ids 3
 * to 15 and 17 to 26 through onComplete. Every branch skips sending when the view model is null
 * and returns the unit singleton.
 */
package app.lambda;

import app.cargo.plan.PlanFailed;
import app.core.api.OneArgFunction;
import app.core.coroutines.BaseViewModel;
import app.delivery.DeliveryFailed;
import app.delivery.status.DeliveryRetry;
import app.departure.DepartureLoadFailed;
import app.departure.DepartureRetry;
import app.departure.DepartureSaveFailed;
import app.details.DetailsFailed;
import app.details.DetailsRetry;
import app.issuetype.ChangeComment;
import app.coroutine5.NavigationEvent;
import app.payment.CommentChangedEvent;
import app.payment.PaymentSuccess;
import app.qr.state.ScanFailed;
import app.routes.view.CloseEvent;
import app.zenbetec.ReturnScanCancel;
import app.zenbetec.ReturnScanError;
import app.zenbetec.ReturnScanRetry;
import app.zenbetec.ReturnScanStart;
import chat.input.ChangeInputValue;
import pickup.unloading.UnloadingToggle;

import ui.loading.ErrorMarker;

import title.ChangeTitle;

import runtime.UnitValue;

import workflow.WcFailed;
import workflow.WcRetry;

import form.InputChanged;

import swipe.SwipeCancelEvent;
import swipe.SwipeDownEvent;
import swipe.SwipeRightEvent;
import swipe.SwipeUpEvent;

public final class ResultHandler implements OneArgFunction {

    /**
     * Ids 0 to 28 have explicit cases; all others take the default, which expects a String.
     */
    public final int classId;
    /**
     * May be null; each branch checks it before sending.
     */
    public final BaseViewModel callback;

    public ResultHandler(BaseViewModel baseViewModel, int i) {
        this.classId = i;
        this.callback = baseViewModel;
    }

    @Override // app.core.api.OneArgFunction
    public final Object invoke(Object obj) {
        // The cast happens before the null check on callback, so a value of the wrong type throws
        // ClassCastException even when no event would be sent.
        switch (this.classId) {
            case 0:
                // A null argument passes the String cast and reaches ChangeTitle as null.
                String changedItem = (String) obj;
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(new ChangeTitle(changedItem));
                }
                return UnitValue.INSTANCE;
            case 1:
                String changedItem2 = (String) obj;
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(new ChangeComment(changedItem2));
                }
                return UnitValue.INSTANCE;
            case 2:
                // Id 2 forwards the input text as given, with no trimming or checks.
                String inputValue = (String) obj;
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(new ChangeInputValue(inputValue));
                }
                return UnitValue.INSTANCE;
            case 3:
                // The Throwable is cast but never read; the cast still rejects non-Throwable
                // values, while null passes through.
                Throwable it = (Throwable) obj;
                BaseViewModel baseViewModel4 = this.callback;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(DepartureLoadFailed.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 4:
                // Ids 3 to 5 correspond to RequestRunner classIds 1 to 3 in order.
                Throwable it2 = (Throwable) obj;
                BaseViewModel baseViewModel5 = this.callback;
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(DepartureSaveFailed.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 5:
                Throwable it3 = (Throwable) obj;
                BaseViewModel baseViewModel6 = this.callback;
                if (baseViewModel6 != null) {
                    baseViewModel6.sendEvent(DepartureRetry.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 6:
                Throwable it4 = (Throwable) obj;
                BaseViewModel baseViewModel7 = this.callback;
                // Reached from RequestRunner classId 4.
                if (baseViewModel7 != null) {
                    baseViewModel7.sendEvent(PlanFailed.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 7:
                Throwable it5 = (Throwable) obj;
                BaseViewModel baseViewModel8 = this.callback;
                if (baseViewModel8 != null) {
                    baseViewModel8.sendEvent(ScanFailed.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 8:
                // Ids 7 and 8 send the same ScanFailed event, so RequestRunner classIds 6 and 5
                // end the same way.
                Throwable it6 = (Throwable) obj;
                BaseViewModel baseViewModel9 = this.callback;
                if (baseViewModel9 != null) {
                    baseViewModel9.sendEvent(ScanFailed.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 9:
                Throwable it7 = (Throwable) obj;
                BaseViewModel baseViewModel10 = this.callback;
                // Ids 9 to 12 come from RequestRunner classIds 7 to 10 in order.
                if (baseViewModel10 != null) {
                    baseViewModel10.sendEvent(ReturnScanError.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 10:
                Throwable it8 = (Throwable) obj;
                BaseViewModel baseViewModel11 = this.callback;
                if (baseViewModel11 != null) {
                    baseViewModel11.sendEvent(ReturnScanRetry.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 11:
                Throwable it9 = (Throwable) obj;
                BaseViewModel baseViewModel12 = this.callback;
                if (baseViewModel12 != null) {
                    baseViewModel12.sendEvent(ReturnScanCancel.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 12:
                Throwable it10 = (Throwable) obj;
                BaseViewModel baseViewModel13 = this.callback;
                if (baseViewModel13 != null) {
                    baseViewModel13.sendEvent(ReturnScanStart.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 13:
                // Same event as id 9, so RequestRunner classIds 7 and 11 both reach
                // ReturnScanError.
                Throwable it11 = (Throwable) obj;
                BaseViewModel baseViewModel14 = this.callback;
                if (baseViewModel14 != null) {
                    baseViewModel14.sendEvent(ReturnScanError.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 14:
                Throwable it12 = (Throwable) obj;
                BaseViewModel baseViewModel15 = this.callback;
                // Ids 14 and 15 come from RequestRunner classIds 12 and 13.
                if (baseViewModel15 != null) {
                    baseViewModel15.sendEvent(WcRetry.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 15:
                Throwable it13 = (Throwable) obj;
                BaseViewModel baseViewModel16 = this.callback;
                if (baseViewModel16 != null) {
                    baseViewModel16.sendEvent(WcFailed.INSTANCE);
                }
                return UnitValue.INSTANCE;
            // RequestRunner never registers id 16; it takes a String and sends InputChanged.
            case 16:
                String changedItem3 = (String) obj;
                BaseViewModel baseViewModel17 = this.callback;
                if (baseViewModel17 != null) {
                    baseViewModel17.sendEvent(new InputChanged(changedItem3));
                }
                return UnitValue.INSTANCE;
            case 17:
                Throwable it14 = (Throwable) obj;
                BaseViewModel baseViewModel18 = this.callback;
                if (baseViewModel18 != null) {
                    // Sends the direction event and then SwipeCancelEvent, so the view model sees
                    // them in that order; ids 18 and 19 follow the same pattern.
                    baseViewModel18.sendEvent(SwipeUpEvent.INSTANCE);
                }
                if (baseViewModel18 != null) {
                    baseViewModel18.sendEvent(SwipeCancelEvent.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 18:
                Throwable it15 = (Throwable) obj;
                BaseViewModel baseViewModel19 = this.callback;
                if (baseViewModel19 != null) {
                    baseViewModel19.sendEvent(SwipeRightEvent.INSTANCE);
                }
                if (baseViewModel19 != null) {
                    baseViewModel19.sendEvent(SwipeCancelEvent.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 19:
                Throwable it16 = (Throwable) obj;
                BaseViewModel baseViewModel20 = this.callback;
                if (baseViewModel20 != null) {
                    baseViewModel20.sendEvent(SwipeDownEvent.INSTANCE);
                }
                if (baseViewModel20 != null) {
                    baseViewModel20.sendEvent(SwipeCancelEvent.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 20:
                // Ids 20 and 21 both send ErrorMarker; RequestRunner maps classIds 17 and 18 to
                // them.
                Throwable it17 = (Throwable) obj;
                BaseViewModel baseViewModel21 = this.callback;
                if (baseViewModel21 != null) {
                    baseViewModel21.sendEvent(ErrorMarker.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 21:
                Throwable it18 = (Throwable) obj;
                BaseViewModel baseViewModel22 = this.callback;
                if (baseViewModel22 != null) {
                    baseViewModel22.sendEvent(ErrorMarker.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 22:
                Throwable it19 = (Throwable) obj;
                BaseViewModel baseViewModel23 = this.callback;
                // Ids 22 and 23 are reached from RequestRunner classIds 19 and 20.
                if (baseViewModel23 != null) {
                    baseViewModel23.sendEvent(DeliveryFailed.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 23:
                Throwable it20 = (Throwable) obj;
                BaseViewModel baseViewModel24 = this.callback;
                if (baseViewModel24 != null) {
                    baseViewModel24.sendEvent(DeliveryRetry.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 24:
                // Unboxing throws NullPointerException if the argument is null, unlike the String
                // and Throwable casts.
                boolean isActive = ((Boolean) obj).booleanValue();
                BaseViewModel baseViewModel25 = this.callback;
                if (baseViewModel25 != null) {
                    baseViewModel25.sendEvent(new CloseEvent(isActive));
                }
                return UnitValue.INSTANCE;
            case 25:
                Throwable it21 = (Throwable) obj;
                BaseViewModel baseViewModel26 = this.callback;
                if (baseViewModel26 != null) {
                    baseViewModel26.sendEvent(DetailsFailed.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 26:
                Throwable it22 = (Throwable) obj;
                BaseViewModel baseViewModel27 = this.callback;
                if (baseViewModel27 != null) {
                    baseViewModel27.sendEvent(DetailsRetry.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 27:
                // Unboxes the same way as id 24 and wraps the flag in UnloadingToggle.
                boolean unload = ((Boolean) obj).booleanValue();
                BaseViewModel baseViewModel28 = this.callback;
                if (baseViewModel28 != null) {
                    baseViewModel28.sendEvent(new UnloadingToggle(unload));
                }
                return UnitValue.INSTANCE;
            case 28:
                // The NavigationEvent is cast but unused; any instance leads to PaymentSuccess.
                NavigationEvent it23 = (NavigationEvent) obj;
                BaseViewModel baseViewModel29 = this.callback;
                if (baseViewModel29 != null) {
                    baseViewModel29.sendEvent(PaymentSuccess.INSTANCE);
                }
                return UnitValue.INSTANCE;
            default:
                // Covers id 29 and every unmatched id, including negatives. An unexpected id is
                // treated as comment text and throws ClassCastException if the argument is not a
                // String.
                String text = (String) obj;
                BaseViewModel baseViewModel30 = this.callback;
                if (baseViewModel30 != null) {
                    baseViewModel30.sendEvent(new CommentChangedEvent(text));
                }
                return UnitValue.INSTANCE;
        }
    }
}
