/*
 * Runs one of thirty small coroutine bodies picked by the variant number, each taking one argument
 * and, for most variants, returning an updated state made by that type's copy$default. A caller
 * uses an instance as a two-argument function: invoke(input, continuation) calls create to make a
 * fresh instance of the same variant with argument set, then runs invokeSuspend on that instance
 * with Unit as the resume value. invokeSuspend casts argument to the variant's type and returns
 * its result at once, since no body has a suspension point. Variants 10, 19 and 23 return Unit and
 * act through static helpers instead of producing a state.
 */
package app.flow.continuations;

import app.balance4.BalanceDetailViewState;
import checkin.BasketState;
import app.checkin.BottomSheetInfo;
import app.comments.DisputableDetailSituationSpeedingViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.core.coroutines.UiAction;
import app.datetime.DateTimeUtils;
import app.emit.ScToPupLoadingScanViewState;
import app.map2.ScToPupLoadingBrivoDexViewState;
import app.model3.ArrivalStatus;
import app.model3.ExternalLinkItem;
import pin.PinViewState;
import app.selection.SelectionCarViewState;
import app.ui.common2.UiHelper;
import app.ui.effect.BottomSheetDismiss;
import lists.ListSink;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import office.SectorOffice;

// Several state-update lambdas merged into one class; variant selects which body runs.
public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Input for one run, set by create on the fresh instance it returns; invokeSuspend casts it to
     * the type its variant expects, so an instance built straight from the constructor holds null
     * here until create is used.
     */
    public Object argument;
    /**
     * Chooses the body in create, invokeSuspend and invoke; values 0 to 28 have their own case,
     * and every other value takes the default branch, which works on
     * DisputableDetailSituationSpeedingViewState.
     */
    public final int variant;

    /**
     * arity goes to SuspendLambda, and create always passes 2 to match Function2; completion is
     * the continuation that receives the result, and variant fixes which body this instance runs
     * for its whole life.
     */
    public StateUpdateLambda(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * Returns a new instance bound to value instead of setting argument on this one, so the same
     * function object can be invoked many times, each call with its own argument. Each case passes
     * its own variant number through unchanged; the arms differ only in that number.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.variant) {
            case 0: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 0);
                lambda.argument = value;
                return lambda;
            }
            case 1: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 1);
                lambda.argument = value;
                return lambda;
            }
            case 2: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 2);
                lambda.argument = value;
                return lambda;
            }
            case 3: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 3);
                lambda.argument = value;
                return lambda;
            }
            case 4: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 4);
                lambda.argument = value;
                return lambda;
            }
            case 5: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 5);
                lambda.argument = value;
                return lambda;
            }
            case 6: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 6);
                lambda.argument = value;
                return lambda;
            }
            case 7: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 7);
                lambda.argument = value;
                return lambda;
            }
            case 8: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 8);
                lambda.argument = value;
                return lambda;
            }
            case 9: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 9);
                lambda.argument = value;
                return lambda;
            }
            case 10: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 10);
                lambda.argument = value;
                return lambda;
            }
            case 11: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 11);
                lambda.argument = value;
                return lambda;
            }
            case 12: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 12);
                lambda.argument = value;
                return lambda;
            }
            case 13: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 13);
                lambda.argument = value;
                return lambda;
            }
            case 14: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 14);
                lambda.argument = value;
                return lambda;
            }
            case 15: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 15);
                lambda.argument = value;
                return lambda;
            }
            case 16: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 16);
                lambda.argument = value;
                return lambda;
            }
            case 17: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 17);
                lambda.argument = value;
                return lambda;
            }
            case 18: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 18);
                lambda.argument = value;
                return lambda;
            }
            case 19: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 19);
                lambda.argument = value;
                return lambda;
            }
            case 20: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 20);
                lambda.argument = value;
                return lambda;
            }
            case 21: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 21);
                lambda.argument = value;
                return lambda;
            }
            case 22: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 22);
                lambda.argument = value;
                return lambda;
            }
            case 23: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 23);
                lambda.argument = value;
                return lambda;
            }
            case 24: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 24);
                lambda.argument = value;
                return lambda;
            }
            case 25: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 25);
                lambda.argument = value;
                return lambda;
            }
            case 26: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 26);
                lambda.argument = value;
                return lambda;
            }
            case 27: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 27);
                lambda.argument = value;
                return lambda;
            }
            case 28: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 28);
                lambda.argument = value;
                return lambda;
            }
            // Any variant outside 0 to 28 makes an instance with variant 29, so variant 40, for
            // example, yields a variant 29 copy; both reach the default branches of invokeSuspend
            // and invoke, so behavior is the same.
            default: {
                StateUpdateLambda lambda = new StateUpdateLambda(2, completion, 29);
                lambda.argument = value;
                return lambda;
            }
        }
    }

    /**
     * arg is the resume value; invoke always passes Unit, while a resume carrying a failed
     * kotlin.Result makes throwOnFailure rethrow its exception before any copy is built.
     */
    @Override
    public final Object invokeSuspend(Object arg) {
        // Each branch casts argument before calling throwOnFailure, so an argument of the wrong
        // type fails with ClassCastException even when the resume value is a failure.
        switch(this.variant) {
            // Variants 0 and 1 both take ScToPupLoadingViewState and call copy$default with the
            // same mask, 49151; the passed values differ only in the thirteenth, true here and
            // false in variant 1.
            case 0: {
                ScToPupLoadingViewState state = (ScToPupLoadingViewState)this.argument;
                // Rethrows when arg is a failed kotlin.Result; with Unit from invoke it returns
                // and the body continues.
                ResultKt.throwOnFailure(arg);
                // In Kotlin's copy$default the trailing int is the default mask: it decides which
                // passed values go into the result and which fields keep the values from state, so
                // a placeholder such as null or 0L here does not by itself clear a field.
                return ScToPupLoadingViewState.copy$default(state, null, null, 0L, null, null, 0L, null, null, 0, 0, false, false, true, false, 49151);
            }
            case 1: {
                ScToPupLoadingViewState state = (ScToPupLoadingViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return ScToPupLoadingViewState.copy$default(state, null, null, 0L, null, null, 0L, null, null, 0, 0, false, false, false, false, 49151);
            }
            // Variants 2 to 9 each take a BasketState and return a copy$default of it with their
            // own mask; apart from the true in variant 3 and the BottomSheetInfo in variant 6,
            // they pass only placeholder values, so their masks decide what changes.
            case 2: {
                BasketState state = (BasketState)this.argument;
                ResultKt.throwOnFailure(arg);
                return BasketState.copy$default(state, null, null, null, null, false, null, null, false, 0, 0L, 0L, null, null, false, false, false, false, false, false, null, 524287);
            }
            case 3: {
                BasketState state = (BasketState)this.argument;
                ResultKt.throwOnFailure(arg);
                // Same placeholders as variant 2 except true in the nineteenth value, with mask
                // 786431 instead of 524287.
                return BasketState.copy$default(state, null, null, null, null, false, null, null, false, 0, 0L, 0L, null, null, false, false, false, false, false, true, null, 786431);
            }
            case 4: {
                BasketState state = (BasketState)this.argument;
                ResultKt.throwOnFailure(arg);
                return BasketState.copy$default(state, null, null, null, null, false, null, null, false, 0, 0L, 0L, null, null, false, false, false, false, false, false, null, 786367);
            }
            case 5: {
                BasketState state = (BasketState)this.argument;
                ResultKt.throwOnFailure(arg);
                return BasketState.copy$default(state, null, null, null, null, false, null, null, false, 0, 0L, 0L, null, null, false, false, false, false, false, false, null, 1048063);
            }
            case 6: {
                BasketState state = (BasketState)this.argument;
                ResultKt.throwOnFailure(arg);
                // Passes a new BottomSheetInfo, built from ArrivalStatus.SUCCESS_WARNING and a
                // null second value, in the seventh slot; whether it lands in the result depends
                // on mask 1048511.
                return BasketState.copy$default(state, null, null, null, null, false, null, new BottomSheetInfo(ArrivalStatus.SUCCESS_WARNING, null), false, 0, 0L, 0L, null, null, false, false, false, false, false, false, null, 1048511);
            }
            case 7: {
                BasketState state = (BasketState)this.argument;
                ResultKt.throwOnFailure(arg);
                // Variant 9 passes the same values and the same mask 1048447, so both variants
                // give equal results for equal input.
                return BasketState.copy$default(state, null, null, null, null, false, null, null, false, 0, 0L, 0L, null, null, false, false, false, false, false, false, null, 1048447);
            }
            case 8: {
                BasketState state = (BasketState)this.argument;
                ResultKt.throwOnFailure(arg);
                return BasketState.copy$default(state, null, null, null, null, false, null, null, false, 0, 0L, 0L, null, null, false, false, false, false, false, false, null, 1046527);
            }
            case 9: {
                BasketState state = (BasketState)this.argument;
                ResultKt.throwOnFailure(arg);
                return BasketState.copy$default(state, null, null, null, null, false, null, null, false, 0, 0L, 0L, null, null, false, false, false, false, false, false, null, 1048447);
            }
            case 10: {
                // argument here is a List, handed as is to the sink; this variant produces no
                // state and returns Unit.
                List list = (List)this.argument;
                ResultKt.throwOnFailure(arg);
                // submit goes to the shared static ListSink.sink, so every variant 10 run reaches
                // the same sink object, one list per run.
                ListSink.sink.submit(list);
                return Unit.INSTANCE;
            }
            case 11: {
                // Variant 15 passes the same values and mask 4063, so variants 11 and 15 give
                // equal results; variant 14 differs only by true in the sixth value.
                ScToPupLoadingBrivoDexViewState state = (ScToPupLoadingBrivoDexViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return ScToPupLoadingBrivoDexViewState.copy$default(state, null, null, null, null, false, false, false, false, 0, null, 4063);
            }
            case 12: {
                ScToPupLoadingBrivoDexViewState state = (ScToPupLoadingBrivoDexViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                // The third value is the text DateTimeUtils.formatTimeWithSeconds makes for 0L,
                // computed on each run; variant 13 repeats this body and its mask 4091 exactly.
                return ScToPupLoadingBrivoDexViewState.copy$default(state, null, null, DateTimeUtils.formatTimeWithSeconds(0L), null, false, false, false, false, 0, null, 4091);
            }
            case 13: {
                ScToPupLoadingBrivoDexViewState state = (ScToPupLoadingBrivoDexViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return ScToPupLoadingBrivoDexViewState.copy$default(state, null, null, DateTimeUtils.formatTimeWithSeconds(0L), null, false, false, false, false, 0, null, 4091);
            }
            case 14: {
                ScToPupLoadingBrivoDexViewState state = (ScToPupLoadingBrivoDexViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return ScToPupLoadingBrivoDexViewState.copy$default(state, null, null, null, null, false, true, false, false, 0, null, 4063);
            }
            case 15: {
                ScToPupLoadingBrivoDexViewState state = (ScToPupLoadingBrivoDexViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return ScToPupLoadingBrivoDexViewState.copy$default(state, null, null, null, null, false, false, false, false, 0, null, 4063);
            }
            case 16: {
                SelectionCarViewState state = (SelectionCarViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                // Variants 16 to 18 take SelectionCarViewState: 16 passes only placeholders with
                // mask 63, 17 passes true in the seventh value with mask 127, and 18 passes true
                // in the sixth with mask 191.
                return SelectionCarViewState.copy$default(state, null, null, null, null, false, false, false, 63);
            }
            case 17: {
                SelectionCarViewState state = (SelectionCarViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return SelectionCarViewState.copy$default(state, null, null, null, null, false, false, true, 127);
            }
            case 18: {
                SelectionCarViewState state = (SelectionCarViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return SelectionCarViewState.copy$default(state, null, null, null, null, false, true, false, 191);
            }
            case 19: {
                // Takes a UiAction; only a BottomSheetDismiss leads to a posted info message, any
                // other action is ignored, and Unit comes back in both cases.
                UiAction action = (UiAction)this.argument;
                ResultKt.throwOnFailure(arg);
                if (action instanceof BottomSheetDismiss) {
                    // The dismiss action's id field is passed straight to
                    // UiHelper.postInfoMessage.
                    UiHelper.postInfoMessage(((BottomSheetDismiss)action).id);
                }

                return Unit.INSTANCE;
            }
            case 20: {
                BalanceDetailViewState state = (BalanceDetailViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                // Variants 20 and 21 share mask 1535 on BalanceDetailViewState and differ only in
                // the eighth value, true here and false in variant 21.
                return BalanceDetailViewState.copy$default(state, null, null, null, null, null, null, null, true, false, 1535);
            }
            case 21: {
                BalanceDetailViewState state = (BalanceDetailViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return BalanceDetailViewState.copy$default(state, null, null, null, null, null, null, null, false, false, 1535);
            }
            case 22: {
                PinViewState state = (PinViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                // Variants 22, 24 and 25 take PinViewState with the same false, null, null values;
                // 22 and 25 are identical with mask 47, while 24 uses mask 59.
                return PinViewState.copy$default(state, false, null, null, 47);
            }
            case 23: {
                ExternalLinkItem item = (ExternalLinkItem)this.argument;
                ResultKt.throwOnFailure(arg);
                // Reads title, position, url and status from the link item and forwards them to
                // UiHelper.postNotification in the order title, url, position, status; position
                // stays a boxed Integer on the way.
                String title = item.getTitle();
                Integer position = item.getPosition();
                UiHelper.postNotification(title, item.getUrl(), position, item.getStatus());
                return Unit.INSTANCE;
            }
            case 24: {
                PinViewState state = (PinViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return PinViewState.copy$default(state, false, null, null, 59);
            }
            case 25: {
                PinViewState state = (PinViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return PinViewState.copy$default(state, false, null, null, 47);
            }
            case 26: {
                ScToPupLoadingScanViewState state = (ScToPupLoadingScanViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                // Variants 26 and 27 take ScToPupLoadingScanViewState and differ in the seventh
                // value, true here with mask 3839 and false in variant 27 with mask 4031.
                return ScToPupLoadingScanViewState.copy$default(state, null, null, null, null, 0L, null, true, null, null, null, 3839);
            }
            case 27: {
                ScToPupLoadingScanViewState state = (ScToPupLoadingScanViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return ScToPupLoadingScanViewState.copy$default(state, null, null, null, null, 0L, null, false, null, null, null, 4031);
            }
            case 28: {
                ScToPupLoadingScanViewState state = (ScToPupLoadingScanViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                // Rebuilds the sectorOffices list so each SectorOffice is replaced by
                // SectorOffice.copy(office, false), keeping the order of offices, then passes the
                // new list as the ninth value.
                Iterable offices = (Iterable)state.sectorOffices;
                // collectionSizeOrDefault gives the exact size when offices is a Collection and 10
                // otherwise, so a list of 3 offices starts the ArrayList at capacity 3; an empty
                // list gives capacity 0 and an empty result list.
                ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offices, 10));
                Iterator iterator = offices.iterator();

                while(iterator.hasNext()) {
                    // Each element is cast to SectorOffice, so any other element type in the list
                    // throws ClassCastException here.
                    copies.add(SectorOffice.copy((SectorOffice)iterator.next(), false));
                }

                // Mask 3071 with the rebuilt list; the other values are the same placeholders as
                // in variant 27.
                return ScToPupLoadingScanViewState.copy$default(state, null, null, null, null, 0L, null, false, null, copies, null, 3071);
            }
            default: {
                // Reached for variant 29 and any number outside 0 to 28; passes true in the
                // seventh value of DisputableDetailSituationSpeedingViewState with mask 447.
                DisputableDetailSituationSpeedingViewState state = (DisputableDetailSituationSpeedingViewState)this.argument;
                ResultKt.throwOnFailure(arg);
                return DisputableDetailSituationSpeedingViewState.copy$default(state, null, null, null, null, null, null, true, false, null, 447);
            }

        }
    }

    /**
     * Entry point as Function2: arg1 is the variant's input and arg2 the continuation, and each
     * call builds a new instance through create before running it, so this object's own argument
     * is never read. Each branch casts arg1 to the variant's input type, so a value of another
     * type throws ClassCastException here before create runs.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch(this.variant) {
            case 0: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((StateUpdateLambda)this.create((BasketState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((StateUpdateLambda)this.create((BasketState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((StateUpdateLambda)this.create((BasketState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((StateUpdateLambda)this.create((BasketState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((StateUpdateLambda)this.create((BasketState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((StateUpdateLambda)this.create((BasketState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                return ((StateUpdateLambda)this.create((BasketState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                return ((StateUpdateLambda)this.create((BasketState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                ((StateUpdateLambda)this.create((List)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
                // Variants 10, 19 and 23 drop the body's result and return Unit themselves; their
                // bodies already return Unit, so the outcome is the same.
                return Unit.INSTANCE;
            }
            case 11: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingBrivoDexViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingBrivoDexViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingBrivoDexViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingBrivoDexViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingBrivoDexViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                return ((StateUpdateLambda)this.create((SelectionCarViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 17: {
                return ((StateUpdateLambda)this.create((SelectionCarViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 18: {
                return ((StateUpdateLambda)this.create((SelectionCarViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 19: {
                ((StateUpdateLambda)this.create((UiAction)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
                // Same pattern as variant 10: the UiAction body runs for its side effect and Unit
                // is returned.
                return Unit.INSTANCE;
            }
            case 20: {
                return ((StateUpdateLambda)this.create((BalanceDetailViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 21: {
                return ((StateUpdateLambda)this.create((BalanceDetailViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                return ((StateUpdateLambda)this.create((PinViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 23: {
                ((StateUpdateLambda)this.create((ExternalLinkItem)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
                // Same pattern: the link item body posts its notification and Unit is returned.
                return Unit.INSTANCE;
            }
            case 24: {
                return ((StateUpdateLambda)this.create((PinViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 25: {
                return ((StateUpdateLambda)this.create((PinViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 26: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingScanViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 27: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingScanViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            case 28: {
                return ((StateUpdateLambda)this.create((ScToPupLoadingScanViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }
            // Casts to DisputableDetailSituationSpeedingViewState for any variant not listed,
            // matching the default branches of create and invokeSuspend.
            default: {
                return ((StateUpdateLambda)this.create((DisputableDetailSituationSpeedingViewState)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
            }

        }
    }
}
