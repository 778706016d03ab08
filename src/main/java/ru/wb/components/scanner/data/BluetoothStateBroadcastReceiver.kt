package ru.wb.components.scanner.data

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the Bluetooth adapter's state (BluetoothAdapter.ACTION_STATE_CHANGED, registered by
 * MainActivity) for the Bluetooth scanner; null until the first broadcast.
 */
class BluetoothStateBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            adapterState.value = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        }
    }

    companion object {
        private val adapterState = MutableStateFlow<Int?>(null)

        /** The last state broadcast (BluetoothAdapter.STATE_ON, STATE_OFF, ...). */
        val state: StateFlow<Int?> = adapterState
    }
}
