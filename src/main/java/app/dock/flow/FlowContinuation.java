/*
 * Holds thirty small suspend blocks in one Function2 class and picks one by label: labels 0 to 28
 * each have a branch, and every other label shares a fallback. invoke builds a fresh instance with
 * the same label through create, runs its invokeSuspend once with Unit on the calling thread, and
 * returns Unit, or null for label 28. Each block first passes its result to
 * AppUtils.throwIfFailed, then does nothing, posts a toast, updates the shared session flow,
 * updates StateCache or logs an error. The first argument of invoke is only cast, plus unboxed or
 * null-checked for labels 6, 7 and 16, and no block reads it.
 */
package app.dock.flow;

import com.google.android.gms.internal.measurement.j5_2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.core.coroutines.UiAction;

import app.model3.ExternalLinkItem;

import app.order.request.UserAccountStatus;

import app.shipment2.Shipment;

import app.session2.SessionStatus;
import app.session2.SessionStoreState;

import app.store.SessionStoreHolder;

import app.continuation.ContinuationHost;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Instances never change after construction: label is the only declared field and is final, so
 * handing a block a new completion always means building a new object through create.
 */
public final class FlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which suspend block this instance runs.
    public final int label;

    /**
     * arity and completion go straight to SuspendLambda; create always supplies 2 for arity,
     * matching the two parameters of invoke.
     */
    public FlowContinuation(int arity, Continuation completion, int label) {
        this.label = label;
        super(arity, completion);
    }

    /**
     * Returns a new instance bound to completion that keeps this instance's label when the label
     * is 0 to 28; any other label, for example 35 or -1, comes back as 29, so it keeps reaching
     * the fallback block. value is ignored apart from the unboxing under label 7.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // All listed cases do the same thing, and only labels outside the list are rewritten.
        switch (label) {
            case 0: {
                return new app.dock.flow.FlowContinuation(2, completion, 0);
            }
            case 1: {
                return new app.dock.flow.FlowContinuation(2, completion, 1);
            }
            case 2: {
                return new app.dock.flow.FlowContinuation(2, completion, 2);
            }
            case 3: {
                return new app.dock.flow.FlowContinuation(2, completion, 3);
            }
            case 4: {
                return new app.dock.flow.FlowContinuation(2, completion, 4);
            }
            case 5: {
                return new app.dock.flow.FlowContinuation(2, completion, 5);
            }
            case 6: {
                return new app.dock.flow.FlowContinuation(2, completion, 6);
            }
            case 7: {
                final app.dock.flow.FlowContinuation continuation = new app.dock.flow.FlowContinuation(2, completion, 7);
                ((Boolean) value).booleanValue();
                return continuation;
            }
            case 8: {
                return new app.dock.flow.FlowContinuation(2, completion, 8);
            }
            case 9: {
                return new app.dock.flow.FlowContinuation(2, completion, 9);
            }
            case 10: {
                return new app.dock.flow.FlowContinuation(2, completion, 10);
            }
            case 11: {
                return new app.dock.flow.FlowContinuation(2, completion, 11);
            }
            case 12: {
                return new app.dock.flow.FlowContinuation(2, completion, 12);
            }
            case 13: {
                return new app.dock.flow.FlowContinuation(2, completion, 13);
            }
            case 14: {
                return new app.dock.flow.FlowContinuation(2, completion, 14);
            }
            case 15: {
                return new app.dock.flow.FlowContinuation(2, completion, 15);
            }
            case 16: {
                return new app.dock.flow.FlowContinuation(2, completion, 16);
            }
            case 17: {
                return new app.dock.flow.FlowContinuation(2, completion, 17);
            }
            case 18: {
                return new app.dock.flow.FlowContinuation(2, completion, 18);
            }
            case 19: {
                return new app.dock.flow.FlowContinuation(2, completion, 19);
            }
            case 20: {
                return new app.dock.flow.FlowContinuation(2, completion, 20);
            }
            case 21: {
                return new app.dock.flow.FlowContinuation(2, completion, 21);
            }
            case 22: {
                return new app.dock.flow.FlowContinuation(2, completion, 22);
            }
            case 23: {
                return new app.dock.flow.FlowContinuation(2, completion, 23);
            }
            case 24: {
                return new app.dock.flow.FlowContinuation(2, completion, 24);
            }
            case 25: {
                return new app.dock.flow.FlowContinuation(2, completion, 25);
            }
            case 26: {
                return new app.dock.flow.FlowContinuation(2, completion, 26);
            }
            case 27: {
                return new app.dock.flow.FlowContinuation(2, completion, 27);
            }
            case 28: {
                return new app.dock.flow.FlowContinuation(2, completion, 28);
            }
        }
        // Label 29 also arrives here, so repeated create calls keep it at 29.
        return new app.dock.flow.FlowContinuation(2, completion, 29);
    }

    /**
     * value0 is cast to the type its label expects and value1 to the completion, so a mismatched
     * argument throws ClassCastException before any block runs; for example, label 23 needs a
     * Shipment, 17 a String, 18 a UiAction and 28 a ContinuationHost.
     */
    @Override
    public final Object invoke(Object value0, Object value1) {
        switch (label) {
            case 0: {
                // The fresh instance runs the block, not this one, so this instance can be invoked
                // again with another completion.
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((CoroutineScope) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                // invokeSuspend is called directly, with no dispatcher, so the block finishes
                // before invoke returns; its return value is dropped in favour of the local Unit.
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                // Labels 1, 5, 9, 10, 12 to 14, 19 to 22, 24, 26 and the fallback all expect an
                // ExternalLinkItem as value0.
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((CoroutineScope) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((CoroutineScope) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((Unit) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                final Boolean cast0 = (Boolean) value0;
                // The unboxed flag is discarded; the call only makes a null value0 fail with
                // NullPointerException, as it does under label 16.
                cast0.booleanValue();
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create(cast0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                final Boolean cast1 = (Boolean) value0;
                // getClass also fails on null, and create then unboxes the same Boolean a second
                // time under label 7.
                cast1.getClass();
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create(cast1, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                // Label 8 is the only label that takes a FlowCollector as value0.
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((FlowCollector) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                // Label 11 is the only label that expects a UserAccountStatus.
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((UserAccountStatus) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((Unit) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                final Boolean cast2 = (Boolean) value0;
                cast2.booleanValue();
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create(cast2, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((String) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((UiAction) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                // Labels 23 and 25 both expect a Shipment.
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((Shipment) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((Shipment) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 27: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((CoroutineScope) value0, (Continuation) value1);
                final Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 28: {
                final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ContinuationHost) value0, (Continuation) value1);
                continuation.invokeSuspend(Unit.INSTANCE);
                // Label 28 is the only branch that returns null rather than Unit, matching its
                // invokeSuspend branch, so callers that read the result must expect null for it.
                return null;
            }
        }
        // Fallback for labels outside 0 to 28, which after create means 29; value0 must be an
        // ExternalLinkItem.
        final app.dock.flow.FlowContinuation continuation = (app.dock.flow.FlowContinuation) create((ExternalLinkItem) value0, (Continuation) value1);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    /**
     * Every branch returns on its first pass and none records a resume point, so one call per
     * instance does all the work. Labels 1, 4, 5, 7 to 16, 18, 20 to 26 and 28 do nothing beyond
     * the result check, and 28 returns null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        final int _label = label;
        final Unit unit = Unit.INSTANCE;
        switch (_label) {
            case 0: {
                // When called through invoke, result is always Unit.INSTANCE; any other value
                // reaches this method only through the superclass's resume path, and each branch
                // hands it to AppUtils.throwIfFailed before doing anything else.
                app.support.AppUtils.throwIfFailed(result);
                // Label 0 reports AllLoadingPointsCompleted as a SUCCESS toast; labels 0, 2 and 3
                // share the same argument layout and trailing number and differ only in message
                // key and category.
                app.ui.common2.UiHelper.postToastMessage$default(null, app.serialization.ToastMessageKey.AllLoadingPointsCompleted, app.claims.ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041);
                return unit;
            }
            case 1: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 2: {
                app.support.AppUtils.throwIfFailed(result);
                // Labels 2 and 3 form a pair for the outcome of a file save: SUCCESS for the saved
                // case and CLAIMS for the error case.
                app.ui.common2.UiHelper.postToastMessage$default(null, app.label.ActionType2.FileSaved, app.claims.ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041);
                return unit;
            }
            case 3: {
                app.support.AppUtils.throwIfFailed(result);
                app.ui.common2.UiHelper.postToastMessage$default(null, app.label.ActionType2.ErrorDuringSavingFile, app.claims.ClaimsCategory.CLAIMS, null, null, null, null, null, null, 2041);
                return unit;
            }
            case 4: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 5: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            // Label 6 is the only block that changes shared state through the session flow.
            case 6: {
                app.support.AppUtils.throwIfFailed(result);
                // SessionStoreHolder.flow is a static flow, so other code may write to it while
                // this block runs.
                final MutableStateFlow mutableFlow = SessionStoreHolder.flow;
                Object current;
                // Retry loop for a lock-free update: read the current state, build a copy carrying
                // SessionStatus.ONLINE_IN_PROCESS, and store it only if the flow still holds the
                // state just read. If another writer changed the state in the meantime,
                // compareAndSet returns false and the loop reads again. That writer's change is
                // then kept rather than overwritten by a stale copy, and the copy is always built
                // from the latest value.
                do {
                    current = mutableFlow.getValue();
                } while (!mutableFlow.compareAndSet(current, SessionStoreState.copy$default((SessionStoreState) current, null, null, SessionStatus.ONLINE_IN_PROCESS, 15)));
                return unit;
            }
            case 7: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 8: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 9: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 10: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 11: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 12: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 13: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 14: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 15: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 16: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 17: {
                app.support.AppUtils.throwIfFailed(result);
                // Label 17 receives a String through invoke but never reads it; after the check,
                // this static call is its only work.
                j5_2.D();
                return unit;
            }
            case 18: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 19: {
                app.support.AppUtils.throwIfFailed(result);
                // Label 19 is the only toast that also passes a Variant, WARNING, and it uses a
                // different trailing number from the other three toasts.
                app.ui.common2.UiHelper.postToastMessage$default(null, app.label.MessageKey.QrCodeIsNotScanned, app.claims.ClaimsCategory.WARNING, app.variant.Variant.WARNING, null, null, null, null, null, 2033);
                return unit;
            }
            case 20: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 21: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 22: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 23: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 24: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 25: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 26: {
                app.support.AppUtils.throwIfFailed(result);
                return unit;
            }
            case 27: {
                app.support.AppUtils.throwIfFailed(result);
                final app.common.state.StateCache stateCache = app.common.state.StateCache.INSTANCE;
                // Label 27 passes REQUEST_GET_PROBLEM and a freshly built ScreenRouter to
                // StateCache.updateState, so each run hands over a new router object.
                app.common.state.StateCache.updateState(request.RequestType.REQUEST_GET_PROBLEM, new app.actions.ScreenRouter(18));
                return unit;
            }
            case 28: {
                app.support.AppUtils.throwIfFailed(result);
                // Returns null, matching invoke's label 28 branch.
                return null;
            }
        }
        app.support.AppUtils.throwIfFailed(result);
        // Logs one fixed error message and returns Unit for every unlisted label, so a stray label
        // shows up in the log rather than failing.
        app.logging.Log2.error$default(6, "Не удалось получить QR", null);
        return unit;
    }
}
