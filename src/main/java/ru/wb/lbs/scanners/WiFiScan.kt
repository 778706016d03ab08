/*
 * Collects nearby Wi-Fi access points for ScannerManager. startScan asks WifiManager for a scan
 * and marks one as pending. ScanReceiver, registered in create on a dedicated HandlerThread,
 * handles the results broadcast and clears the pending flag; when results were updated and fine
 * location is granted, it reads the list and forwards it. destroy unregisters the receiver and
 * stops the thread.
 */
package ru.wb.lbs.scanners

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import ru.wb.lbs.IScan
import ru.wb.lbs.ScannerManager

class WiFiScan : IScan {
    private lateinit var wifiManager: WifiManager
    private lateinit var scanResultsReceiver: ScanReceiver
    /**
     * True from a started scan until the results broadcast arrives, whether it succeeded or not;
     * startScan does nothing while it is true.
     */
    private var isScanning = false
    private lateinit var handlerThread: HandlerThread
    private var isCreated = false

    /**
     * Entries with an empty BSSID are dropped. The SSID is read only on API 33+ and is sent as ""
     * below that; the timestamp is the time of processing, not of the scan.
     */
    private fun processScanResults(results: MutableList<ScanResult>) {
        for (result in results) {
            val bssid = result.BSSID
            if (bssid.isNotEmpty()) {
                val essid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && result.wifiSsid != null) result.wifiSsid.toString() else ""
                ScannerManager.addWiFiSignal(bssid, essid, result.channelWidth, result.frequency, result.level, System.currentTimeMillis())
            }
        }
    }

    override fun create(ctx: Context) {
        if (isCreated()) {
            return
        }

        handlerThread = HandlerThread("")
        handlerThread.start()
        wifiManager = ctx.getSystemService(Context.WIFI_SERVICE) as WifiManager
        scanResultsReceiver = ScanReceiver(wifiManager, this, ctx)

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

        // The Handler makes onReceive run on the handler thread instead of the main thread.
        ctx.registerReceiver(scanResultsReceiver, intentFilter, null, Handler(handlerThread.looper))
        isCreated = true
    }

    override fun destroy(ctx: Context) {
        isScanning = false
        if (isCreated()) {
            ctx.unregisterReceiver(scanResultsReceiver)
        }
        handlerThread.quitSafely()
        isCreated = false
    }

    override fun isCreated(): Boolean = isCreated

    override fun needPeriodicScan(): Boolean = true

    override fun neededPermissions(): List<String> = listOf()

    override fun startScan(ctx: Context) {
        // Если сканирование уже идет - ничего не запрашиваем
        if (isScanning) {
            return
        }

        wifiManager.startScan()

        isScanning = true
    }

    class ScanReceiver(
        private val wifiManager: WifiManager,
        private val wifiScan: WiFiScan,
        private val ctx: Context,
    ) : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?,
        ) {
            when (intent?.action) {
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                    // Cleared before the success check, so a failed scan still lets the next
                    // startScan request again.
                    wifiScan.isScanning = false
                    val success = intent?.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false) ?: false
                    if (success) {
                        val hasFineLocationPermission =
                            ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED
                        // Without fine location the results are not read, and nothing is forwarded
                        // for this scan.
                        if (hasFineLocationPermission) {
                            val scanResults = wifiManager.scanResults
                            wifiScan.processScanResults(scanResults)
                        }
                    }
                }
            }
        }
    }
}
