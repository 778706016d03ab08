/*
 * Runs several coroutine bodies from one class, with caseIndex choosing the body. create makes a
 * fresh instance with the same receiver and kind, and invoke calls create and then runs
 * invokeSuspend. invokeSuspend passes the resumed result to AppUtils.throwIfFailed before doing
 * the work of its kind. Every method throws IllegalStateException for any kind other than 0, 5 and
 * 10.
 */
package app.prileria;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.support.AppUtils;
import app.support.Clock2;

import kotlinx.coroutines.CoroutineScope;

import app.quatalio.flow.ViewAction;

import app.welnovan.Waybill;

import kotlin.Unit;

import app.fuel3.PartnerSyncContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Kinds 0 (the waybill TTN document's address, OfferDocumentRepository.loadWaybillPdf), 5 (run a Function0) and 10 (PartnerSyncContext: open the waybill) of the R8-merged
// coroutine block; its other kinds wait in EndpointSuspendLambda.2.java (see build-excluded.txt)
// and throw when asked for here.
public final class EndpointSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its type depends on caseIndex: SettingsRepository for 0, Function0 for 5, PartnerSyncContext
     * for 10. create casts it to that type, so a mismatched pair fails with ClassCastException.
     */
    public final Object $receiver;
    public final int caseIndex;

    public EndpointSuspendLambda(Object receiver, Continuation continuation, int i) {
        // Arity 2 matches the Function2 this class implements.
        super(2, continuation);
        this.caseIndex = i;
        this.$receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the receiver and the kind carry over, so each run
        // starts on a new object.
        switch (this.caseIndex) {
            case 0:
                return new EndpointSuspendLambda((SettingsRepository) this.$receiver, continuation, 0);
            case 5:
                return new EndpointSuspendLambda((Function0) this.$receiver, continuation, 5);
            case 10:
                return new EndpointSuspendLambda((PartnerSyncContext) this.$receiver, continuation, 10);
            default:
                throw new IllegalStateException("EndpointSuspendLambda kind " + this.caseIndex + " is kept out (EndpointSuspendLambda.2.java)");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Kind 0 returns what invokeSuspend gives, the URL string, while kinds 5 and 10
                // discard it and return Unit.
                return ((EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                EndpointSuspendLambda endpointSuspendLambda5 = (EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                endpointSuspendLambda5.invokeSuspend(unit5);
                return unit5;
            case 10:
                // Kind 10 receives a String as its first argument rather than a CoroutineScope;
                // create ignores that argument either way.
                EndpointSuspendLambda endpointSuspendLambda10 = (EndpointSuspendLambda) create((String) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                endpointSuspendLambda10.invokeSuspend(unit10);
                return unit10;
            default:
                throw new IllegalStateException("EndpointSuspendLambda kind " + this.caseIndex + " is kept out (EndpointSuspendLambda.2.java)");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                AppUtils.throwIfFailed(result);
                // The TTN document's address on the backend's host, by the protocol of the base URL setting.
                return Clock2.currentProtocol().getName() + "://" + ((SettingsRepository) this.$receiver).getSettings2().getCommonBaseUrl() + "/" + ApiEndpoints.ttnPdf.getPath();
            case 5:
                AppUtils.throwIfFailed(result);
                ((Function0) this.$receiver).invoke();
                return Unit.INSTANCE;
            case 10:
                AppUtils.throwIfFailed(result);
                ((PartnerSyncContext) this.$receiver).getConfig().handleEffect(new Waybill(new ViewAction()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EndpointSuspendLambda kind " + this.caseIndex + " is kept out (EndpointSuspendLambda.2.java)");
        }
    }
}
