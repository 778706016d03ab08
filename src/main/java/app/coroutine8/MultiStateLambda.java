/*
 * Holds thirty suspend bodies, each taking one receiver object and a continuation, that either
 * return a new object built from the receiver or write values into it. An instance made with the
 * one-argument constructor acts as a factory: invoke casts the argument, calls create to get a
 * fresh instance carrying the same caseId, the caller's continuation and that argument as
 * receiver, then runs invokeSuspend on it with Unit. No body suspends, so each call finishes in
 * one pass and returns its final value. Receiver types by case are ScToPupUnloadingViewState for
 * 0–16, ExternalLinkItem for 17, PackagesSizeConfirmViewState for 18–22, Pair for 23,
 * TimerTransportRequestViewState for 24–28, and DeliveryRejectionViewState for every other id.
 */
package app.coroutine8;

import app.datetime.DateTimeUtils;
import app.items.DeliveryViewItem;
import app.model3.ExternalLinkItem;
import app.pin.PinState;
import app.route4.TimerTransportRequestViewState;
import app.state.update.DeliveryRejectionViewState;
import kotlin.ResultKt;
import app.ui.common2.UiHelper;
import app.upload.PackagesSizeConfirmViewState;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import office.IdleState;
import office.OfficeAction;
import kotlin.Pair;

// Several suspend lambdas share this class; caseId selects which body runs.
public final class MultiStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; create, invoke and invokeSuspend all switch on it with the same
     * numbering, so one caseId picks both the cast applied in invoke and the body run in
     * invokeSuspend.
     */
    public final int caseId;
    /**
     * Written only by create, on the instance it returns, never on the instance create is called
     * on; invokeSuspend casts it to the type its case expects, and the factory instance from the
     * one-argument constructor keeps it null.
     */
    public Object receiver;

    /**
     * Builds the factory form with arity 2, for the receiver and continuation pair, and a null
     * completion; invoke on this object runs its body on a fresh instance from create, not on this
     * one.
     */
    public MultiStateLambda(int caseId) {
        super(2, null);
        this.caseId = caseId;
    }

    /**
     * Called from invoke for every run; each call returns a new object, so separate invocations of
     * one factory never share a receiver field.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies caseId into a new instance bound to the caller's continuation and
        // stores obj as its receiver; the object create is called on stays unchanged.
        switch (this.caseId) {
            case 0:
                MultiStateLambda multiStateLambda = new MultiStateLambda(2, continuation, 0);
                multiStateLambda.receiver = obj;
                return multiStateLambda;
            case 1:
                MultiStateLambda multiStateLambda2 = new MultiStateLambda(2, continuation, 1);
                multiStateLambda2.receiver = obj;
                return multiStateLambda2;
            case 2:
                MultiStateLambda multiStateLambda3 = new MultiStateLambda(2, continuation, 2);
                multiStateLambda3.receiver = obj;
                return multiStateLambda3;
            case 3:
                MultiStateLambda multiStateLambda4 = new MultiStateLambda(2, continuation, 3);
                multiStateLambda4.receiver = obj;
                return multiStateLambda4;
            case 4:
                MultiStateLambda multiStateLambda5 = new MultiStateLambda(2, continuation, 4);
                multiStateLambda5.receiver = obj;
                return multiStateLambda5;
            case 5:
                MultiStateLambda multiStateLambda6 = new MultiStateLambda(2, continuation, 5);
                multiStateLambda6.receiver = obj;
                return multiStateLambda6;
            case 6:
                MultiStateLambda multiStateLambda7 = new MultiStateLambda(2, continuation, 6);
                multiStateLambda7.receiver = obj;
                return multiStateLambda7;
            case 7:
                MultiStateLambda multiStateLambda8 = new MultiStateLambda(2, continuation, 7);
                multiStateLambda8.receiver = obj;
                return multiStateLambda8;
            case 8:
                MultiStateLambda multiStateLambda9 = new MultiStateLambda(2, continuation, 8);
                multiStateLambda9.receiver = obj;
                return multiStateLambda9;
            case 9:
                MultiStateLambda multiStateLambda10 = new MultiStateLambda(2, continuation, 9);
                multiStateLambda10.receiver = obj;
                return multiStateLambda10;
            case 10:
                MultiStateLambda multiStateLambda11 = new MultiStateLambda(2, continuation, 10);
                multiStateLambda11.receiver = obj;
                return multiStateLambda11;
            case 11:
                MultiStateLambda multiStateLambda12 = new MultiStateLambda(2, continuation, 11);
                multiStateLambda12.receiver = obj;
                return multiStateLambda12;
            case 12:
                MultiStateLambda multiStateLambda13 = new MultiStateLambda(2, continuation, 12);
                multiStateLambda13.receiver = obj;
                return multiStateLambda13;
            case 13:
                MultiStateLambda multiStateLambda14 = new MultiStateLambda(2, continuation, 13);
                multiStateLambda14.receiver = obj;
                return multiStateLambda14;
            case 14:
                MultiStateLambda multiStateLambda15 = new MultiStateLambda(2, continuation, 14);
                multiStateLambda15.receiver = obj;
                return multiStateLambda15;
            case 15:
                MultiStateLambda multiStateLambda16 = new MultiStateLambda(2, continuation, 15);
                multiStateLambda16.receiver = obj;
                return multiStateLambda16;
            case 16:
                MultiStateLambda multiStateLambda17 = new MultiStateLambda(2, continuation, 16);
                multiStateLambda17.receiver = obj;
                return multiStateLambda17;
            case 17:
                MultiStateLambda multiStateLambda18 = new MultiStateLambda(2, continuation, 17);
                multiStateLambda18.receiver = obj;
                return multiStateLambda18;
            case 18:
                MultiStateLambda multiStateLambda19 = new MultiStateLambda(2, continuation, 18);
                multiStateLambda19.receiver = obj;
                return multiStateLambda19;
            case 19:
                MultiStateLambda multiStateLambda20 = new MultiStateLambda(2, continuation, 19);
                multiStateLambda20.receiver = obj;
                return multiStateLambda20;
            case 20:
                MultiStateLambda multiStateLambda21 = new MultiStateLambda(2, continuation, 20);
                multiStateLambda21.receiver = obj;
                return multiStateLambda21;
            case 21:
                MultiStateLambda multiStateLambda22 = new MultiStateLambda(2, continuation, 21);
                multiStateLambda22.receiver = obj;
                return multiStateLambda22;
            case 22:
                MultiStateLambda multiStateLambda23 = new MultiStateLambda(2, continuation, 22);
                multiStateLambda23.receiver = obj;
                return multiStateLambda23;
            case 23:
                MultiStateLambda multiStateLambda24 = new MultiStateLambda(2, continuation, 23);
                multiStateLambda24.receiver = obj;
                return multiStateLambda24;
            case 24:
                MultiStateLambda multiStateLambda25 = new MultiStateLambda(2, continuation, 24);
                multiStateLambda25.receiver = obj;
                return multiStateLambda25;
            case 25:
                MultiStateLambda multiStateLambda26 = new MultiStateLambda(2, continuation, 25);
                multiStateLambda26.receiver = obj;
                return multiStateLambda26;
            case 26:
                MultiStateLambda multiStateLambda27 = new MultiStateLambda(2, continuation, 26);
                multiStateLambda27.receiver = obj;
                return multiStateLambda27;
            case 27:
                MultiStateLambda multiStateLambda28 = new MultiStateLambda(2, continuation, 27);
                multiStateLambda28.receiver = obj;
                return multiStateLambda28;
            case 28:
                MultiStateLambda multiStateLambda29 = new MultiStateLambda(2, continuation, 28);
                multiStateLambda29.receiver = obj;
                return multiStateLambda29;
            // Every caseId outside 0 to 28 lands here and yields an instance with caseId 29, so
            // for example caseId 40 or -1 produces a lambda whose invokeSuspend takes its default
            // branch and treats the receiver as a DeliveryRejectionViewState.
            default:
                MultiStateLambda multiStateLambda30 = new MultiStateLambda(2, continuation, 29);
                multiStateLambda30.receiver = obj;
                return multiStateLambda30;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the receiver type its body reads before calling create, so
        // passing the wrong type fails here with ClassCastException before any body runs; obj2
        // must be the caller's continuation.
        switch (this.caseId) {
            case 0:
                // Unit.INSTANCE is handed in as the incoming result, which throwOnFailure lets
                // through, so the body runs at once and the ScToPupUnloadingViewState it builds is
                // returned to the caller; cases 1 to 16 follow the same path.
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((MultiStateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                // Cases 17 to 22 drop the value invokeSuspend returns and return Unit themselves;
                // their bodies also return Unit, so the caller sees the same value either way.
                MultiStateLambda multiStateLambda = (MultiStateLambda) create((ExternalLinkItem) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                multiStateLambda.invokeSuspend(unit);
                return unit;
            case 18:
                // Cases 18 to 22 all cast to PackagesSizeConfirmViewState; they differ only in
                // which write the body then performs on it.
                MultiStateLambda multiStateLambda2 = (MultiStateLambda) create((PackagesSizeConfirmViewState) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                multiStateLambda2.invokeSuspend(unit2);
                return unit2;
            case 19:
                MultiStateLambda multiStateLambda3 = (MultiStateLambda) create((PackagesSizeConfirmViewState) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                multiStateLambda3.invokeSuspend(unit3);
                return unit3;
            case 20:
                MultiStateLambda multiStateLambda4 = (MultiStateLambda) create((PackagesSizeConfirmViewState) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                multiStateLambda4.invokeSuspend(unit4);
                return unit4;
            case 21:
                MultiStateLambda multiStateLambda5 = (MultiStateLambda) create((PackagesSizeConfirmViewState) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                multiStateLambda5.invokeSuspend(unit5);
                return unit5;
            case 22:
                MultiStateLambda multiStateLambda6 = (MultiStateLambda) create((PackagesSizeConfirmViewState) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                multiStateLambda6.invokeSuspend(unit6);
                return unit6;
            case 23:
                // Returns whatever the body yields, here the first field of the Pair value rather
                // than a state copy.
                return ((MultiStateLambda) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                // Cases 24 to 28 cast to TimerTransportRequestViewState and return the new object
                // their body builds.
                return ((MultiStateLambda) create((TimerTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((MultiStateLambda) create((TimerTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((MultiStateLambda) create((TimerTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((MultiStateLambda) create((TimerTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((MultiStateLambda) create((TimerTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Matches the default branch in create: any unlisted caseId casts to
                // DeliveryRejectionViewState, and create then maps the id to 29 so invokeSuspend
                // runs the matching default body.
                return ((MultiStateLambda) create((DeliveryRejectionViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * invoke passes Unit.INSTANCE here; no branch suspends, so each one returns its final value
     * directly, either a newly built object or the shared Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared return value for the write-only cases 17 to 22.
        Unit unit = Unit.INSTANCE;
        // Every branch reads and casts its receiver first, then calls throwOnFailure, so a failure
        // result is rethrown before the body builds or writes anything.
        switch (this.caseId) {
            case 0:
                ScToPupUnloadingViewState scToPupUnloadingViewState = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // new PinState(false) is the 26th argument after the receiver and the only
                // non-null, non-zero, non-false value; the other positions get zero, null or
                // false, and a fresh PinState is made on every call.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, new PinState(false), false, false, null, false, false, null, false, false, false, -67108865, 15);
            case 1:
                ScToPupUnloadingViewState scToPupUnloadingViewState2 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // The empty string in the 14th position after the receiver is the only non-null
                // value; cases 3 and 5 make exactly this call with the same trailing ints.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState2, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, "", 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -30721, 15);
            case 2:
                ScToPupUnloadingViewState scToPupUnloadingViewState3 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // OfficeAction.INPUT_GEO_CODE goes in the 12th position, the slot that cases 4, 15
                // and 16 fill with other OfficeAction values; the trailing ints equal those of
                // cases 11 and 12, which pass null in that slot.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState3, 0L, null, null, null, null, null, 0, 0, 0, 0, false, OfficeAction.INPUT_GEO_CODE, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2049, 15);
            case 3:
                ScToPupUnloadingViewState scToPupUnloadingViewState4 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Identical to case 1: the same empty string in the same position and the same
                // trailing ints.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState4, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, "", 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -30721, 15);
            case 4:
                ScToPupUnloadingViewState scToPupUnloadingViewState5 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // IdleState.INSTANCE goes fifth and OfficeAction.GEO_NOT_FOUND twelfth; case 16
                // makes exactly this call and case 15 differs only in passing GEO_ERROR_SC.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState5, 0L, null, null, null, IdleState.INSTANCE, null, 0, 0, 0, 0, false, OfficeAction.GEO_NOT_FOUND, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2065, 15);
            case 5:
                ScToPupUnloadingViewState scToPupUnloadingViewState6 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same call as cases 1 and 3.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState6, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, "", 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -30721, 15);
            case 6:
                ScToPupUnloadingViewState scToPupUnloadingViewState7 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same trailing int arguments as cases 0 and 7, but null where those cases pass
                // new PinState(false).
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState7, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -67108865, 15);
            case 7:
                ScToPupUnloadingViewState scToPupUnloadingViewState8 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Identical to case 0, including a separate PinState(false) per call.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState8, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, new PinState(false), false, false, null, false, false, null, false, false, false, -67108865, 15);
            case 8:
                ScToPupUnloadingViewState scToPupUnloadingViewState9 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // The loop below walks pups in iteration order and adds one element per item, so
                // the new list keeps the original length and order, and an empty pups gives an
                // empty list.
                Iterable pups = scToPupUnloadingViewState9.pups;
                // collectionSizeOrDefault gives pups' size when it is a Collection and 10
                // otherwise; the value is only an initial capacity, so an Iterable with more than
                // 10 items still gets every item.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pups, 10));
                Iterator it = pups.iterator();
                while (it.hasNext()) {
                    // Every item goes through the same DeliveryViewItem.copy$default call with
                    // false, null and 4192255, and the loop itself only reads pups, building a
                    // separate list from the results.
                    arrayList.add(DeliveryViewItem.copy$default((DeliveryViewItem) it.next(), false, null, 4192255));
                }
                // IdleState.INSTANCE goes fifth and the rebuilt list sixth; cases 9, 10, 13 and 14
                // run this same body.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState9, 0L, null, null, null, IdleState.INSTANCE, arrayList, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -49, 15);
            case 9:
                ScToPupUnloadingViewState scToPupUnloadingViewState10 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same body as case 8: one converted item per element of pups, in order, then
                // IdleState and the new list passed fifth and sixth.
                Iterable pups2 = scToPupUnloadingViewState10.pups;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(pups2, 10));
                Iterator it2 = pups2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(DeliveryViewItem.copy$default((DeliveryViewItem) it2.next(), false, null, 4192255));
                }
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState10, 0L, null, null, null, IdleState.INSTANCE, arrayList2, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -49, 15);
            case 10:
                ScToPupUnloadingViewState scToPupUnloadingViewState11 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same as case 8; an empty pups gives an empty list here too.
                Iterable pups3 = scToPupUnloadingViewState11.pups;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(pups3, 10));
                Iterator it3 = pups3.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(DeliveryViewItem.copy$default((DeliveryViewItem) it3.next(), false, null, 4192255));
                }
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState11, 0L, null, null, null, IdleState.INSTANCE, arrayList3, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -49, 15);
            case 11:
                ScToPupUnloadingViewState scToPupUnloadingViewState12 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Every object argument is null and the trailing ints equal case 2's, which
                // differs by passing INPUT_GEO_CODE twelfth; case 12 makes this identical call.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState12, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2049, 15);
            case 12:
                ScToPupUnloadingViewState scToPupUnloadingViewState13 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState13, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2049, 15);
            case 13:
                ScToPupUnloadingViewState scToPupUnloadingViewState14 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same body as cases 8, 9 and 10.
                Iterable pups4 = scToPupUnloadingViewState14.pups;
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(pups4, 10));
                Iterator it4 = pups4.iterator();
                while (it4.hasNext()) {
                    arrayList4.add(DeliveryViewItem.copy$default((DeliveryViewItem) it4.next(), false, null, 4192255));
                }
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState14, 0L, null, null, null, IdleState.INSTANCE, arrayList4, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -49, 15);
            case 14:
                ScToPupUnloadingViewState scToPupUnloadingViewState15 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same body as case 8.
                Iterable pups5 = scToPupUnloadingViewState15.pups;
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(pups5, 10));
                Iterator it5 = pups5.iterator();
                while (it5.hasNext()) {
                    arrayList5.add(DeliveryViewItem.copy$default((DeliveryViewItem) it5.next(), false, null, 4192255));
                }
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState15, 0L, null, null, null, IdleState.INSTANCE, arrayList5, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -49, 15);
            case 15:
                ScToPupUnloadingViewState scToPupUnloadingViewState16 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same as cases 4 and 16 except that the 12th argument is
                // OfficeAction.GEO_ERROR_SC.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState16, 0L, null, null, null, IdleState.INSTANCE, null, 0, 0, 0, 0, false, OfficeAction.GEO_ERROR_SC, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2065, 15);
            case 16:
                ScToPupUnloadingViewState scToPupUnloadingViewState17 = (ScToPupUnloadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Identical to case 4: IdleState fifth and GEO_NOT_FOUND twelfth.
                return ScToPupUnloadingViewState.copy$default(scToPupUnloadingViewState17, 0L, null, null, null, IdleState.INSTANCE, null, 0, 0, 0, 0, false, OfficeAction.GEO_NOT_FOUND, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2065, 15);
            case 17:
                ExternalLinkItem externalLinkItem = (ExternalLinkItem) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Title and position are read into locals first and url and status inside the
                // call, so the getters run in the order title, position, url, status.
                String title = externalLinkItem.getTitle();
                Integer position = externalLinkItem.getPosition();
                // Hands the link's four values to UiHelper.postNotification; this case returns
                // Unit and builds no new object.
                UiHelper.postNotification(title, externalLinkItem.getUrl(), position, externalLinkItem.getStatus());
                return unit;
            case 18:
                PackagesSizeConfirmViewState packagesSizeConfirmViewState = (PackagesSizeConfirmViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Writes into the receiver's timer holder in place rather than returning a new
                // state; case 19 performs the same write.
                packagesSizeConfirmViewState.timer.setValue("");
                return unit;
            case 19:
                PackagesSizeConfirmViewState packagesSizeConfirmViewState2 = (PackagesSizeConfirmViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                packagesSizeConfirmViewState2.timer.setValue("");
                return unit;
            case 20:
                PackagesSizeConfirmViewState packagesSizeConfirmViewState3 = (PackagesSizeConfirmViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Sets isLoadingScreen to TRUE, while cases 21 and 22 set it to FALSE, so
                // whichever of these lambdas runs last decides the value the holder is left with.
                packagesSizeConfirmViewState3.isLoadingScreen.setValue(Boolean.TRUE);
                return unit;
            case 21:
                PackagesSizeConfirmViewState packagesSizeConfirmViewState4 = (PackagesSizeConfirmViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Case 22 performs this same write.
                packagesSizeConfirmViewState4.isLoadingScreen.setValue(Boolean.FALSE);
                return unit;
            case 22:
                PackagesSizeConfirmViewState packagesSizeConfirmViewState5 = (PackagesSizeConfirmViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                packagesSizeConfirmViewState5.isLoadingScreen.setValue(Boolean.FALSE);
                return unit;
            case 23:
                Pair pair = (Pair) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Only the first element is read; the second element of the pair is never touched.
                return pair.getFirst();
            case 24:
                TimerTransportRequestViewState timerTransportRequestViewState = (TimerTransportRequestViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Passes true second and false first; cases 25 and 26 pass false in both places
                // with the same trailing int 509.
                return TimerTransportRequestViewState.copy$default(timerTransportRequestViewState, false, true, null, null, null, null, false, false, 0, 509);
            case 25:
                TimerTransportRequestViewState timerTransportRequestViewState2 = (TimerTransportRequestViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 25 and 26 make this identical call with false in the second position.
                return TimerTransportRequestViewState.copy$default(timerTransportRequestViewState2, false, false, null, null, null, null, false, false, 0, 509);
            case 26:
                TimerTransportRequestViewState timerTransportRequestViewState3 = (TimerTransportRequestViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return TimerTransportRequestViewState.copy$default(timerTransportRequestViewState3, false, false, null, null, null, null, false, false, 0, 509);
            case 27:
                TimerTransportRequestViewState timerTransportRequestViewState4 = (TimerTransportRequestViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // formatTimeWithSeconds(0L) is evaluated on every call and passed sixth, and the
                // trailing int 479 differs from the 509 of cases 24 to 26; case 28 is identical.
                return TimerTransportRequestViewState.copy$default(timerTransportRequestViewState4, false, false, null, null, null, DateTimeUtils.formatTimeWithSeconds(0L), false, false, 0, 479);
            case 28:
                TimerTransportRequestViewState timerTransportRequestViewState5 = (TimerTransportRequestViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return TimerTransportRequestViewState.copy$default(timerTransportRequestViewState5, false, false, null, null, null, DateTimeUtils.formatTimeWithSeconds(0L), false, false, 0, 479);
            default:
                DeliveryRejectionViewState deliveryRejectionViewState = (DeliveryRejectionViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Reached for caseId 29 and any id not listed above; passes only nulls and falses,
                // with 4063 as the trailing int.
                return DeliveryRejectionViewState.copy$default(deliveryRejectionViewState, null, null, null, null, false, false, null, false, false, false, 4063);
        }
    }

    /**
     * create always calls this with arity 2 and the caller's continuation as completion, and
     * passes caseId unchanged except that it maps every unlisted id to 29.
     */
    public MultiStateLambda(int arity, Continuation continuation, int caseId) {
        super(arity, continuation);
        this.caseId = caseId;
    }
}
