/*
 * Collects cell tower observations and the device's non-loopback IP addresses and hands both to
 * ScannerManager. create obtains the telephony and connectivity services and, when
 * ACCESS_NETWORK_STATE is granted, registers a callback that keeps networkLinks and ipAddresses in
 * step as internet-capable networks appear and disappear. Each startScan call is gated on fine
 * location permission, pushes the current IP set and, on Android 11+, requests a fresh cell list.
 * The results are dispatched by identity type to per-technology handlers that skip cells without
 * MCC/MNC. create must run before startScan or destroy, because both managers are lateinit.
 */
package ru.wb.lbs.scanners

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.CellIdentity
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellIdentityWcdma
import android.telephony.CellInfo
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthTdscdma
import android.telephony.CellSignalStrengthWcdma
import android.telephony.TelephonyManager
import android.util.Log

import androidx.annotation.RequiresApi

import ru.wb.lbs.IScan
import ru.wb.lbs.ScannerManager

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class CellScan : IScan {
    /**
     * Set only at the end of create and cleared by destroy; while it is true, create returns
     * early, so the network callback is registered at most once per create/destroy cycle.
     */
    private var isCreated = false
    /**
     * Assigned in create; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var telephonyManager: TelephonyManager
    private lateinit var connectivityManager: ConnectivityManager

    // Потокобезопасный набор IP-адресов
    private val ipAddresses = CopyOnWriteArraySet<String>()

    // Свойства подключённых сетей: у потерянной сети система их уже не отдаёт
    private val networkLinks = ConcurrentHashMap<android.net.Network, android.net.LinkProperties>()

    // Проверяет, что MCC и MNC заданы
    private fun isValidCellInfo(mccStr: String?, mncStr: String?): Boolean {
        // Both codes must be non-null and non-empty, e.g. mcc "250" with mnc null is rejected and
        // the cell is dropped.
        return !mccStr.isNullOrEmpty() && !mncStr.isNullOrEmpty()
    }

    // Обрабатывает данные сети 2G
    @RequiresApi(Build.VERSION_CODES.R)
    private fun processGsmCell(cell: CellInfo, id: CellIdentityGsm) {
        val mccStr = id.mccString
        val mncStr = id.mncString
        // After this check both strings are non-null, so the ?: "" fallbacks in the call below
        // only satisfy the nullable types.
        if (!isValidCellInfo(mccStr, mncStr)) return
        // The cast relies on scanCellInfo having matched a GSM identity; a signal strength of
        // another type would throw ClassCastException. Each record is stamped with the current
        // wall-clock time at processing, not the cell's own timestamp.
        val signalStrength = cell.cellSignalStrength as android.telephony.CellSignalStrengthGsm

        // Добавляем запись в ScannerManager
        ScannerManager.addGSM(
            mccStr ?: "", mncStr ?: "", id.lac, id.cid, id.bsic, id.arfcn,
            signalStrength.timingAdvance, signalStrength.bitErrorRate, id.additionalPlmns.toTypedArray(),
            signalStrength.dbm, signalStrength.rssi, System.currentTimeMillis()
        )
    }

    // Обрабатывает данные сети 4G
    @RequiresApi(Build.VERSION_CODES.R)
    private fun processLteCell(cell: CellInfo, id: CellIdentityLte) {
        val mccStr = id.mccString
        val mncStr = id.mncString
        if (!isValidCellInfo(mccStr, mncStr)) return
        // Besides TAC, CI, PCI and EARFCN, LTE also passes its band list and bandwidth along with
        // timing advance and signal levels.
        val signalStrength = cell.cellSignalStrength as CellSignalStrengthLte

        // Добавляем данные базовой станции в ScannerManager
        ScannerManager.addLTE(
            mccStr ?: "", mncStr ?: "", id.tac, id.ci, id.pci, id.earfcn,
            id.bands.toTypedArray(), id.bandwidth, signalStrength.timingAdvance,
            signalStrength.dbm, signalStrength.rssi,
            System.currentTimeMillis()
        )
    }

    // Обрабатывает данные сети 5G
    @RequiresApi(Build.VERSION_CODES.R)
    private fun processNrCell(cell: CellInfo, id: CellIdentityNr) {
        val mccStr = id.mccString
        val mncStr = id.mncString
        if (!isValidCellInfo(mccStr, mncStr)) return
        // nci is a Long, and toInt() in the call below keeps only its low 32 bits, so an NCI above
        // 2147483647 arrives wrapped, possibly negative.
        val signalStrength: CellSignalStrengthNr = cell.cellSignalStrength as CellSignalStrengthNr

        // Получаем timingAdvanceMicros с проверкой версии Android
        val timingAdvanceMicros = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            signalStrength.timingAdvanceMicros
        } else {
            // Below Android 14 (API 34) the field is not read, and add5G receives 0.
            0
        }

        // Добавляем данные базовой станции в ScannerManager
        ScannerManager.add5G(
            mccStr ?: "", mncStr ?: "", id.tac, id.nci.toInt(), id.pci, id.nrarfcn, signalStrength.asuLevel,
            signalStrength.csiRsrp, signalStrength.csiRsrq, signalStrength.csiSinr,
            signalStrength.ssRsrp,
            signalStrength.ssRsrq, signalStrength.ssSinr, id.bands.toTypedArray(),
            signalStrength.dbm, timingAdvanceMicros, System.currentTimeMillis()
        )
    }

    // Обрабатывает данные сети TDSCDMA
    @RequiresApi(Build.VERSION_CODES.R)
    private fun processTdscdmaCell(cell: CellInfo, id: CellIdentityTdscdma) {
        val mccStr = id.mccString
        val mncStr = id.mncString
        if (!isValidCellInfo(mccStr, mncStr)) return
        // TD-SCDMA passes only dbm from the signal strength, with no timing advance or RSSI.
        val signalStrength: CellSignalStrengthTdscdma = cell.cellSignalStrength as CellSignalStrengthTdscdma

        // Добавляем данные TDSCDMA в ScannerManager
        ScannerManager.addTDSCDMA(
            mccStr ?: "", mncStr ?: "", id.lac, id.cid, id.cpid, id.uarfcn,
            id.additionalPlmns.toTypedArray(), signalStrength.dbm,
            System.currentTimeMillis()
        )
    }

    // Обрабатывает данные сети WCDMA
    @RequiresApi(Build.VERSION_CODES.R)
    private fun processWcdmaCell(cell: CellInfo, id: CellIdentityWcdma) {
        val mccStr = id.mccString
        val mncStr = id.mncString
        if (!isValidCellInfo(mccStr, mncStr)) return
        // WCDMA likewise passes only dbm; psc is the primary scrambling code from the identity.
        val signalStrength: CellSignalStrengthWcdma = cell.cellSignalStrength as CellSignalStrengthWcdma

        // Добавляем данные WCDMA в ScannerManager
        ScannerManager.addWCDMA(
            mccStr ?: "", mncStr ?: "", id.lac, id.cid, id.psc, id.uarfcn, id.additionalPlmns.toTypedArray(),
            signalStrength.dbm, System.currentTimeMillis()
        )
    }

    /**
     * Asks the modem for an asynchronous update and delivers the result on the main executor.
     * Errors reported through onError fall back to a synchronous allCellInfo read. A
     * SecurityException thrown by the request is only logged, with no fallback. Any other
     * exception falls back to allCellInfo.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun requestCellInfoWithCallback(ctx: Context) {
        try {
            telephonyManager.requestCellInfoUpdate(
                ctx.mainExecutor,
                object : TelephonyManager.CellInfoCallback() {
                    override fun onCellInfo(cells: MutableList<CellInfo>) {
                        // Обрабатываем полученные данные через общий метод
                        scanCellInfo(cells)
                    }

                    override fun onError(errorCode: Int, detail: Throwable?) {
                        Log.w("CellScan", "requestCellInfoUpdate failed with error $errorCode, falling back to getAllCellInfo")
                        // detail may be null, hence the safe call.
                        detail?.printStackTrace()
                        // Fallback на getAllCellInfo
                        scanCellInfo(telephonyManager.allCellInfo)
                    }
                }
            )
        } catch (e: SecurityException) {
            Log.w("CellScan", "SecurityException in requestCellInfoUpdate", e)
        } catch (e: Exception) {
            Log.w("CellScan", "Exception in requestCellInfoUpdate", e)
            scanCellInfo(telephonyManager.allCellInfo)
        }
    }
    /**
     * A null or empty list is logged and ignored. Below API 30 the list is not processed at all,
     * since the per-type handlers require Android 11.
     */
    private fun scanCellInfo(cellInfoList: List<CellInfo>?) {
        if (cellInfoList == null || cellInfoList.isEmpty()) {
            Log.d("CellScan", "No cell info available")
            return
        }

        // Обрабатываем каждую базовую станцию
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            for (cell in cellInfoList) {
                val identity: CellIdentity = cell.cellIdentity
                // Identity types not listed here, such as CellIdentityCdma, fall to the else
                // branch and are only logged.
                when (identity) {
                    is CellIdentityGsm -> processGsmCell(cell, identity)
                    is CellIdentityLte -> processLteCell(cell, identity)
                    is CellIdentityWcdma -> processWcdmaCell(cell, identity)
                    is CellIdentityTdscdma -> processTdscdmaCell(cell, identity)
                    is CellIdentityNr -> processNrCell(cell, identity)
                    else -> Log.d("CellScan", "Unknown cell identity type: ${identity.javaClass.simpleName}")
                }
            }
        }
    }

    // Инициализирует сенсор
    override fun create(ctx: Context) {
        // A repeated create would otherwise register networkCallback a second time.
        if (isCreated()) return

        // Получаем системные сервисы
        telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Создаем запрос для отслеживания интернет-подключений
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Регистрируем callback для отслеживания IP-адресов
        val hasNetworkStatePermission = ctx.checkSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

        // Without ACCESS_NETWORK_STATE no callback is registered, ipAddresses stays empty, and
        // create still marks itself created.
        if (hasNetworkStatePermission) {
            try {
                // A SecurityException raised at registration is swallowed, leaving the sensor in
                // the same state as without the permission.
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            } catch (e: SecurityException) {
                // Разрешение не предоставлено, игнорируем
            }
        }

        isCreated = true
    }

    // Освобождает ресурсы сенсора
    override fun destroy(ctx: Context) {
        if (isCreated()) {
            // Runs only while created. ipAddresses and networkLinks are not cleared, so a later
            // create starts with the previously collected addresses.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
        isCreated = false
    }

    // Проверяет, был ли сенсор уже создан
    override fun isCreated(): Boolean = isCreated

    // Сенсор сотовой сети требует периодического опроса
    override fun needPeriodicScan(): Boolean = true

    // Определяет список разрешений, необходимых для работы сенсора
    override fun neededPermissions(): MutableList<String> {
        // Returns a new, empty list on every call, so no permissions are reported through this
        // method.
        val permissions = mutableListOf<String>()

        return permissions
    }

    // Запускает сканирование сенсора
    override fun startScan(ctx: Context) {
        // Despite its name, the flag checks ACCESS_FINE_LOCATION. Without it, neither IP addresses
        // nor cell data are sent.
        val hasPhoneRead = ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

        if (hasPhoneRead) {
            // Передаём собранные IP-адреса
            if (ipAddresses.isNotEmpty()) {
                // Sends a snapshot copy of the set on every scan, even if it has not changed since
                // the last one.
                ScannerManager.addIPAddresses(ipAddresses.toTypedArray())
            }

            // Для Android 11+ (API 30+) используем асинхронный запрос
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Below API 30 no cell query is made, so only IP addresses are reported.
                requestCellInfoWithCallback(ctx)
            }
        }
    }

    // Callback для отслеживания интернет-подключений
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // The link properties are stored because onLost receives only the Network and cannot fetch
        // them anymore. The concurrent collections let these callbacks and startScan use the data
        // from different threads.
        override fun onAvailable(network: android.net.Network) {
            super.onAvailable(network)
            // Получаем информацию о сети
            val linkProperties = connectivityManager.getLinkProperties(network)
            linkProperties?.let { networkLinks[network] = it }
            linkProperties?.linkAddresses?.forEach { linkAddress ->
                val ip = linkAddress.address

                // Loopback addresses are skipped. For IPv6, hostAddress may include a scope suffix
                // such as "%wlan0".
                if (!ip.isLoopbackAddress) {
                    ip.hostAddress?.let { hostAddress ->
                        ipAddresses.add(hostAddress)
                    }
                }
            }
        }

        // Removes the addresses that onAvailable stored for this network. If two networks shared
        // the same address string, losing either removes it from the set.
        override fun onLost(network: android.net.Network) {
            super.onLost(network)
            // Удаляем IP-адреса, которые были связаны с этой сетью
            val linkProperties = networkLinks.remove(network)
            linkProperties?.linkAddresses?.forEach { linkAddress ->
                val ip = linkAddress.address
                if (!ip.isLoopbackAddress) {
                    ip.hostAddress?.let { hostAddress ->
                        ipAddresses.remove(hostAddress)
                    }
                }
            }
        }
    }
}
