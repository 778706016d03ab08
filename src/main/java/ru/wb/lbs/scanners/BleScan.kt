/*
 * Collects nearby Bluetooth devices by two paths, classic discovery broadcasts handled by
 * ScanReceiver on its own handler thread and BLE scan callbacks, and passes each device's name,
 * address, RSSI, manufacturer-specific advertising bytes and wall-clock time to
 * ScannerManager.addBleSignal. create must run before startScan, because it builds the adapter
 * reference, thread, receiver and callback that startScan and destroy use. destroy stops the LE
 * scan, unregisters the receiver and ends the thread.
 */
package ru.wb.lbs.scanners

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock

import ru.wb.lbs.IScan
import ru.wb.lbs.ScannerManager

class BleScan : IScan {
    private lateinit var scanResultsReceiver: ScanReceiver
    private lateinit var scanCallback: ScanCallback
    /**
     * Stays null until create has run, so every use goes through safe calls.
     */
    private var bleManager: BluetoothAdapter? = null
    private var created: Boolean = false
    /**
     * Keeps the LE scan from being started a second time. Only destroy clears it, and only when
     * the scan permission is held.
     */
    private var isLeScanStarted: Boolean = false
    private lateinit var handlerThread: HandlerThread


    /**
     * On Android 12 (S) and newer this checks BLUETOOTH_SCAN; on older versions it checks
     * BLUETOOTH_ADMIN.
     */
    @SuppressLint("MissingPermission")
    private fun hasScanPermission(ctx: Context): Boolean = ctx.checkSelfPermission(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_SCAN else Manifest.permission.BLUETOOTH_ADMIN
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Device names are read only with this permission; without it they reach ScannerManager as
     * empty strings.
     */
    private fun hasConnectPermission(ctx: Context): Boolean =
        ctx.checkSelfPermission(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Handles classic discovery results, which carry no advertising bytes, so rawData is passed as
     * null and becomes an empty array.
     */
    class ScanReceiver(private val bleScan: BleScan, private val ctx: Context) : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    if (bleScan.hasScanPermission(ctx)) {
                        val device = intent!!.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        val deviceName = if (bleScan.hasConnectPermission(ctx) && device != null) device.name else null
                        val deviceHardwareAddress = device?.address // MAC address
                        // If the RSSI extra is missing, the default Short.MIN_VALUE (-32768) is
                        // used.
                        val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE).toInt()
                        if (deviceHardwareAddress != null) {
                            bleScan.processScanResults(
                                deviceName ?: "",
                                deviceHardwareAddress,
                                rssi,
                                null,
                                System.currentTimeMillis()
                            )
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun processScanResults(deviceName: String, deviceHardwareAddress: String, rssi: Int, rawData: ByteArray?, tm: Long) {
        // Entries with an empty address are dropped.
        if (deviceHardwareAddress.isNotEmpty())
            ScannerManager.addBleSignal(deviceName, deviceHardwareAddress, rssi, rawData ?: byteArrayOf(), tm)
    }

    @SuppressLint("MissingPermission")
    override fun create(ctx: Context) {
        // Repeated calls do nothing until destroy resets created.
        if (isCreated()) return
        handlerThread = HandlerThread("")
        handlerThread.start()
        bleManager = (ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

        scanResultsReceiver = ScanReceiver(this, ctx)
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        // Passing the handler thread's Handler makes onReceive run on that thread instead of the
        // main thread.
        ctx.registerReceiver(scanResultsReceiver, filter, null, Handler(handlerThread.looper))

        scanCallback = object : ScanCallback() {
            @SuppressLint("MissingPermission")
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                if (hasScanPermission(ctx)) {
                    val rssi = result.rssi
                    val deviceName = if (hasConnectPermission(ctx)) result.device.name else null
                    val deviceHardwareAddress = result.device.address
                    // timestampNanos counts from boot, so adding the offset of wall clock minus
                    // uptime gives epoch milliseconds. For example, wall 10_000 and uptime 3_000
                    // give offset 7_000, and 2_500_000_000 ns becomes 2_500 ms, so the result is
                    // 9_500.
                    val timestamp = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) + (result.timestampNanos / 1_000_000L)
                    val rawData = result.scanRecord?.bytes
                    // Extract the manufacturer-specific field (type 0xFF) from the advertising data
                    var advertisingDataManufacturerSpecific = byteArrayOf()
                    // Each advertising field is a length byte, then a type byte, then length-1
                    // data bytes. For [3, 0xFF, a, b], i=0 matches and range 2..4 yields [a, b].
                    // Only the first 0xFF field is taken; if none is found the array stays empty.
                    var i = 0
                    while (i + 1  < (rawData?.size ?: 0)) {
                        // toUByte keeps lengths from 128 to 255 from turning negative.
                        val fieldLength = rawData!![i].toUByte().toInt()
                        if (fieldLength == 0) break
                        // A field that runs past the end of the record ends the parse.
                        if (i + fieldLength + 1 > rawData.size) break
                        if (rawData[i + 1] == 0xFF.toByte()) {
                            advertisingDataManufacturerSpecific = rawData.copyOfRange(i + 2, i + fieldLength + 1)
                            break
                        } else i += fieldLength + 1
                    }
                    processScanResults(
                        deviceName ?: "",
                        deviceHardwareAddress,
                        rssi,
                        advertisingDataManufacturerSpecific,
                        timestamp
                    )
                }
            }
        }
        // The flag is set only after all lateinit fields are assigned.
        created = true
    }

    @SuppressLint("MissingPermission")
    override fun destroy(ctx: Context) {
        if (isCreated()) {
            if (hasScanPermission(ctx)) {
                // The LE scan is stopped only while the adapter is enabled.
                if (bleManager?.isEnabled == true) bleManager?.bluetoothLeScanner?.stopScan(scanCallback)
                isLeScanStarted = false
            }
            ctx.unregisterReceiver(scanResultsReceiver)
        }
        // quitSafely lets broadcasts already queued finish before the looper stops.
        handlerThread.quitSafely()
        created = false
    }
    override fun isCreated(): Boolean = created
    override fun needPeriodicScan(): Boolean = true
    override fun neededPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf()
        else listOf()

    @SuppressLint("MissingPermission")
    override fun startScan(ctx: Context) {
        if (!hasScanPermission(ctx)) return
        // While classic discovery is still running, the whole call returns early, including the LE
        // start.
        if (bleManager?.isDiscovering == true) return
        bleManager?.startDiscovery()
        // The LE scan is started at most once per create/destroy cycle; later calls only restart
        // classic discovery.
        if (!isLeScanStarted) {
            isLeScanStarted = true
            if (bleManager?.isEnabled == true) bleManager?.bluetoothLeScanner?.startScan(scanCallback)
        }
    }
}
