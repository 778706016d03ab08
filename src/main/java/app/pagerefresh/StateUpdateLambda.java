/*
 * Runs one of thirty small updates chosen by caseIndex_. Most take a screen's view state and
 * return a modified copy. Three pass a link item's title, URL and status to
 * UiHelper.postNotificationWithDefaults$default, and four report whether a list is non-empty.
 * Callers use it as a two-argument function: invoke casts the first argument to the type its case
 * expects, create builds a fresh instance that holds that value in input, and invokeSuspend on
 * that instance reads input back and computes the result. No branch has a suspension point, so the
 * value invoke returns is already the finished result.
 */
package app.pagerefresh;

import kotlin.ResultKt;

import java.util.Collection;
import java.util.List;

import app.personaldata.PersonalDataViewState;

import kotlin.Unit;

import app.model3.ExternalLinkItem;

import app.label.MessageType;
import app.label.ActionType;

import app.delivery5.TransportationTaskDetailsViewState;

import app.carnumber.InputCarNumberViewState;

import app.scan.UnloadingCheckViewState;

import app.error2.ErrorViewState;
import app.error2.IdleScreenState;
import app.error2.EmptyScreenState;
import app.error2.PendingScreenState;

import app.ui.common2.UiHelper;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambdas shared by several screens; the case index picks which state update runs.
 */
public final class StateUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. It is fixed at construction, and
     * create carries it over unchanged except that any value outside 0 to 28 becomes 29.
     */
    public final int caseIndex_;
    /**
     * The argument for one run. Only create assigns it, and only on the new instance it returns,
     * so the instance that invoke is called on keeps its own value and repeated invoke calls never
     * overwrite each other's input. Cases 5 to 11 call methods on it, so a null here throws
     * NullPointerException in those cases.
     */
    public Object input;

    /**
     * arity is handed to SuspendLambda; create always passes 2, matching the value plus the
     * continuation that invoke receives. continuation is the completion that create passes through
     * unchanged to every instance it builds.
     */
    public StateUpdateLambda(final int arity, final Continuation continuation, final int caseIndex_) {
        super(arity, continuation);
        this.caseIndex_ = caseIndex_;
    }

    /**
     * Builds the per-call instance: a new lambda with arity 2, the supplied continuation and this
     * case index, with input holding the argument. The numbered branches differ only in the index
     * literal. A new case needs a branch here, in invoke and in invokeSuspend; without one here it
     * falls into default and runs as case 29.
     */
    @Override
    public final Continuation create(final Object input, final Continuation continuation) {
        Continuation continuation1;
        switch (caseIndex_) {
            case 0: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 0);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 1: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 1);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 2: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 2);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 3: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 3);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 4: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 4);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 5: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 5);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 6: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 6);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 7: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 7);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 8: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 8);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 9: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 9);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 10: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 10);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 11: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 11);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 12: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 12);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 13: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 13);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 14: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 14);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 15: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 15);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 16: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 16);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 17: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 17);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 18: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 18);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 19: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 19);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 20: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 20);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 21: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 21);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 22: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 22);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 23: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 23);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 24: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 24);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 25: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 25);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 26: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 26);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 27: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 27);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            case 28: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 28);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
            // Catches 29 and any unlisted index. For example, an instance built directly with
            // index 40 or -1 yields a new instance with index 29, which then runs the
            // UnloadingCheckViewState update.
            default: {
                final StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(2, continuation, 29);
                stateUpdateLambda.input = input;
                continuation1 = stateUpdateLambda;
                break;
            }
        }
        // Never null, because every branch, default included, assigns continuation1 before
        // breaking.
        return continuation1;
    }

    /**
     * Entry point used as the two-argument function: o is the value to update and o2 the
     * continuation. Each branch first casts o to its case's type, so a wrong non-null type throws
     * ClassCastException before create runs; a null passes the cast. It then runs invokeSuspend on
     * the new instance with Unit.INSTANCE, which is not a failed Result, so throwOnFailure never
     * throws on this path.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        Object invokeSuspend = null;
        // Used only by cases 5 to 7, which return Unit.INSTANCE themselves.
        Unit unit;
        switch (caseIndex_) {
            // Cases 0 to 4 return the SupportRatingViewState copy that invokeSuspend builds.
            case 0: {
                invokeSuspend = ((StateUpdateLambda) this.create((SupportRatingViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 1: {
                invokeSuspend = ((StateUpdateLambda) this.create((SupportRatingViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 2: {
                invokeSuspend = ((StateUpdateLambda) this.create((SupportRatingViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 3: {
                invokeSuspend = ((StateUpdateLambda) this.create((SupportRatingViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 4: {
                invokeSuspend = ((StateUpdateLambda) this.create((SupportRatingViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            // Cases 5 to 7 ignore the value invokeSuspend returns and yield Unit.INSTANCE
            // directly; invokeSuspend also returns Unit.INSTANCE for these cases, so the caller
            // sees the same result either way.
            case 5: {
                final StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) this.create((ExternalLinkItem) o, (Continuation) o2);
                unit = Unit.INSTANCE;
                stateUpdateLambda.invokeSuspend(unit);
                invokeSuspend = unit;
                break;
            }
            case 6: {
                final StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) this.create((ExternalLinkItem) o, (Continuation) o2);
                unit = Unit.INSTANCE;
                stateUpdateLambda.invokeSuspend(unit);
                invokeSuspend = unit;
                break;
            }
            case 7: {
                final StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) this.create((ExternalLinkItem) o, (Continuation) o2);
                unit = Unit.INSTANCE;
                stateUpdateLambda.invokeSuspend(unit);
                invokeSuspend = unit;
                break;
            }
            case 8: {
                // Cases 8 to 11 return a boxed Boolean rather than a view state.
                invokeSuspend = (((StateUpdateLambda) this.create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE));
                break;
            }
            case 9: {
                invokeSuspend = ((StateUpdateLambda) this.create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 10: {
                invokeSuspend = ((StateUpdateLambda) this.create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 11: {
                invokeSuspend = ((StateUpdateLambda) this.create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 12: {
                // Cases 12 to 18 share this input type, but invokeSuspend sets different fields
                // for each of them.
                invokeSuspend = (((StateUpdateLambda) this.create((TransportationTaskDetailsViewState)o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE));
                break;
            }
            case 13: {
                invokeSuspend = ((StateUpdateLambda) this.create((TransportationTaskDetailsViewState)o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 14: {
                invokeSuspend = ((StateUpdateLambda) this.create((TransportationTaskDetailsViewState)o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 15: {
                invokeSuspend = ((StateUpdateLambda) this.create((TransportationTaskDetailsViewState)o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 16: {
                invokeSuspend = ((StateUpdateLambda) this.create((TransportationTaskDetailsViewState)o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 17: {
                invokeSuspend = ((StateUpdateLambda) this.create((TransportationTaskDetailsViewState)o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 18: {
                invokeSuspend = ((StateUpdateLambda) this.create((TransportationTaskDetailsViewState)o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 19: {
                // Cases 19 to 21 expect an InputCarNumberViewState, and cases 22 to 28 expect a
                // PersonalDataViewState.
                invokeSuspend = (((StateUpdateLambda) this.create((InputCarNumberViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE));
                break;
            }
            case 20: {
                invokeSuspend = ((StateUpdateLambda) this.create((InputCarNumberViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 21: {
                invokeSuspend = ((StateUpdateLambda) this.create((InputCarNumberViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 22: {
                invokeSuspend = ((StateUpdateLambda) this.create((PersonalDataViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 23: {
                invokeSuspend = ((StateUpdateLambda) this.create((PersonalDataViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 24: {
                invokeSuspend = ((StateUpdateLambda) this.create((PersonalDataViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 25: {
                invokeSuspend = ((StateUpdateLambda) this.create((PersonalDataViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 26: {
                invokeSuspend = ((StateUpdateLambda) this.create((PersonalDataViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 27: {
                invokeSuspend = ((StateUpdateLambda) this.create((PersonalDataViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 28: {
                invokeSuspend = ((StateUpdateLambda) this.create((PersonalDataViewState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                // Reached by 29 and by any unlisted index; in every one of these cases o must be
                // an UnloadingCheckViewState or null.
                invokeSuspend = (((StateUpdateLambda) this.create((UnloadingCheckViewState)o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE));
                break;
            }
        }
        return invokeSuspend;
    }

    /**
     * Computes the case's result from input. Each branch casts input first and then calls
     * ResultKt.throwOnFailure on the resume value, which rethrows the exception held by a failed
     * Result and otherwise returns. So a wrong input type is reported before a failure is. The
     * copy$default and copyWithDefaults$default calls end with an int mask: under Kotlin's
     * $default convention, a set bit i keeps parameter i at its default (for a copy method,
     * typically the source's current value), and only the arguments at clear bits are applied.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        Object o2 = null;
        switch (caseIndex_) {
            case 0: {
                final SupportRatingViewState supportRatingViewState = (SupportRatingViewState)this.input;
                // Before this call, input has been cast but not dereferenced.
                ResultKt.throwOnFailure(o);
                // Mask 247 is 11110111 in binary. Only bit 3 is clear, so only the fourth
                // argument, true, is applied, and every other field keeps the input's value.
                o2 = SupportRatingViewState.copy$default(supportRatingViewState, 0, null, false, true, null, false, null, false, 247);
                break;
            }
            case 1: {
                final SupportRatingViewState supportRatingViewState1 = (SupportRatingViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Same mask as case 0, but the fourth field becomes false. Cases 2, 3 and 4 repeat
                // this call exactly, so editing one of them leaves the others unchanged.
                o2 = SupportRatingViewState.copy$default(supportRatingViewState1, 0, null, false, false, null, false, null, false, 247);
                break;
            }
            case 2: {
                final SupportRatingViewState supportRatingViewState2 = (SupportRatingViewState)this.input;
                ResultKt.throwOnFailure(o);
                o2 = SupportRatingViewState.copy$default(supportRatingViewState2, 0, null, false, false, null, false, null, false, 247);
                break;
            }
            case 3: {
                final SupportRatingViewState supportRatingViewState3 = (SupportRatingViewState)this.input;
                ResultKt.throwOnFailure(o);
                o2 = SupportRatingViewState.copy$default(supportRatingViewState3, 0, null, false, false, null, false, null, false, 247);
                break;
            }
            case 4: {
                final SupportRatingViewState supportRatingViewState4 = (SupportRatingViewState)this.input;
                ResultKt.throwOnFailure(o);
                o2 = SupportRatingViewState.copy$default(supportRatingViewState4, 0, null, false, false, null, false, null, false, 247);
                break;
            }
            case 5: {
                final ExternalLinkItem externalLinkItem = (ExternalLinkItem)this.input;
                ResultKt.throwOnFailure(o);
                final String url = externalLinkItem.getUrl();
                // The URL is read before the title and status, and all three come from the same
                // item. Cases 6 and 7 repeat this call with the same leading 4 and null. The call
                // runs on the caller's thread, because invoke calls invokeSuspend directly.
                UiHelper.postNotificationWithDefaults$default(4, null, externalLinkItem.getTitle(), url, externalLinkItem.getStatus());
                // The caller gets Unit.INSTANCE, not anything the notification call returns.
                o2 = Unit.INSTANCE;
                break;
            }
            case 6: {
                final ExternalLinkItem externalLinkItem2 = (ExternalLinkItem)this.input;
                ResultKt.throwOnFailure(o);
                final String url2 = externalLinkItem2.getUrl();
                UiHelper.postNotificationWithDefaults$default(4, null, externalLinkItem2.getTitle(), url2, externalLinkItem2.getStatus());
                o2 = Unit.INSTANCE;
                break;
            }
            case 7: {
                final ExternalLinkItem externalLinkItem3 = (ExternalLinkItem)this.input;
                ResultKt.throwOnFailure(o);
                final String url3 = externalLinkItem3.getUrl();
                UiHelper.postNotificationWithDefaults$default(4, null, externalLinkItem3.getTitle(), url3, externalLinkItem3.getStatus());
                o2 = Unit.INSTANCE;
                break;
            }
            case 8: {
                final List list = (List)this.input;
                ResultKt.throwOnFailure(o);
                // Boxed to Boolean. An empty list gives false, a list with one or more elements
                // gives true, and a null list throws NullPointerException. Cases 9, 10 and 11
                // compute the same value.
                o2 = !((Collection)list).isEmpty();
                break;
            }
            case 9: {
                final List list = (List)this.input;
                ResultKt.throwOnFailure(o);
                o2 = !((Collection)list).isEmpty();
                break;
            }
            case 10: {
                final List list = (List)this.input;
                ResultKt.throwOnFailure(o);
                o2 = !((Collection)list).isEmpty();
                break;
            }
            case 11: {
                final List list = (List)this.input;
                ResultKt.throwOnFailure(o);
                o2 = !((Collection)list).isEmpty();
                break;
            }
            case 12: {
                final TransportationTaskDetailsViewState transportationTaskDetailsViewState = (TransportationTaskDetailsViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Mask 3327 is 110011111111 in binary. Bits 8 and 9 are clear, so only the ninth
                // argument, true, and the tenth, a new ErrorViewState, are applied. Case 16 builds
                // the same state, with a fresh ErrorViewState on each run.
                o2 = TransportationTaskDetailsViewState.copyWithDefaults$default(transportationTaskDetailsViewState, null, null, null, null, null, false, null, null, true, new ErrorViewState(MessageType.SomethingWentWrong, ActionType.TryRefreshingPage, 12), null, 3327);
                break;
            }
            case 13: {
                final TransportationTaskDetailsViewState transportationTaskDetailsViewState2 = (TransportationTaskDetailsViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Mask 3583 is 110111111111 in binary and clears only bit 9, so the tenth field
                // becomes EmptyScreenState. Bit 8 is set, so the false beside it is not applied
                // and the ninth field keeps its value.
                o2 = TransportationTaskDetailsViewState.copyWithDefaults$default(transportationTaskDetailsViewState2, null, null, null, null, null, false, null, null, false, EmptyScreenState.INSTANCE, null, 3583);
                break;
            }
            case 14: {
                final TransportationTaskDetailsViewState transportationTaskDetailsViewState3 = (TransportationTaskDetailsViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Mask 2302 is 100011111110 in binary and clears bits 0, 8, 9 and 10. The first
                // field becomes the empty string literal, the ninth false, the tenth
                // EmptyScreenState and the eleventh null.
                o2 = TransportationTaskDetailsViewState.copyWithDefaults$default(transportationTaskDetailsViewState3, "", null, null, null, null, false, null, null, false, EmptyScreenState.INSTANCE, null, 2302);
                break;
            }
            case 15: {
                final TransportationTaskDetailsViewState transportationTaskDetailsViewState4 = (TransportationTaskDetailsViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Same mask as case 12, applying true and IdleScreenState to the ninth and tenth
                // fields.
                o2 = TransportationTaskDetailsViewState.copyWithDefaults$default(transportationTaskDetailsViewState4, null, null, null, null, null, false, null, null, true, IdleScreenState.INSTANCE, null, 3327);
                break;
            }
            case 16: {
                final TransportationTaskDetailsViewState transportationTaskDetailsViewState5 = (TransportationTaskDetailsViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Identical to case 12, including the ErrorViewState arguments.
                o2 = TransportationTaskDetailsViewState.copyWithDefaults$default(transportationTaskDetailsViewState5, null, null, null, null, null, false, null, null, true, new ErrorViewState(MessageType.SomethingWentWrong, ActionType.TryRefreshingPage, 12), null, 3327);
                break;
            }
            case 17: {
                final TransportationTaskDetailsViewState transportationTaskDetailsViewState6 = (TransportationTaskDetailsViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Same mask again, with PendingScreenState as the tenth field and true as the
                // ninth.
                o2 = TransportationTaskDetailsViewState.copyWithDefaults$default(transportationTaskDetailsViewState6, null, null, null, null, null, false, null, null, true, PendingScreenState.INSTANCE, null, 3327);
                break;
            }
            case 18: {
                final TransportationTaskDetailsViewState transportationTaskDetailsViewState7 = (TransportationTaskDetailsViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Mask 2047 sets bits 0 to 10, which covers all eleven arguments. None of the
                // listed values is applied, and the result carries the input's field values.
                o2 = TransportationTaskDetailsViewState.copyWithDefaults$default(transportationTaskDetailsViewState7, null, null, null, null, null, false, null, null, false, null, null, 2047);
                break;
            }
            case 19: {
                final InputCarNumberViewState inputCarNumberViewState = (InputCarNumberViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Cases 19 and 20 make identical calls. Case 21 differs only in passing false
                // instead of true as the third argument, with the same mask 55.
                o2 = InputCarNumberViewState.copy$default(inputCarNumberViewState, null, false, true, null, null, 55);
                break;
            }
            case 20: {
                final InputCarNumberViewState inputCarNumberViewState = (InputCarNumberViewState)this.input;
                ResultKt.throwOnFailure(o);
                o2 = InputCarNumberViewState.copy$default(inputCarNumberViewState, null, false, true, null, null, 55);
                break;
            }
            case 21: {
                final InputCarNumberViewState inputCarNumberViewState2 = (InputCarNumberViewState)this.input;
                ResultKt.throwOnFailure(o);
                o2 = InputCarNumberViewState.copy$default(inputCarNumberViewState2, null, false, false, null, null, 55);
                break;
            }
            case 22: {
                final PersonalDataViewState personalDataViewState = (PersonalDataViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Mask 3145727 is 1011111111111111111111 in binary and clears only bit 20. So the
                // twenty-first argument is applied: true here, false in case 23.
                o2 = PersonalDataViewState.copy$default(personalDataViewState, null, null, null, null, false, false, null, null, null, false, false, null, null, null, null, null, false, false, false, false, true, false, 3145727);
                break;
            }
            case 23: {
                final PersonalDataViewState personalDataViewState2 = (PersonalDataViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Same mask as case 22, so the twenty-first field becomes false.
                o2 = PersonalDataViewState.copy$default(personalDataViewState2, null, null, null, null, false, false, null, null, null, false, false, null, null, null, null, null, false, false, false, false, false, false, 3145727);
                break;
            }
            case 24: {
                final PersonalDataViewState personalDataViewState3 = (PersonalDataViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Mask 3670015 clears only bit 19, so the twentieth argument is applied: false
                // here and in case 28, true in case 25.
                o2 = PersonalDataViewState.copy$default(personalDataViewState3, null, null, null, null, false, false, null, null, null, false, false, null, null, null, null, null, false, false, false, false, false, false, 3670015);
                break;
            }
            case 25: {
                final PersonalDataViewState personalDataViewState4 = (PersonalDataViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Same mask as case 24, so the twentieth field becomes true.
                o2 = PersonalDataViewState.copy$default(personalDataViewState4, null, null, null, null, false, false, null, null, null, false, false, null, null, null, null, null, false, false, false, true, false, false, 3670015);
                break;
            }
            case 26: {
                final PersonalDataViewState personalDataViewState5 = (PersonalDataViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Mask 3932159 clears only bit 18, so the nineteenth field becomes true. Case 27
                // uses the same mask with false there.
                o2 = PersonalDataViewState.copy$default(personalDataViewState5, null, null, null, null, false, false, null, null, null, false, false, null, null, null, null, null, false, false, true, false, false, false, 3932159);
                break;
            }
            case 27: {
                final PersonalDataViewState personalDataViewState6 = (PersonalDataViewState)this.input;
                ResultKt.throwOnFailure(o);
                o2 = PersonalDataViewState.copy$default(personalDataViewState6, null, null, null, null, false, false, null, null, null, false, false, null, null, null, null, null, false, false, false, false, false, false, 3932159);
                break;
            }
            case 28: {
                final PersonalDataViewState personalDataViewState7 = (PersonalDataViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Identical to case 24: the twentieth field becomes false.
                o2 = PersonalDataViewState.copy$default(personalDataViewState7, null, null, null, null, false, false, null, null, null, false, false, null, null, null, null, null, false, false, false, false, false, false, 3670015);
                break;
            }
            default: {
                final UnloadingCheckViewState unloadingCheckViewState = (UnloadingCheckViewState)this.input;
                ResultKt.throwOnFailure(o);
                // Mask 3 sets bits 0 and 1, so under the same convention neither false argument is
                // applied.
                o2 = UnloadingCheckViewState.copy$default(unloadingCheckViewState, false, false, 3);
                break;
            }
        }
        // A view-state copy, a Boolean or Unit.INSTANCE, depending on the case. invoke returns
        // this value unchanged, except that cases 5 to 7 return Unit.INSTANCE themselves.
        return o2;
    }
}
