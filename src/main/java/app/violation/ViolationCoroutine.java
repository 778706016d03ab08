/*
 * Packs thirty small suspend bodies into one class, chosen by lambdaId. A caller invokes it with a
 * value and a continuation. invoke casts the value to the type that id expects, and create makes a
 * fresh instance with the same id that holds the value in L$0. invokeSuspend then runs that id's
 * body with Unit. Each body returns a changed copy of a view state, returns a Boolean, or acts on
 * the value and returns Unit. No body suspends, so each call completes inside invoke and its
 * return value is the final result.
 */
package app.violation;

import app.navigator.tsp.NavigatorViewState;
import app.profile3.ProfileViewState;
import app.refresh.CallPartnerViewState;
import app.assistant.task.TaskDetailsViewState;
import app.common.state.LoadState;
import app.issuetype.ProblemBsViewState;
import kotlin.jvm.functions.Function2;
import app.model3.ExternalLinkItem;
import kotlin.ResultKt;
import app.ui2.UiHelpers;
import app.cache.CachedVectorC;
import app.links.ExternalLinks;
import app.location.LocationHolder;
import app.location.model.LocationState;
import navigator.azs.AzsStage;
import navigator.azs.AzsViewState;
import welrelix.RalraLinCheckLocationViewState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Implements Function2 so one object can be passed wherever a function of a value and a
 * continuation is expected.
 */
public final class ViolationCoroutine extends SuspendLambda implements Function2 {
    /**
     * Argument slot: create stores the incoming value here and invokeSuspend reads it back. It
     * stays null on an instance that did not come from create.
     */
    public Object L$0;
    /**
     * Case selector fixed at construction. create, invoke and invokeSuspend all switch on it, so
     * an id must name the same body in all three.
     */
    public final int lambdaId;

    /**
     * The first argument is the arity given to SuspendLambda. create always passes 2, matching the
     * value plus continuation that invoke takes.
     */
    public ViolationCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.lambdaId = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.lambdaId) {
            case 0:
                ViolationCoroutine violationCoroutine = new ViolationCoroutine(2, continuation, 0);
                violationCoroutine.L$0 = obj;
                return violationCoroutine;
            case 1:
                ViolationCoroutine violationCoroutine2 = new ViolationCoroutine(2, continuation, 1);
                violationCoroutine2.L$0 = obj;
                return violationCoroutine2;
            case 2:
                ViolationCoroutine violationCoroutine3 = new ViolationCoroutine(2, continuation, 2);
                violationCoroutine3.L$0 = obj;
                return violationCoroutine3;
            case 3:
                ViolationCoroutine violationCoroutine4 = new ViolationCoroutine(2, continuation, 3);
                violationCoroutine4.L$0 = obj;
                return violationCoroutine4;
            case 4:
                ViolationCoroutine violationCoroutine5 = new ViolationCoroutine(2, continuation, 4);
                violationCoroutine5.L$0 = obj;
                return violationCoroutine5;
            case 5:
                ViolationCoroutine violationCoroutine6 = new ViolationCoroutine(2, continuation, 5);
                violationCoroutine6.L$0 = obj;
                return violationCoroutine6;
            case 6:
                ViolationCoroutine violationCoroutine7 = new ViolationCoroutine(2, continuation, 6);
                violationCoroutine7.L$0 = obj;
                return violationCoroutine7;
            case 7:
                ViolationCoroutine violationCoroutine8 = new ViolationCoroutine(2, continuation, 7);
                violationCoroutine8.L$0 = obj;
                return violationCoroutine8;
            case 8:
                ViolationCoroutine violationCoroutine9 = new ViolationCoroutine(2, continuation, 8);
                violationCoroutine9.L$0 = obj;
                return violationCoroutine9;
            case 9:
                ViolationCoroutine violationCoroutine10 = new ViolationCoroutine(2, continuation, 9);
                violationCoroutine10.L$0 = obj;
                return violationCoroutine10;
            case 10:
                ViolationCoroutine violationCoroutine11 = new ViolationCoroutine(2, continuation, 10);
                violationCoroutine11.L$0 = obj;
                return violationCoroutine11;
            case 11:
                ViolationCoroutine violationCoroutine12 = new ViolationCoroutine(2, continuation, 11);
                violationCoroutine12.L$0 = obj;
                return violationCoroutine12;
            case 12:
                ViolationCoroutine violationCoroutine13 = new ViolationCoroutine(2, continuation, 12);
                violationCoroutine13.L$0 = obj;
                return violationCoroutine13;
            case 13:
                ViolationCoroutine violationCoroutine14 = new ViolationCoroutine(2, continuation, 13);
                violationCoroutine14.L$0 = obj;
                return violationCoroutine14;
            case 14:
                ViolationCoroutine violationCoroutine15 = new ViolationCoroutine(2, continuation, 14);
                violationCoroutine15.L$0 = obj;
                return violationCoroutine15;
            case 15:
                ViolationCoroutine violationCoroutine16 = new ViolationCoroutine(2, continuation, 15);
                violationCoroutine16.L$0 = obj;
                return violationCoroutine16;
            case 16:
                ViolationCoroutine violationCoroutine17 = new ViolationCoroutine(2, continuation, 16);
                violationCoroutine17.L$0 = obj;
                return violationCoroutine17;
            case 17:
                ViolationCoroutine violationCoroutine18 = new ViolationCoroutine(2, continuation, 17);
                violationCoroutine18.L$0 = obj;
                return violationCoroutine18;
            case 18:
                ViolationCoroutine violationCoroutine19 = new ViolationCoroutine(2, continuation, 18);
                violationCoroutine19.L$0 = obj;
                return violationCoroutine19;
            case 19:
                ViolationCoroutine violationCoroutine20 = new ViolationCoroutine(2, continuation, 19);
                violationCoroutine20.L$0 = obj;
                return violationCoroutine20;
            case 20:
                ViolationCoroutine violationCoroutine21 = new ViolationCoroutine(2, continuation, 20);
                violationCoroutine21.L$0 = obj;
                return violationCoroutine21;
            case 21:
                ViolationCoroutine violationCoroutine22 = new ViolationCoroutine(2, continuation, 21);
                violationCoroutine22.L$0 = obj;
                return violationCoroutine22;
            case 22:
                ViolationCoroutine violationCoroutine23 = new ViolationCoroutine(2, continuation, 22);
                violationCoroutine23.L$0 = obj;
                return violationCoroutine23;
            case 23:
                ViolationCoroutine violationCoroutine24 = new ViolationCoroutine(2, continuation, 23);
                violationCoroutine24.L$0 = obj;
                return violationCoroutine24;
            case 24:
                ViolationCoroutine violationCoroutine25 = new ViolationCoroutine(2, continuation, 24);
                violationCoroutine25.L$0 = obj;
                return violationCoroutine25;
            case 25:
                ViolationCoroutine violationCoroutine26 = new ViolationCoroutine(2, continuation, 25);
                violationCoroutine26.L$0 = obj;
                return violationCoroutine26;
            case 26:
                ViolationCoroutine violationCoroutine27 = new ViolationCoroutine(2, continuation, 26);
                violationCoroutine27.L$0 = obj;
                return violationCoroutine27;
            case 27:
                ViolationCoroutine violationCoroutine28 = new ViolationCoroutine(2, continuation, 27);
                violationCoroutine28.L$0 = obj;
                return violationCoroutine28;
            case 28:
                ViolationCoroutine violationCoroutine29 = new ViolationCoroutine(2, continuation, 28);
                violationCoroutine29.L$0 = obj;
                return violationCoroutine29;
            // Any id outside 0 to 28 lands here and becomes 29, so an out-of-range id behaves like
            // the last AzsViewState body.
            default:
                ViolationCoroutine violationCoroutine30 = new ViolationCoroutine(2, continuation, 29);
                violationCoroutine30.L$0 = obj;
                return violationCoroutine30;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // Passing Unit as the resume value means throwOnFailure in the body does nothing.
                // The body's return value is handed back unchanged.
                return ((ViolationCoroutine) create((DisputableSituationViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ViolationCoroutine) create((DisputableSituationViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ViolationCoroutine) create((NavigatorViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ViolationCoroutine) create((NavigatorViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ViolationCoroutine) create((NavigatorViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ViolationCoroutine) create((ProfileViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                // For bodies that only act on their value, the result of invokeSuspend is dropped
                // and Unit is returned directly; those bodies return Unit anyway.
                ViolationCoroutine violationCoroutine = (ViolationCoroutine) create((ExternalLinkItem) obj, (Continuation) obj2);
                violationCoroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ViolationCoroutine violationCoroutine2 = (ViolationCoroutine) create((ExternalLinkItem) obj, (Continuation) obj2);
                violationCoroutine2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((ViolationCoroutine) create((TaskDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                ViolationCoroutine violationCoroutine3 = (ViolationCoroutine) create((ExternalLinkItem) obj, (Continuation) obj2);
                violationCoroutine3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Case 10 is the only body that returns a Boolean rather than a state or Unit.
                return ((ViolationCoroutine) create((LoadState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ViolationCoroutine) create((CallPartnerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ViolationCoroutine) create((CallPartnerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ViolationCoroutine) create((CallPartnerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ViolationCoroutine) create((CallPartnerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ViolationCoroutine) create((CallPartnerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ViolationCoroutine) create((CallPartnerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                // Cases 17 to 20 return Unit whatever the body does, since their work is the write
                // into the given state.
                ViolationCoroutine violationCoroutine4 = (ViolationCoroutine) create((RalraLinCheckLocationViewState) obj, (Continuation) obj2);
                violationCoroutine4.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ViolationCoroutine violationCoroutine5 = (ViolationCoroutine) create((RalraLinCheckLocationViewState) obj, (Continuation) obj2);
                violationCoroutine5.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ViolationCoroutine violationCoroutine6 = (ViolationCoroutine) create((RalraLinCheckLocationViewState) obj, (Continuation) obj2);
                violationCoroutine6.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ViolationCoroutine violationCoroutine7 = (ViolationCoroutine) create((RalraLinCheckLocationViewState) obj, (Continuation) obj2);
                violationCoroutine7.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                // Cases 21 to 28 and the default all copy an AzsViewState and differ only in the
                // values passed and the mask.
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ViolationCoroutine) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj2 is the value create stored. obj is the resume value, which is Unit when reached
        // through invoke.
        Object obj2 = this.L$0;
        // Stays null unless case 8 finds a location state; case 8 turns a remaining null into an
        // empty string.
        String string = null;
        // Shared return value for every body that acts on its input instead of producing a new
        // one.
        Unit unit = Unit.INSTANCE;
        // the static copy calls take the state, the new values and a bit mask of the fields left unchanged
        switch (this.lambdaId) {
            case 0:
                DisputableSituationViewState disputableSituationViewState = (DisputableSituationViewState) obj2;
                // Every body checks the resume value first. If it is a failed Result, the stored
                // exception is rethrown before the state is used.
                ResultKt.throwOnFailure(obj);
                // Cases 0 and 1 pass the same values except the third, which is true here and
                // false in case 1.
                return DisputableSituationViewState.copy(disputableSituationViewState, false, null, true, 7);
            case 1:
                DisputableSituationViewState disputableSituationViewState2 = (DisputableSituationViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return DisputableSituationViewState.copy(disputableSituationViewState2, false, null, false, 7);
            case 2:
                NavigatorViewState navigatorViewState = (NavigatorViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Worked mask: 125 is binary 1111101, so only bit 1 is clear and only the second
                // value, true, is applied.
                return NavigatorViewState.copy(navigatorViewState, false, true, null, null, null, null, null, 125);
            case 3:
                NavigatorViewState navigatorViewState2 = (NavigatorViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Same mask as case 2 but with false in that place, so the field is reset to
                // false.
                return NavigatorViewState.copy(navigatorViewState2, false, false, null, null, null, null, null, 125);
            case 4:
                NavigatorViewState navigatorViewState3 = (NavigatorViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Identical to case 3; both ids produce the same state.
                return NavigatorViewState.copy(navigatorViewState3, false, false, null, null, null, null, null, 125);
            case 5:
                ProfileViewState profileViewState = (ProfileViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Worked mask: 124927 is 131071 with bits 11 and 12 cleared, so only the twelfth
                // and thirteenth values, 0L and false, are applied.
                return ProfileViewState.copy(profileViewState, false, false, null, false, null, null, null, false, null, false, null, 0L, false,
                        null, false, 124927);
            case 6:
                ExternalLinkItem externalLinkItem = (ExternalLinkItem) obj2;
                ResultKt.throwOnFailure(obj);
                // Reads title and position into locals, then opens the link with title, url,
                // position and source in that order; cases 7 and 9 do the same.
                String title = externalLinkItem.getTitle();
                Integer position = externalLinkItem.getPosition();
                // position is kept as a boxed Integer and passed on without unboxing, so a null
                // position is not turned into a number here.
                ExternalLinks.open(title, externalLinkItem.getUrl(), position, externalLinkItem.getSource());
                return unit;
            case 7:
                ExternalLinkItem externalLinkItem2 = (ExternalLinkItem) obj2;
                ResultKt.throwOnFailure(obj);
                String title2 = externalLinkItem2.getTitle();
                Integer position2 = externalLinkItem2.getPosition();
                ExternalLinks.open(title2, externalLinkItem2.getUrl(), position2, externalLinkItem2.getSource());
                return unit;
            case 8:
                TaskDetailsViewState taskDetailsViewState = (TaskDetailsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Reads the current value of LocationHolder.flow once, without waiting for
                // updates. A null value leaves string null.
                LocationState distanceText = (LocationState) LocationHolder.flow.getValue();
                if (distanceText != null) {
                    // Only amount is used, formatted by UiHelpers.formatWithSpaces.
                    string = UiHelpers.formatWithSpaces(distanceText.amount);
                }
                // The text goes in the second position, and an empty string stands in for no
                // location, so the new state never gets null there.
                return TaskDetailsViewState.copy(taskDetailsViewState, null, string == null ? "" : string, null, null, null, false, false, 251);
            case 9:
                ExternalLinkItem externalLinkItem3 = (ExternalLinkItem) obj2;
                ResultKt.throwOnFailure(obj);
                // Same as cases 6 and 7, with the getters called inline.
                ExternalLinks.open(externalLinkItem3.getTitle(), externalLinkItem3.getUrl(), externalLinkItem3.getPosition(), externalLinkItem3.getSource());
                return unit;
            case 10:
                LoadState loadState = (LoadState) obj2;
                ResultKt.throwOnFailure(obj);
                // true once loadState is no longer loading; for example, a state still loading
                // yields false.
                return !CachedVectorC.isLoading(loadState);
            case 11:
                CallPartnerViewState callPartnerViewState = (CallPartnerViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Cases 11 to 16 each return a CallPartnerViewState copy with their own mask.
                // Cases 12, 15 and 16 each pass one true value, in the sixth, second and third
                // places. The others pass only false and null.
                return CallPartnerViewState.copy(callPartnerViewState, null, false, false, null, null, false, false, false, false, null, 1915);
            case 12:
                CallPartnerViewState callPartnerViewState2 = (CallPartnerViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return CallPartnerViewState.copy(callPartnerViewState2, null, false, false, null, null, true, false, false, false, null, 1983);
            case 13:
                CallPartnerViewState callPartnerViewState3 = (CallPartnerViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return CallPartnerViewState.copy(callPartnerViewState3, null, false, false, null, null, false, false, false, false, null, 1907);
            case 14:
                CallPartnerViewState callPartnerViewState4 = (CallPartnerViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return CallPartnerViewState.copy(callPartnerViewState4, null, false, false, null, null, false, false, false, false, null, 2031);
            case 15:
                CallPartnerViewState callPartnerViewState5 = (CallPartnerViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return CallPartnerViewState.copy(callPartnerViewState5, null, true, false, null, null, false, false, false, false, null, 2027);
            case 16:
                CallPartnerViewState callPartnerViewState6 = (CallPartnerViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return CallPartnerViewState.copy(callPartnerViewState6, null, false, true, null, null, false, false, false, false, null, 2023);
            case 17:
                RalraLinCheckLocationViewState ralraLinCheckLocationViewState = (RalraLinCheckLocationViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Unlike the copy bodies, cases 17 to 20 change the given object in place by
                // writing issueBSViewState. Case 17 stores a new ProblemBsViewState, and cases 18
                // to 20 clear it to null.
                ralraLinCheckLocationViewState.issueBSViewState.setValue(new ProblemBsViewState());
                return unit;
            case 18:
                RalraLinCheckLocationViewState ralraLinCheckLocationViewState2 = (RalraLinCheckLocationViewState) obj2;
                ResultKt.throwOnFailure(obj);
                ralraLinCheckLocationViewState2.issueBSViewState.setValue(null);
                return unit;
            case 19:
                RalraLinCheckLocationViewState ralraLinCheckLocationViewState3 = (RalraLinCheckLocationViewState) obj2;
                ResultKt.throwOnFailure(obj);
                ralraLinCheckLocationViewState3.issueBSViewState.setValue(null);
                return unit;
            case 20:
                RalraLinCheckLocationViewState ralraLinCheckLocationViewState4 = (RalraLinCheckLocationViewState) obj2;
                ResultKt.throwOnFailure(obj);
                ralraLinCheckLocationViewState4.issueBSViewState.setValue(null);
                return unit;
            case 21:
                AzsViewState azsViewState = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Worked mask: 8388606 is 2 to the 23rd minus 2, so only bit 0 is clear and only
                // the first value, true, is applied.
                return AzsViewState.copy(azsViewState, true, false, null, null, null, null, null, false, false, false, null, false, null,
                        null, null, null, null, null, false, false, 8388606);
            case 22:
                AzsViewState azsViewState2 = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Case 22 passes only false and null, so each field whose mask bit is clear is
                // reset to false or null.
                return AzsViewState.copy(azsViewState2, false, false, null, null, null, null, null, false, false, false, null, false, null,
                        null, null, null, null, null, false, false, 8257342);
            case 23:
                AzsViewState azsViewState3 = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Cases 23 and 28 both pass true as the ninth value but use different masks,
                // 8383999 and 8388095.
                return AzsViewState.copy(azsViewState3, false, false, null, null, null, null, null, false, true, false, null, false, null,
                        null, null, null, null, null, false, false, 8383999);
            case 24:
                AzsViewState azsViewState4 = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return AzsViewState.copy(azsViewState4, false, false, null, null, null, null, null, false, false, false, null, false, null,
                        null, null, null, null, null, false, false, 8380415);
            case 25:
                AzsViewState azsViewState5 = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // 7339518 is even, so bit 0 is clear here too and, unlike case 21, the first field
                // is set to false.
                return AzsViewState.copy(azsViewState5, false, false, null, null, null, null, null, false, false, false, null, false, null,
                        null, null, null, null, null, false, false, 7339518);
            case 26:
                AzsViewState azsViewState6 = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return AzsViewState.copy(azsViewState6, false, false, null, null, null, null, null, false, false, false, null, false, null,
                        null, null, null, null, null, false, false, 8388095);
            case 27:
                AzsViewState azsViewState7 = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // The only body that sets a stage: AzsStage.ONBOARDING is passed as the sixteenth
                // value.
                return AzsViewState.copy(azsViewState7, false, false, null, null, null, null, null, false, false, false, null, false, null,
                        null, null, AzsStage.ONBOARDING, null, null, false, false, 8257535);
            case 28:
                AzsViewState azsViewState8 = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                return AzsViewState.copy(azsViewState8, false, false, null, null, null, null, null, false, true, false, null, false, null,
                        null, null, null, null, null, false, false, 8388095);
            default:
                AzsViewState azsViewState9 = (AzsViewState) obj2;
                ResultKt.throwOnFailure(obj);
                // Reached for id 29 and, through the default arms of create and invoke, for any id
                // above 28 or below 0.
                return AzsViewState.copy(azsViewState9, false, false, null, null, null, null, null, false, false, false, null, false, null,
                        null, null, null, null, null, false, false, 8372223);
        }
    }
}
