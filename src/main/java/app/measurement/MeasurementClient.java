/*
 * Adapts the callback-based platform MeasurementManager to suspend-style calls. Each working
 * bridge builds a ShipmentViewModel around the caller's continuation as passed through
 * CoroutineUtils.interceptedOrSelf, then calls initCancellability on it. It then issues the
 * platform request with an ExecutorImpl and a ContinuationReceiver wrapping it, and returns
 * getResult, which can be the suspended marker. The overrides fetchCatalog, handleUriEvent and
 * handleUri route to the status, source and trigger bridges.
 */
package app.measurement;

import app.context.ShipmentViewModel;
import app.context.CoroutineLauncher;
import app.booking.state.SuspendDispatchLambda;
import app.runtime.UnitValue;
import app.coroutines.ExecutorImpl;
import app.coroutines5.CoroutineUtils;
import app.support.AppSupportUtils;
import app.outcome.ContinuationReceiver;
import coroutine.SuspendContinuation;
import coroutine.internal.SuspendState;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

public abstract class MeasurementClient extends AppSupportUtils {

    /**
     * Set once by the subclass constructor; every bridge reads this same manager.
     */
    public final MeasurementManager manager;


    public MeasurementClient(MeasurementManager manager) {
        this.manager = manager;
    }

    public static Object getMeasurementApiStatus(MeasurementClient client, SuspendContinuation continuation) {
        // The continuation is set up before the platform call, because the receiver can be invoked
        // on the executor any time after the request is issued.
        ShipmentViewModel cancellableContinuationImpl = new ShipmentViewModel(1, CoroutineUtils.interceptedOrSelf(continuation));
        cancellableContinuationImpl.initCancellability();
        client.manager.getMeasurementApiStatus(new ExecutorImpl(0), new ContinuationReceiver(cancellableContinuationImpl));
        // Unlike the registration bridges, the result is returned as is, since the status is the
        // answer the caller wants.
        return cancellableContinuationImpl.getResult();
    }

    public static Object registerSource(MeasurementClient client, Uri uri, InputEvent event, SuspendContinuation continuation) {
        ShipmentViewModel cancellableContinuationImpl = new ShipmentViewModel(1, CoroutineUtils.interceptedOrSelf(continuation));
        cancellableContinuationImpl.initCancellability();
        client.manager.registerSource(uri, event, new ExecutorImpl(0), new ContinuationReceiver(cancellableContinuationImpl));
        Object o2 = cancellableContinuationImpl.getResult();
        // A registration has no value to hand back: the suspended marker passes through so the
        // caller waits, and any completed result is replaced by Unit.
        if (o2 == SuspendState.COROUTINE_SUSPENDED) {
            return o2;
        }
        return UnitValue.UNIT;
    }

    public static Object registerTrigger(MeasurementClient client, Uri uri, SuspendContinuation continuation) {
        ShipmentViewModel cancellableContinuationImpl = new ShipmentViewModel(1, CoroutineUtils.interceptedOrSelf(continuation));
        cancellableContinuationImpl.initCancellability();
        // Same bridge as registerSource without an input event, which the platform's trigger
        // registration does not take.
        client.manager.registerTrigger(uri, new ExecutorImpl(0), new ContinuationReceiver(cancellableContinuationImpl));
        Object o2 = cancellableContinuationImpl.getResult();
        if (o2 == SuspendState.COROUTINE_SUSPENDED) {
            return o2;
        }
        return UnitValue.UNIT;
    }

    @Override
    public Object fetchCatalog(SuspendContinuation continuation) {
        // Despite the method name, the result comes from the measurement API status bridge.
        Object results = getMeasurementApiStatus(this, continuation);
        return results;
    }

    @Override
    public Object handleUriEvent(Uri registration, InputEvent inputEvent, SuspendContinuation continuation) {
        // Passes the registration URI and its input event on to the source bridge.
        Object results = registerSource(this, registration,inputEvent,continuation);
        return results;
    }

    @Override
    public Object handleUri(Uri trigger, SuspendContinuation continuation) {
        // Passes the trigger URI on to the trigger bridge.
        Object results = registerTrigger(this, trigger,continuation);
        return results;
    }

    public Object deleteRegistrations(ConnectLambda deletionRequest, SuspendContinuation continuation) {
        Object results = deleteRegistrations(this, deletionRequest,continuation);
        return results;
    }

    public static Object deleteRegistrations(MeasurementClient measurementClient, ConnectLambda deletionRequest, SuspendContinuation continuation) {
        ShipmentViewModel cancellableContinuationImpl = new ShipmentViewModel(1, CoroutineUtils.interceptedOrSelf(continuation));
        cancellableContinuationImpl.initCancellability();
        MeasurementManager manager = measurementClient.manager;
        throw null;
    }

    public Object registerWebSource(ModelSerializerD webSourceRegistrationRequest, SuspendContinuation continuation) {
        Object results = registerWebSource(this, webSourceRegistrationRequest,continuation);
        return results;
    }

    public static Object registerWebSource(MeasurementClient measurementClient, ModelSerializerD webSourceRegistrationRequest, SuspendContinuation continuation) {
        // The work runs as a SuspendDispatchLambda over this client through
        // CoroutineLauncher.coroutineScope; as with the other registrations, a suspended marker
        // passes through and a completed result becomes Unit.
        Object obj2 = CoroutineLauncher.coroutineScope(new SuspendDispatchLambda(measurementClient, null, 12), continuation);
        if (obj2 == SuspendState.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return UnitValue.UNIT;
    }

    public Object registerWebTriggers(ConfigState webTriggerRegistrationRequest, SuspendContinuation continuation) {
        Object results = registerWebTriggers(this, webTriggerRegistrationRequest,continuation);
        return results;
    }

    public static Object registerWebTriggers(MeasurementClient measurementClient, ConfigState webTriggerRegistrationRequest, SuspendContinuation continuation) {
        ShipmentViewModel cancellableContinuationImpl = new ShipmentViewModel(1, CoroutineUtils.interceptedOrSelf(continuation));
        cancellableContinuationImpl.initCancellability();
        MeasurementManager manager = measurementClient.manager;
        throw null;
    }

    public Object registerAppSources(BasketRefresher appSourceRegistrationRequest, SuspendContinuation continuation) {
        Object results = registerAppSources(this, appSourceRegistrationRequest,continuation);
        return results;
    }

    public static Object registerAppSources(MeasurementClient measurementClient, BasketRefresher appSourceRegistrationRequest, SuspendContinuation continuation) {
        ShipmentViewModel cancellableContinuationImpl = new ShipmentViewModel(1, CoroutineUtils.interceptedOrSelf(continuation));
        cancellableContinuationImpl.initCancellability();
        MeasurementManager manager = measurementClient.manager;
        throw null;
    }
}
