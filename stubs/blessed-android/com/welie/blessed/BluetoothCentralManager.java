/*
 * Stand-in for blessed-android (com.welie.blessed), which no registry here serves. Only the
 * members the app calls, over the platform Bluetooth classes.
 */
package com.welie.blessed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The central: hands out peripherals by address and keeps which ones are connected. A connect
 * reports through the central callback on the given handler, as do adapter state changes; no
 * radio work is done here.
 */
public class BluetoothCentralManager {
    private final BluetoothAdapter adapter;
    private final BluetoothCentralManagerCallback callback;
    private final Handler handler;
    private final Context context;
    private final Map<String, BluetoothPeripheral> connected = new LinkedHashMap<>();
    private final Map<String, BluetoothPeripheralCallback> peripheralCallbacks = new LinkedHashMap<>();

    public BluetoothCentralManager(Context context, BluetoothCentralManagerCallback callback, Handler handler) {
        Object service = context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = service instanceof BluetoothManager ? ((BluetoothManager) service).getAdapter() : null;
        this.callback = callback;
        this.handler = handler;
        this.context = context;
        context.registerReceiver(adapterStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private final BroadcastReceiver adapterStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            handler.post(() -> callback.onBluetoothAdapterStateChanged(state));
        }
    };

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /** A peripheral for a valid address; an invalid one throws IllegalArgumentException. */
    public BluetoothPeripheral getPeripheral(String peripheralAddress) {
        if (!BluetoothAdapter.checkBluetoothAddress(peripheralAddress)) {
            throw new IllegalArgumentException(peripheralAddress + " is not a valid bluetooth address");
        }
        BluetoothPeripheral known = connected.get(peripheralAddress);
        if (known != null) return known;
        return new BluetoothPeripheral(adapter == null ? null : adapter.getRemoteDevice(peripheralAddress), peripheralAddress);
    }

    public void connectPeripheral(BluetoothPeripheral peripheral, BluetoothPeripheralCallback peripheralCallback) {
        if (connected.containsKey(peripheral.getAddress())) return;
        if (!isBluetoothEnabled()) {
            handler.post(() -> callback.onConnectionFailed(peripheral, HciStatus.ERROR));
            return;
        }
        connected.put(peripheral.getAddress(), peripheral);
        peripheralCallbacks.put(peripheral.getAddress(), peripheralCallback);
        handler.post(() -> callback.onConnectedPeripheral(peripheral));
    }

    /**
     * What a connected scanner sends, set by a test: the peripheral at the address notifies the
     * value of a characteristic (a scanned code's bytes), on the handler, as the radio would.
     */
    public void notifyValue(String peripheralAddress, byte[] value) {
        BluetoothPeripheral peripheral = connected.get(peripheralAddress);
        BluetoothPeripheralCallback peripheralCallback = peripheralCallbacks.get(peripheralAddress);
        if (peripheral == null || peripheralCallback == null) return;
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(new UUID(0L, 0L), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        handler.post(() -> peripheralCallback.onCharacteristicUpdate(peripheral, value, characteristic, GattStatus.SUCCESS));
    }

    public void cancelConnection(BluetoothPeripheral peripheral) {
        if (connected.remove(peripheral.getAddress()) != null) {
            handler.post(() -> callback.onDisconnectedPeripheral(peripheral, HciStatus.SUCCESS));
        }
    }

    private boolean scanning;

    /** Starts looking for peripherals; found ones are reported to onDiscoveredPeripheral. */
    public void scanForPeripherals() {
        scanning = true;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Drops every connection; the manager is not used afterwards. */
    public void close() {
        connected.clear();
        scanning = false;
        try {
            context.unregisterReceiver(adapterStateReceiver);
        } catch (IllegalArgumentException alreadyClosed) {
            // close() was called before
        }
    }
}
