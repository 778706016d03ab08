/*
 * Runs one of three delayed actions, chosen by which constructor built it: run a consent task,
 * handle a consent request's delay, or start Bluetooth service discovery. The kind and target are
 * set together, so run's cast always matches the target's type.
 */
package consent;

import android.bluetooth.BluetoothGatt;

import app.cargo2.CargoPlanIcons;
import connection.ApiSource;

import java.util.Objects;
import java.util.UUID;

/**
 * A runnable that performs one of several delayed actions, selected by its kind.
 */
public final class DelayedTask implements Runnable {

    /**
     * 0 means a ConsentTask target, 1 a ConsentRequest, and 2 an ApiSource.
     */
    public final int kind;
    public final long delayMillis;
    public final Object target;

    public DelayedTask(final ApiSource apiSource, final long delay) {
        super();
        target = apiSource;
        delayMillis = delay;
        kind = 2;
    }

    public DelayedTask(final ConsentTask consentTask, final long delay) {
        super();
        this.delayMillis = delay;
        this.kind = 0;
        this.target = Objects.requireNonNull(consentTask);
    }

    public DelayedTask(final ConsentRequest consentRequest, final long delay) {
        super();
        this.delayMillis = delay;
        this.kind = 1;
        this.target = Objects.requireNonNull(consentRequest);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ConsentTask) this.target).runAfterDelay(delayMillis);
                // Returning here keeps kinds 0 and 1 from reaching the ApiSource cast after the
                // switch.
                return;

            case 1:
                final ConsentRequest consentRequest = (ConsentRequest) this.target;
                final ConsentTask consentTask = ((AppMeasurementHelper) consentRequest.helper).consentTask;
                AppMeasurementHelper.checkComponent(consentTask);
                consentTask.handleRequestDelay(delayMillis);
                // The request's pending task is cleared only after the consent task has handled
                // the delay.
                consentRequest.pendingTask = null;
                return;

            case 2:
                final UUID uuid = ApiSource.SERVICE_UUID;
                CargoPlanIcons.N("k", "discovering services of '%s' with delay of %d ms", ((ApiSource) target).getDeviceName(), delayMillis);

                BluetoothGatt gatt = ((ApiSource) target).gatt;

                // Short-circuits on a missing GATT, so discoverServices is only called on a live
                // connection.
                if (gatt != null && gatt.discoverServices()) {
                    ((ApiSource) target).discoveringServices = true;
                    break;
                }

                // Reached when there is no GATT or discovery did not start; discoveringServices
                // stays unchanged.
                CargoPlanIcons.M("k");
                break;
        }

        ((ApiSource) target).discoveryTask = null;
    }
}
