/*
 * Holds the suspended state of DeviceConnectionManager.connectDevice so the call can resume later.
 * The fields keep the central manager, address, a counter and the step reached, and invokeSuspend
 * re-enters connectDevice with this object.
 */
package app.bluetooth;

import com.welie.blessed.BluetoothCentralManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

    public BluetoothCentralManager central;

    public String address;

    public int count;

    public int label;

    public Object result;

    public final DeviceConnectionManager owner;

    public ConnectContinuation(DeviceConnectionManager deviceConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = deviceConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this as a resumption; connectDevice then gets null
        // for its first argument and relies on the saved fields.
        label |= Integer.MIN_VALUE;
        return owner.connectDevice(null, this);
    }
}
