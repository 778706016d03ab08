/*
 * Turns one input value into its next state inside a coroutine. create makes a new instance with
 * the same caseIndex and stores the argument in input; invoke chains create with invokeSuspend, so
 * create always runs before a body reads input. invokeSuspend's switch picks the update. Every
 * case except 3 and 8 returns a copy of the input state with some values replaced through that
 * type's copy method; cases 3 and 8 act outside (a badge flow, a notification) and return Unit.
 * Cases group by input type: 0–2 LocationResultListener, 3 SupportTicket, 4–7
 * ReadyRoutesViewState, 8 ExternalLinkItem, 9–22 ScToScLoadingQrViewState, 23–26 FineDetailsState,
 * and from 27 on FaqViewState.
 */
package app.notices;

import kotlin.coroutines.Continuation;

import badges.SupportBadges;

import app.balance3.BalancePrileRiaDetails;
import app.balance3.BalancePrileRiaPoint;

import app.datetime.DateFormatter;

import app.faq2.FaqViewState;

import app.balance4.FilterConfig;

import app.security.state.FineDetailsState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.filter.gate.GatesFilterViewState;

import api.helpdesk.serializers.SupportTicket;

import app.label.PluralText;

import lists.CollectionUtils;
import kotlin.collections.EmptyList;

import app.model3.DialogReminder;
import app.model3.ExternalLinkItem;

import app.gate.qr.ScToScLoadingQrViewState;

import paging.ReadyRoutesViewState;

import kotlin.Unit;

import app.error2.ErrorViewState;
import app.error2.IdleScreenState;

import strings.StringResources;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.AdapterFactories;

import app.ui.common2.UiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// One class serves many state-update lambdas; caseIndex selects the body.
public final class StateUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * The argument handed to create. Each invokeSuspend case casts it to its group's type, so a
     * value of another type fails with ClassCastException, either there or earlier in invoke's
     * cast.
     */
    public Object input;
    /**
     * Selects the body in create, invoke and invokeSuspend. It is fixed for each instance and
     * carried into every instance that create makes.
     */
    public final int caseIndex;

    /**
     * arity goes to SuspendLambda. create always passes 2, matching invoke's two parameters: the
     * value and the continuation.
     */
    public StateUpdateLambda(int arity, Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object impl_input, Continuation completion) {
        // Every branch does the same thing with its own index. Any index above 28, or a negative
        // one, reaches default and becomes 29, so such a lambda runs the FAQ error update.
        switch (this.caseIndex) {
            case 0:
            {
                // A new instance on each call keeps input per invocation, so repeated calls never
                // overwrite one another's input.
                final StateUpdateLambda state0 = new StateUpdateLambda(2, completion, 0);
                state0.input = impl_input;
                return state0;
            }
            case 1:
            {
                StateUpdateLambda state1 = new StateUpdateLambda(2, completion, 1);
                state1.input = impl_input;
                return state1;
            }
            case 2:
            {
                StateUpdateLambda state2 = new StateUpdateLambda(2, completion, 2);
                state2.input = impl_input;
                return state2;
            }
            case 3:
            {
                StateUpdateLambda state3 = new StateUpdateLambda(2, completion, 3);
                state3.input = impl_input;
                return state3;
            }
            case 4:
            {
                StateUpdateLambda state4 = new StateUpdateLambda(2, completion, 4);
                state4.input = impl_input;
                return state4;
            }
            case 5:
            {
                StateUpdateLambda state5 = new StateUpdateLambda(2, completion, 5);
                state5.input = impl_input;
                return state5;
            }
            case 6:
            {
                StateUpdateLambda state6 = new StateUpdateLambda(2, completion, 6);
                state6.input = impl_input;
                return state6;
            }
            case 7:
            {
                StateUpdateLambda state7 = new StateUpdateLambda(2, completion, 7);
                state7.input = impl_input;
                return state7;
            }
            case 8:
            {
                StateUpdateLambda state8 = new StateUpdateLambda(2, completion, 8);
                state8.input = impl_input;
                return state8;
            }
            case 9:
            {
                StateUpdateLambda state9 = new StateUpdateLambda(2, completion, 9);
                state9.input = impl_input;
                return state9;
            }
            case 10:
            {
                StateUpdateLambda state10 = new StateUpdateLambda(2, completion, 10);
                state10.input = impl_input;
                return state10;
            }
            case 11:
            {
                StateUpdateLambda state11 = new StateUpdateLambda(2, completion, 11);
                state11.input = impl_input;
                return state11;
            }
            case 12:
            {
                StateUpdateLambda state12 = new StateUpdateLambda(2, completion, 12);
                state12.input = impl_input;
                return state12;
            }
            case 13:
            {
                StateUpdateLambda state13 = new StateUpdateLambda(2, completion, 13);
                state13.input = impl_input;
                return state13;
            }
            case 14:
            {
                StateUpdateLambda state14 = new StateUpdateLambda(2, completion, 14);
                state14.input = impl_input;
                return state14;
            }
            case 15:
            {
                StateUpdateLambda state15 = new StateUpdateLambda(2, completion, 15);
                state15.input = impl_input;
                return state15;
            }
            case 16:
            {
                StateUpdateLambda state16 = new StateUpdateLambda(2, completion, 16);
                state16.input = impl_input;
                return state16;
            }
            case 17:
            {
                StateUpdateLambda state17 = new StateUpdateLambda(2, completion, 17);
                state17.input = impl_input;
                return state17;
            }
            case 18:
            {
                StateUpdateLambda state18 = new StateUpdateLambda(2, completion, 18);
                state18.input = impl_input;
                return state18;
            }
            case 19:
            {
                StateUpdateLambda state19 = new StateUpdateLambda(2, completion, 19);
                state19.input = impl_input;
                return state19;
            }
            case 20:
            {
                StateUpdateLambda state20 = new StateUpdateLambda(2, completion, 20);
                state20.input = impl_input;
                return state20;
            }
            case 21:
            {
                StateUpdateLambda state21 = new StateUpdateLambda(2, completion, 21);
                state21.input = impl_input;
                return state21;
            }
            case 22:
            {
                StateUpdateLambda state22 = new StateUpdateLambda(2, completion, 22);
                state22.input = impl_input;
                return state22;
            }
            case 23:
            {
                StateUpdateLambda state23 = new StateUpdateLambda(2, completion, 23);
                state23.input = impl_input;
                return state23;
            }
            case 24:
            {
                StateUpdateLambda state24 = new StateUpdateLambda(2, completion, 24);
                state24.input = impl_input;
                return state24;
            }
            case 25:
            {
                StateUpdateLambda state25 = new StateUpdateLambda(2, completion, 25);
                state25.input = impl_input;
                return state25;
            }
            case 26:
            {
                StateUpdateLambda state26 = new StateUpdateLambda(2, completion, 26);
                state26.input = impl_input;
                return state26;
            }
            case 27:
            {
                StateUpdateLambda state27 = new StateUpdateLambda(2, completion, 27);
                state27.input = impl_input;
                return state27;
            }
            case 28:
            {
                StateUpdateLambda state28 = new StateUpdateLambda(2, completion, 28);
                state28.input = impl_input;
                return state28;
            }
            default:
            {
                // Index 29 is written as a constant rather than taken from caseIndex; this is what
                // maps out-of-range indexes onto the FAQ error case.
                StateUpdateLambda state29 = new StateUpdateLambda(2, completion, 29);
                state29.input = impl_input;
                return state29;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts only fix the static type for create. invokeSuspend then runs at once with Unit
        // as the resume value, and Unit is not a failed Result, so throwOnFailure never throws on
        // this path.
        switch (this.caseIndex) {
            case 0:
            case 1:
            case 2:
                // Returns the copied LocationResultListener that invokeSuspend produced.
                return ((StateUpdateLambda) create((LocationResultListener) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
            {
                // Cases 3 and 8 run only for their effect: the value from invokeSuspend is dropped
                // and Unit is returned, which is also what those bodies return.
                StateUpdateLambda lambda = (StateUpdateLambda) create((SupportTicket) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4:
            case 5:
            case 6:
            case 7:
                // Returns the updated ReadyRoutesViewState copy.
                return ((StateUpdateLambda) create((ReadyRoutesViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
            {
                StateUpdateLambda lambda = (StateUpdateLambda) create((ExternalLinkItem) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                // Fourteen indexes share the loading-QR cast; each returns its updated state copy.
                return ((StateUpdateLambda) create((ScToScLoadingQrViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 23:
            case 24:
            case 25:
            case 26:
                return ((StateUpdateLambda) create((FineDetailsState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Covers 27, 28 and every other index, matching the FAQ cases and the default in
                // invokeSuspend.
                return ((StateUpdateLambda) create((FaqViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
            {
                LocationResultListener state0 = (LocationResultListener) input;
                // Rethrows the exception held in a failed Result before any state is read or
                // built; for a normal value it returns and the update goes on.
                ResultKt.throwOnFailure(result);
                // Passes true as the replaced value. Cases 1 and 2 have identical bodies that pass
                // false.
                return LocationResultListener.copy(state0, true);
            }
            case 1:
            {
                LocationResultListener state1 = (LocationResultListener) input;
                ResultKt.throwOnFailure(result);
                return LocationResultListener.copy(state1, false);
            }
            case 2:
            {
                LocationResultListener state2 = (LocationResultListener) input;
                ResultKt.throwOnFailure(result);
                return LocationResultListener.copy(state2, false);
            }
            case 3:
            {
                SupportTicket state3 = (SupportTicket) input;
                ResultKt.throwOnFailure(result);
                MutableStateFlow mutableStateFlow = SupportBadges.hasTickets;
                Boolean bool = false;
                // The flag is true only for a positive count: a count of 0 gives false, 4 gives
                // true, and a negative count stays false.
                if (state3.count > 0) {
                    bool = true;
                }
                // Publishes the flag through the static SupportBadges.hasTickets flow instead of
                // through a returned state.
                mutableStateFlow.updateState(null, bool);
                return Unit.INSTANCE;
            }
            case 4:
            {
                ReadyRoutesViewState state4 = (ReadyRoutesViewState) input;
                ResultKt.throwOnFailure(result);
                // Unlike cases 5–7, it builds no new gates filter and uses a different trailing
                // int, so the nested gates filter is not rebuilt here.
                return ReadyRoutesViewState.copy(state4, null, 0, null, null, null, null, null, false, null, null, 3903);
            }
            case 5:
            {
                ReadyRoutesViewState state6 = (ReadyRoutesViewState) input;
                ResultKt.throwOnFailure(result);
                // Copies the current gates filter with its flag true and trailing 3, then places
                // it into the outer copy. Case 6 does the same with false, and case 7 uses false
                // with trailing 1.
                return ReadyRoutesViewState.copy(state6, null, 0, null, null, null, null, GatesFilterViewState.copy(state6.gatesFilterState, null, null, true, 3), false, null, null, 3839);
            }
            case 6:
            {
                ReadyRoutesViewState state7 = (ReadyRoutesViewState) input;
                ResultKt.throwOnFailure(result);
                return ReadyRoutesViewState.copy(state7, null, 0, null, null, null, null, GatesFilterViewState.copy(state7.gatesFilterState, null, null, false, 3), false, null, null, 3839);
            }
            case 7:
            {
                ReadyRoutesViewState state8 = (ReadyRoutesViewState) input;
                ResultKt.throwOnFailure(result);
                return ReadyRoutesViewState.copy(state8, null, 0, null, null, null, null, GatesFilterViewState.copy(state8.gatesFilterState, null, null, false, 1), false, null, null, 3839);
            }
            case 8:
            {
                ExternalLinkItem state9 = (ExternalLinkItem) input;
                ResultKt.throwOnFailure(result);
                // Hands the item's title, URL, position and status to UiHelper.postNotification in
                // that order; the item itself is left unchanged.
                UiHelper.postNotification(state9.getTitle(), state9.getUrl(), state9.getPosition(), state9.getStatus());
                return Unit.INSTANCE;
            }
            case 9:
            {
                ScToScLoadingQrViewState state12 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                // The loading-QR cases pass the same placeholders and differ in a few arguments
                // and the trailing int. Case 9 sets the first boolean true, 10 the second, 20 the
                // third, 21 the fourth and 17 the tenth, and 16 passes DialogReminder.CANCEL_TASK
                // as the eighth value. Cases 11–15, 18, 19 and 22 pass only placeholders.
                return ScToScLoadingQrViewState.copy(state12, true, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1048573);
            }
            case 10:
            {
                ScToScLoadingQrViewState state13 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state13, false, true, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1048571);
            }
            case 11:
            {
                ScToScLoadingQrViewState state14 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state14, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1040383);
            }
            case 12:
                ScToScLoadingQrViewState state15 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state15, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1048447);
            case 13:
            {
                ScToScLoadingQrViewState state16 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                // Reuses case 10's trailing int (1048571) but passes the second boolean as false.
                return ScToScLoadingQrViewState.copy(state16, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1048571);
            }
            case 14:
            {
                ScToScLoadingQrViewState state17 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                // Reuses case 9's trailing int (1048573) but passes the first boolean as false.
                return ScToScLoadingQrViewState.copy(state17, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1048573);
            }
            case 15:
            {
                ScToScLoadingQrViewState state18 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state18, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1044479);
            }
            case 16:
            {
                ScToScLoadingQrViewState state19 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                // DialogReminder.CANCEL_TASK is its only non-placeholder argument. Case 19 passes
                // the same trailing int (1047551) with null in that slot.
                return ScToScLoadingQrViewState.copy(state19, false, false, false, false, null, null, null, DialogReminder.CANCEL_TASK, null, false, null, null, 0L, null, false, false, 1047551);
            }
            case 17:
            {
                ScToScLoadingQrViewState state20 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                // Same trailing int (1044479) as cases 15 and 18, which pass false where this case
                // passes true.
                return ScToScLoadingQrViewState.copy(state20, false, false, false, false, null, null, null, null, null, true, null, null, 0L, null, false, false, 1044479);
            }
            case 18:
            {
                ScToScLoadingQrViewState state21 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state21, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1044479);
            }
            case 19:
            {
                ScToScLoadingQrViewState state22 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state22, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1047551);
            }
            case 20:
            {
                ScToScLoadingQrViewState state23 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state23, false, false, true, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 1048567);
            }
            case 21:
                ScToScLoadingQrViewState state24 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state24, false, false, false, true, null, null, null, null, null, false, null, null, 0L, null, false, false, 1048551);
            case 22:
            {
                ScToScLoadingQrViewState state25 = (ScToScLoadingQrViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToScLoadingQrViewState.copy(state25, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, false, false, 983039);
            }
            case 23:
            {
                FineDetailsState state26 = (FineDetailsState) input;
                ResultKt.throwOnFailure(result);
                // Passes true as the second value. Case 24 passes false with trailing 8185; case
                // 25 passes false with 6143, the trailing int that case 26 also uses.
                return FineDetailsState.copy(state26, null, true, null, null, null, null, null, null, null, null, null, 8189);
            }
            case 24:
            {
                FineDetailsState state27 = (FineDetailsState) input;
                ResultKt.throwOnFailure(result);
                return FineDetailsState.copy(state27, null, false, null, null, null, null, null, null, null, null, null, 8185);
            }
            case 25:
            {
                FineDetailsState state28 = (FineDetailsState) input;
                ResultKt.throwOnFailure(result);
                return FineDetailsState.copy(state28, null, false, null, null, null, null, null, null, null, null, null, 6143);
            }
            case 26:
            {
                FineDetailsState state29 = (FineDetailsState) input;
                ResultKt.throwOnFailure(result);

                BalancePrileRiaDetails details = state29.details;
                // Stays null when details is null, so the copy receives null for the points.
                // Details whose points list is empty yield an empty list instead.
                List newPoints = null;

                if (details != null) {
                    Iterable prileRiaPoints = (Iterable) details.points;
                    // The initial capacity comes from collectionSizeOrDefault, with 10 as the
                    // fallback. Only the sizing depends on it.
                    ArrayList mappedPoints = new ArrayList(CollectionUtils.collectionSizeOrDefault(prileRiaPoints, 10));
                    for (final Iterator it = prileRiaPoints.iterator(); it.hasNext(); ) {
                        final BalancePrileRiaPoint prileRiaPoint = (BalancePrileRiaPoint) it.next();
                        Long prileRiaPointCheckDt = prileRiaPoint.checkDt;
                        List prileRiaPointBoxes = (List) prileRiaPoint.boxes;

                        // Each label joins the formatted check time, " • " and a plural text for
                        // the box count. For a point with 3 boxes, it is the formatted time, the
                        // separator, then the AvailableBoxes form chosen for 3.
                        String formattedDateTime = DateFormatter.formatDateTime(prileRiaPointCheckDt, null);
                        String availableBoxes = StringResources.plural(prileRiaPointBoxes.size(), PluralText.AvailableBoxes, prileRiaPointBoxes.size());
                        final String boxes = AdapterFactories.concat(formattedDateTime, " • ", availableBoxes);
                        final boolean selectable = false;
                        // Each FilterConfig gets the point's userName, the joined label and
                        // selectable false, in the order of details.points.
                        mappedPoints.add(new FilterConfig(prileRiaPoint.userName, boxes, selectable));
                    }
                    newPoints = mappedPoints;
                }

                // The same call as case 25, except that the mapped list fills the last value slot.
                return FineDetailsState.copy(state29, null, false, null, null, null, null, null, null, null, null, newPoints, 6143);
            }
            case 27:
            {
                FaqViewState state30 = (FaqViewState) input;
                ResultKt.throwOnFailure(result);
                // Resets the FAQ state: an empty string and EmptyList.INSTANCE take the place of
                // the text and the list, and both flags are false.
                return FaqViewState.copy(state30, null, null, 0, null, false, "", false, EmptyList.INSTANCE, 31);
            }
            case 28:
            {
                FaqViewState state31 = (FaqViewState) input;
                ResultKt.throwOnFailure(result);
                // Puts IdleScreenState.INSTANCE in the first slot. The default case puts a new
                // ErrorViewState there; both pass trailing 509.
                return FaqViewState.copy(state31, IdleScreenState.INSTANCE, null, 0, null, false, null, false, null, 509);
            }
            default:
            {
                FaqViewState state32 = (FaqViewState) input;
                ResultKt.throwOnFailure(result);
                // Reached by caseIndex 29, which create also assigns to any out-of-range index.
                return FaqViewState.copy(state32, new ErrorViewState(null, null, 15), null, 0, null, false, null, false, null, 509);
            }
        }
    }
}
