/*
 * Builds a two-argument suspend function that takes a screen view state and returns a copy of it
 * in which one or a few fields are set from a captured boolean. invoke casts the first argument to
 * the state type for the current case, create clones the lambda with that state stored in input
 * and bound to the given continuation, and invokeSuspend then builds the copy. caseIndex and flag
 * are fixed at construction and carried into every clone. input is the only mutable field and is
 * set once on each clone before invokeSuspend runs. Indexes 0 to 28 have their own branches, and
 * any other index goes to the TimerTransportRequestViewState branch.
 */
package app.pagerefresh;

import app.balance4.BalanceDetailViewState;
import app.callclient.CallClientViewState;
import app.debug.testscreen.TestViewState;
import app.emit.ScToPupLoadingScanViewState;
import app.flow.continuations.ScToPupLoadingViewState;
import app.flow10.PupToScLoadingViewState;
import app.map2.ScToPupLoadingBrivoDexViewState;
import app.partnership.SelfEmployedDataViewState;
import app.personaldata.PersonalDataViewState;
import app.pin.PinViewState;
import app.norvifen.NorvifenViewState;
import app.refresh.CallPartnerViewState;
import app.reserve.ScToScUnloadingReserveViewState;
import app.route.model.ScToScUnloadingBrivoDexViewState;
import app.route4.TimerTransportRequestViewState;
import kotlin.ResultKt;
import app.violation.DisputableSituationViewState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import navigator.azs.AzsViewState;

// Copies the incoming view state with the captured flag applied; the case index selects the state type and fields.
public final class ResumableLambda extends SuspendLambda implements Function2 {
    /**
     * The view state to be copied. create sets it on each fresh clone and invokeSuspend casts it
     * to the case's type. On an instance made directly by the constructor it stays null; invoke
     * always goes through a clone from create.
     */
    public Object input;
    /**
     * Chooses both the expected state type and which fields change. Some indexes share a type but
     * differ in how they apply flag: 13 to 15 on CallClientViewState, 17 to 20 on
     * CallPartnerViewState, and 21 to 23 on AzsViewState. Cases 7 and 8, 9 to 11, and 25 to 27
     * produce identical copies.
     */
    public final int caseIndex;
    /**
     * The boolean written into the copied state. Every clone made by create copies this value, so
     * repeated calls to invoke on one instance all apply the same flag.
     */
    public final boolean flag;

    public ResumableLambda(int caseIndex, Continuation completion, boolean flag) {
        // Arity 2 matches Function2, taking the view state plus the continuation; completion is
        // resumed with the returned state once the body finishes.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a new instance instead of storing value on this one, so overlapping
        // invocations keep separate input fields. The default branch turns any index outside 0 to
        // 28 into 29. invokeSuspend also sends 29 to its default branch, so the clone acts the
        // same as the original index would.
        switch (caseIndex) {
            case 0 -> {
                ResumableLambda resumable = new ResumableLambda(0, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 1 -> {
                ResumableLambda resumable = new ResumableLambda(1, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 2 -> {
                ResumableLambda resumable = new ResumableLambda(2, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 3 -> {
                ResumableLambda resumable = new ResumableLambda(3, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 4 -> {
                ResumableLambda resumable = new ResumableLambda(4, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 5 -> {
                ResumableLambda resumable = new ResumableLambda(5, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 6 -> {
                ResumableLambda resumable = new ResumableLambda(6, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 7 -> {
                ResumableLambda resumable = new ResumableLambda(7, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 8 -> {
                ResumableLambda resumable = new ResumableLambda(8, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 9 -> {
                ResumableLambda resumable = new ResumableLambda(9, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 10 -> {
                ResumableLambda resumable = new ResumableLambda(10, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 11 -> {
                ResumableLambda resumable = new ResumableLambda(11, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 12 -> {
                ResumableLambda resumable = new ResumableLambda(12, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 13 -> {
                ResumableLambda resumable = new ResumableLambda(13, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 14 -> {
                ResumableLambda resumable = new ResumableLambda(14, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 15 -> {
                ResumableLambda resumable = new ResumableLambda(15, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 16 -> {
                ResumableLambda resumable = new ResumableLambda(16, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 17 -> {
                ResumableLambda resumable = new ResumableLambda(17, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 18 -> {
                ResumableLambda resumable = new ResumableLambda(18, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 19 -> {
                ResumableLambda resumable = new ResumableLambda(19, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 20 -> {
                ResumableLambda resumable = new ResumableLambda(20, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 21 -> {
                ResumableLambda resumable = new ResumableLambda(21, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 22 -> {
                ResumableLambda resumable = new ResumableLambda(22, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 23 -> {
                ResumableLambda resumable = new ResumableLambda(23, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 24 -> {
                ResumableLambda resumable = new ResumableLambda(24, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 25 -> {
                ResumableLambda resumable = new ResumableLambda(25, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 26 -> {
                ResumableLambda resumable = new ResumableLambda(26, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 27 -> {
                ResumableLambda resumable = new ResumableLambda(27, completion, flag);
                resumable.input = value;
                return resumable;
            }
            case 28 -> {
                ResumableLambda resumable = new ResumableLambda(28, completion, flag);
                resumable.input = value;
                return resumable;
            }
            default -> {
                ResumableLambda resumable = new ResumableLambda(29, completion, flag);
                resumable.input = value;
                return resumable;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // This is the entry point callers use through Function2. The cast of p1 checks the
        // argument against the type the case expects, so a state of the wrong type fails with
        // ClassCastException before any copy is made. Passing Unit as the result means no failure
        // is carried in, and the body returns the new state directly because no branch suspends.
        return switch (caseIndex) {
            case 0 -> ((ResumableLambda) create((SupportRatingViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((ResumableLambda) create((PersonalDataViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((ResumableLambda) create((ScToScUnloadingReserveViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((ResumableLambda) create((ScToScUnloadingBrivoDexViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((ResumableLambda) create((ScToPupLoadingViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((ResumableLambda) create((ScToPupLoadingBrivoDexViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((ResumableLambda) create((BalanceDetailViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((ResumableLambda) create((PinViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8 -> ((ResumableLambda) create((PinViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9 -> ((ResumableLambda) create((ScToPupLoadingScanViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10 -> ((ResumableLambda) create((ScToPupLoadingScanViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11 -> ((ResumableLambda) create((ScToPupLoadingScanViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12 -> ((ResumableLambda) create((NorvifenViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 13 -> ((ResumableLambda) create((CallClientViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14 -> ((ResumableLambda) create((CallClientViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15 -> ((ResumableLambda) create((CallClientViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16 -> ((ResumableLambda) create((DisputableSituationViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 17 -> ((ResumableLambda) create((CallPartnerViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18 -> ((ResumableLambda) create((CallPartnerViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19 -> ((ResumableLambda) create((CallPartnerViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 20 -> ((ResumableLambda) create((CallPartnerViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 21 -> ((ResumableLambda) create((AzsViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 22 -> ((ResumableLambda) create((AzsViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 23 -> ((ResumableLambda) create((AzsViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 24 -> ((ResumableLambda) create((TestViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 25 -> ((ResumableLambda) create((PupToScLoadingViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 26 -> ((ResumableLambda) create((PupToScLoadingViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 27 -> ((ResumableLambda) create((PupToScLoadingViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 28 -> ((ResumableLambda) create((SelfEmployedDataViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default -> ((ResumableLambda) create((TimerTransportRequestViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0 -> {
                SupportRatingViewState state = (SupportRatingViewState) input;
                // throwOnFailure rethrows the exception if result wraps a failure; the Unit passed
                // by invoke goes straight through. The cast on the line above runs first, so a
                // wrong input type fails before this check.
                ResultKt.throwOnFailure(result);
                // Only the flag argument comes from this lambda. Every other argument is a fixed
                // constant that is the same on each call.
                return SupportRatingViewState.copy(state, 0, null, flag, false, null, false, null, false, 251);
            }
            case 1 -> {
                PersonalDataViewState state = (PersonalDataViewState) input;
                ResultKt.throwOnFailure(result);
                // flag is the last field argument for PersonalDataViewState, just before the
                // trailing constant.
                return PersonalDataViewState.copy(state, null, null, null, null, false, false, null, null, null, false, false, null, null, null, null, null, false, false, false, false, false, flag, 2097151);
            }
            case 2 -> {
                ScToScUnloadingReserveViewState state = (ScToScUnloadingReserveViewState) input;
                ResultKt.throwOnFailure(result);
                // flag goes in the fifteenth position, between two false constants.
                return ScToScUnloadingReserveViewState.copy(state, null, null, 0L, 0L, null, null, null, 0, null, null, null, null, 0, false, flag, false, false, 458751);
            }
            case 3 -> {
                ScToScUnloadingBrivoDexViewState state = (ScToScUnloadingBrivoDexViewState) input;
                ResultKt.throwOnFailure(result);
                // Cases 3 and 5 both put flag in the fifth position, on the two BrivoDex state
                // types.
                return ScToScUnloadingBrivoDexViewState.copy(state, null, null, null, null, flag, false, false, false, 0, null, null, null, null, false, 65519);
            }
            case 4 -> {
                ScToPupLoadingViewState state = (ScToPupLoadingViewState) input;
                ResultKt.throwOnFailure(result);
                // flag sits in the twelfth position of the ScToPupLoadingViewState copy.
                return ScToPupLoadingViewState.copy(state, null, null, 0L, null, null, 0L, null, null, 0, 0, false, flag, false, false, 57343);
            }
            case 5 -> {
                ScToPupLoadingBrivoDexViewState state = (ScToPupLoadingBrivoDexViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToPupLoadingBrivoDexViewState.copy(state, null, null, null, null, flag, false, false, false, 0, null, 4079);
            }
            case 6 -> {
                BalanceDetailViewState state = (BalanceDetailViewState) input;
                ResultKt.throwOnFailure(result);
                // flag is the second-to-last argument, after the false in the eighth field slot.
                return BalanceDetailViewState.copy(state, null, null, null, null, null, null, null, false, flag, 1023);
            }
            case 7 -> {
                PinViewState state = (PinViewState) input;
                ResultKt.throwOnFailure(result);
                // Cases 7 and 8 pass exactly the same arguments, so either index gives the same
                // copy.
                return PinViewState.copy(state, flag, null, null, 62);
            }
            case 8 -> {
                PinViewState state = (PinViewState) input;
                ResultKt.throwOnFailure(result);
                return PinViewState.copy(state, flag, null, null, 62);
            }
            case 9 -> {
                ScToPupLoadingScanViewState state = (ScToPupLoadingScanViewState) input;
                ResultKt.throwOnFailure(result);
                // Cases 9, 10 and 11 are identical, with flag in the seventh position.
                return ScToPupLoadingScanViewState.copy(state, null, null, null, null, 0L, null, flag, null, null, null, 3839);
            }
            case 10 -> {
                ScToPupLoadingScanViewState state = (ScToPupLoadingScanViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToPupLoadingScanViewState.copy(state, null, null, null, null, 0L, null, flag, null, null, null, 3839);
            }
            case 11 -> {
                ScToPupLoadingScanViewState state = (ScToPupLoadingScanViewState) input;
                ResultKt.throwOnFailure(result);
                return ScToPupLoadingScanViewState.copy(state, null, null, null, null, 0L, null, flag, null, null, null, 3839);
            }
            case 12 -> {
                NorvifenViewState state = (NorvifenViewState) input;
                ResultKt.throwOnFailure(result);
                // flag is the first field argument of NorvifenViewState.
                return NorvifenViewState.copy(state, flag, null, null, false, false, null, 62);
            }
            case 13 -> {
                CallClientViewState state = (CallClientViewState) input;
                ResultKt.throwOnFailure(result);
                // The two copies differ only in the fourth argument, which is true when flag is
                // set and false otherwise. The result is the same as passing flag directly: with
                // flag=true the fourth field becomes true.
                return flag ? CallClientViewState.copy(state, null, false, false, true, null, false, false, null, 990) : CallClientViewState.copy(state, null, false, false, false, null, false, false, null, 990);
            }
            case 14 -> {
                CallClientViewState state = (CallClientViewState) input;
                ResultKt.throwOnFailure(result);
                // Case 14 writes the inverse of flag into the fourth position, so flag=true gives
                // false and flag=false gives true. Its trailing constant also differs from cases
                // 13 and 15.
                return CallClientViewState.copy(state, null, false, false, !flag, null, false, false, null, 991);
            }
            case 15 -> {
                CallClientViewState state = (CallClientViewState) input;
                ResultKt.throwOnFailure(result);
                // With flag=false, hasTime is true and timeText is null. With flag=true, hasTime
                // equals state.isOffline and timeText keeps state.remainingTime. For example,
                // flag=true with isOffline=false gives hasTime=false.
                boolean hasTime = !flag || state.isOffline;
                String timeText = !flag ? null : state.remainingTime;
                return CallClientViewState.copy(state, timeText, false, false, hasTime, null, false, false, null, 990);
            }
            case 16 -> {
                DisputableSituationViewState state = (DisputableSituationViewState) input;
                ResultKt.throwOnFailure(result);
                // flag is the first field argument of DisputableSituationViewState.
                return DisputableSituationViewState.copy(state, flag, null, false, 13);
            }
            case 17 -> {
                CallPartnerViewState state = (CallPartnerViewState) input;
                ResultKt.throwOnFailure(result);
                // This follows the same pattern as case 13, but in the second position: flag=true
                // gives true and flag=false gives false.
                return flag ? CallPartnerViewState.copy(state, null, true, false, null, null, false, false, false, false, null, 1899) : CallPartnerViewState.copy(state, null, false, false, null, null, false, false, false, false, null, 1899);
            }
            case 18 -> {
                CallPartnerViewState state = (CallPartnerViewState) input;
                ResultKt.throwOnFailure(result);
                // Case 18 writes flag twice, into the third and seventh positions, so those two
                // fields always match after the copy.
                return CallPartnerViewState.copy(state, null, false, flag, null, null, false, flag, false, false, null, 1891);
            }
            case 19 -> {
                CallPartnerViewState state = (CallPartnerViewState) input;
                ResultKt.throwOnFailure(result);
                boolean flagVal = flag;
                // This mirrors case 15. With flag=false, the second argument is true and the
                // fourth is null. With flag=true, the second is state.isOffline and the fourth is
                // state.remainingTime.
                return CallPartnerViewState.copy(state, null, !flagVal || state.isOffline, false, !flagVal ? null : state.remainingTime, null, false, false, false, false, null, 2027);
            }
            case 20 -> {
                CallPartnerViewState state = (CallPartnerViewState) input;
                ResultKt.throwOnFailure(result);
                // This makes the same true/false choice as case 17, but with the trailing constant
                // that case 19 also uses.
                return flag ? CallPartnerViewState.copy(state, null, true, false, null, null, false, false, false, false, null, 2027) : CallPartnerViewState.copy(state, null, false, false, null, null, false, false, false, false, null, 2027);
            }
            case 21 -> {
                AzsViewState state = (AzsViewState) input;
                ResultKt.throwOnFailure(result);
                // flag goes in the tenth position of the AzsViewState copy, and all other
                // arguments are constants.
                return AzsViewState.copy(state, false, false, null, null, null, null, null, false, false, flag, null, false, null, null, null, null, null, null, false, false, 8387583);
            }
            case 22 -> {
                AzsViewState state = (AzsViewState) input;
                ResultKt.throwOnFailure(result);
                // Case 22 only uses flag to decide the first argument. flag=true clears it to
                // false, and flag=false keeps state.isAzsVisible. The tenth position here is a
                // constant false, not flag.
                return AzsViewState.copy(state, flag ? false : state.isAzsVisible, false, null, null, null, null, null, false, false, false, null, false, null, null, null, null, null, null, false, false, 8257534);
            }
            case 23 -> {
                AzsViewState state = (AzsViewState) input;
                ResultKt.throwOnFailure(result);
                boolean flagVal = flag;
                // With flag=true, selectedStation and stationDetails become null and isLoading
                // becomes false. With flag=false, all three keep their values from state. For
                // example, a loading state with a selected station is reset in one step when flag
                // is set.
                return AzsViewState.copy(state, false, false, null, null, null, flagVal ? null : state.selectedStation, !flagVal ? state.stationDetails : null, flagVal ? false : state.isLoading, false, false, null, false, null, null, null, null, null, null, false, false, 8257087);
            }
            case 24 -> {
                TestViewState state = (TestViewState) input;
                ResultKt.throwOnFailure(result);
                // flag is the last field argument, followed by two int constants. Every earlier
                // argument is a fixed placeholder.
                return TestViewState.copy(state, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, flag, -1, 32767);
            }
            case 25 -> {
                PupToScLoadingViewState state = (PupToScLoadingViewState) input;
                ResultKt.throwOnFailure(result);
                // Cases 25, 26 and 27 pass the same arguments, with flag in the eighth position.
                return PupToScLoadingViewState.copy(state, null, null, null, false, null, false, null, flag, 0L, null, false, false, null, false, false, false, 130815);
            }
            case 26 -> {
                PupToScLoadingViewState state = (PupToScLoadingViewState) input;
                ResultKt.throwOnFailure(result);
                return PupToScLoadingViewState.copy(state, null, null, null, false, null, false, null, flag, 0L, null, false, false, null, false, false, false, 130815);
            }
            case 27 -> {
                PupToScLoadingViewState state = (PupToScLoadingViewState) input;
                ResultKt.throwOnFailure(result);
                return PupToScLoadingViewState.copy(state, null, null, null, false, null, false, null, flag, 0L, null, false, false, null, false, false, false, 130815);
            }
            case 28 -> {
                SelfEmployedDataViewState state = (SelfEmployedDataViewState) input;
                ResultKt.throwOnFailure(result);
                // flag is the first field argument of SelfEmployedDataViewState.
                return SelfEmployedDataViewState.copy(state, flag, null, null, null, false, false, false, 254);
            }
            default -> {
                // This branch is reached for index 29, and so for any index that create mapped
                // from outside 0 to 28.
                TimerTransportRequestViewState state = (TimerTransportRequestViewState) input;
                ResultKt.throwOnFailure(result);
                // flag is the first field argument, and the remaining fields are constants.
                return TimerTransportRequestViewState.copy(state, flag, false, null, null, null, null, false, false, 0, 510);
            }
        }
    }
}
