package app.callclient;

import app.cart.model.Shipment;
import app.core.api.Function2;
import app.support.AppUtils;
import app.tasks.dialogs.DialogTitles;
import kotlin.Unit;

public final class ScreenModeLambda extends coroutines.impl.SuspendLambda implements Function2 {
    public Object state;
    public final int kind;
    public final CallClientViewModel owner;

    public ScreenModeLambda(CallClientViewModel callClientViewModel, coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = callClientViewModel;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // Any non-zero kind switches to MAIN mode. Kind 0 switches to EXTRA mode.
        if (this.kind != 0) {
            ScreenModeLambda callClientViewModel$onSwitchMainMode$1 = new ScreenModeLambda(this.owner, continuation, 1);
            callClientViewModel$onSwitchMainMode$1.state = obj;
            return callClientViewModel$onSwitchMainMode$1;
        }
        ScreenModeLambda callClientViewModel$onSwitchSubMode$1 = new ScreenModeLambda(this.owner, continuation, 0);
        callClientViewModel$onSwitchSubMode$1.state = obj;
        return callClientViewModel$onSwitchSubMode$1;
    }

    @Override // app.core.api.Function2
    public final Object invoke(Object obj, Object obj2) {
        CallClientViewState callClientViewState = (CallClientViewState) obj;
        coroutines.Continuation continuation = (coroutines.Continuation) obj2;
        if (this.kind != 0) {
            return ((ScreenModeLambda) create(callClientViewState, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((ScreenModeLambda) create(callClientViewState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 0) {
            CallClientViewState callClientViewState = (CallClientViewState) this.state;
            AppUtils.throwIfFailed(obj);
            CallClientViewModel callClientViewModel = this.owner;
            // The title is rebuilt from the current shipment value and the argument id, with false
            // for main mode. 191 is passed to copy as it stands.
            return CallClientViewState.copy(callClientViewState, null, false, false, false, DialogTitles.buildTitle((Shipment) callClientViewModel.shipmentState.getValue(), callClientViewModel.args.id, false), false, false, ScreenMode.MAIN, 191);
        }
        CallClientViewState callClientViewState2 = (CallClientViewState) this.state;
        AppUtils.throwIfFailed(obj);
        CallClientViewModel callClientViewModel2 = this.owner;
        // Same as the main branch, but the title is built with true and the mode becomes EXTRA.
        return CallClientViewState.copy(callClientViewState2, null, false, false, false, DialogTitles.buildTitle((Shipment) callClientViewModel2.shipmentState.getValue(), callClientViewModel2.args.id, true), false, false, ScreenMode.EXTRA, 191);
    }
}
