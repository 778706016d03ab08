/*
 * Joins and leaves a Wi-Fi network given by SSID and WPA2 passphrase, and reports the outcome
 * through a WiFiConnectResult callback. On API 29 and later it asks ConnectivityManager for a
 * Wi-Fi network that matches a specifier and binds the whole process to it once it is available.
 * If that request throws, it falls back to a network suggestion. Before API 29 it adds and enables
 * a WifiConfiguration directly. The registered network callback and the last suggestion are kept
 * in this object so that tryDisconnect can undo them. Both managers are fetched lazily from the
 * application context and may be null, so every call on them goes through a safe call.
 */
package ru.wb.quatalio.data.platformApi.services

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import ru.wb.quatalio.App
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.system.WiFiServiceContract
import ru.wb.quatalio.domain.entities.model.WiFiConnectResult
import ru.wb.quatalio.domain.res.WBStringError

@Suppress("DEPRECATION")
object WiFiService : WiFiServiceContract{
    /**
     * Resolved once on first use; it stays null if the service is missing or is not a WifiManager.
     */
    private val wifiManager: WifiManager? by lazy {
        App.INSTANCE.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? android.net.wifi.WifiManager
    }

    private val connectivityManager: ConnectivityManager? by lazy {
        App.INSTANCE.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    /**
     * Holds the callback of the pending or active network request; it is set only after
     * requestNetwork returns, and cleared by tryDisconnect or when the request throws.
     */
    private var _networkRequestCallBack: NetworkCallback? = null

    /**
     * Holds the suggestion added on the fallback path so that tryDisconnect can remove it.
     */
    private var _newConnectSuggestion: WifiNetworkSuggestion? = null

    override val isWifiEnabled: Boolean get() {
        return wifiManager?.isWifiEnabled == true
    }

    /**
     * The API level picks the path: on 29 and later the result arrives later through the network
     * callback, while before 29 it is reported before this call returns.
     */
    override fun tryConnectToWiFi(ssid: String, passCode: String, callback : (WiFiConnectResult) -> Unit) {
        try {
            // With no WifiManager nothing is attempted and the callback is never invoked; only a
            // log line is written.
            wifiManager?.let {
                Services.fileManager.saveMassageLog("QLock: try to connect to QLock -> start")
                if ( android.os.Build.VERSION.SDK_INT >= 29) {
                    Services.fileManager.saveMassageLog("QLock: try to connect to QLock -> createWifiNetworkSpecifier")
                    createWifiNetworkSpecifier(ssid = ssid, passCode = passCode, callback = callback)
                } else {
                    if (!it.isWifiEnabled) {
                        it.isWifiEnabled = true
                    }
                    val conf = WifiConfiguration()
                    // WifiConfiguration takes SSID and key wrapped in double quotes, so an ssid of
                    // MyNet is stored as "MyNet" with the quotes included.
                    conf.SSID = "\"" + ssid + "\""
                    conf.preSharedKey = "\"" + passCode + "\""

                    val netId: Int = it.addNetwork(conf)
                    // OnConnect is reported as soon as enableNetwork succeeds, without waiting for
                    // the link; a failed add (-1) or enable is reported as an error.
                    if (it.enableNetwork(netId, true)) {
                        callback.invoke(WiFiConnectResult.OnConnect)
                    } else {
                        callback.invoke(WiFiConnectResult.OnError(Services.resourceService.string(WBStringError.WiFiSetupError())))
                    }
                }
            } ?: Services.fileManager.saveMassageLog("QLock: try to connect to QLock -> wifiManager is null")
        } catch (error: Throwable) {
            // Any exception becomes OnError carrying its message, or an empty string when it has
            // none.
            callback.invoke(WiFiConnectResult.OnError(error.message.orEmpty()))
        }
    }

    /**
     * Undoes the API 29+ connection state first, then turns Wi-Fi off and disconnects on every API
     * level.
     */
    override fun tryDisconnect() {
        if ( android.os.Build.VERSION.SDK_INT >= 29) {
            _networkRequestCallBack?.let {
                connectivityManager?.unregisterNetworkCallback(it)
                // Passing null releases the process binding made in onAvailable, so traffic goes
                // back to the default network.
                connectivityManager?.bindProcessToNetwork(null)
                _networkRequestCallBack = null
            }

            _newConnectSuggestion?.let {
                if ( android.os.Build.VERSION.SDK_INT >= 30) {
                    // Suggestions are removed only on API 30 and later; on 29 the stored
                    // suggestion stays registered.
                    wifiManager?.removeNetworkSuggestions(listOf(it))
                }
            }
        }
        wifiManager?.isWifiEnabled = false
        wifiManager?.disconnect()
    }

    /**
     * Does nothing below API 29; tryConnectToWiFi calls it only after its own version check.
     */
    private fun createWifiNetworkSpecifier(ssid: String, passCode: String, callback : (WiFiConnectResult) -> Unit) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                if (accessFineLocationGranted()) {
                    // The previous request is released first, so at most one callback from this
                    // object stays registered; the field is replaced only if the new request
                    // succeeds.
                    _networkRequestCallBack?.let{
                        connectivityManager?.unregisterNetworkCallback(it)
                    }

                    val wifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
                        .setSsid(ssid)
                        .setWpa2Passphrase(passCode)
                        .build()

                    // Dropping the internet capability lets the request match a local network that
                    // offers no internet access.
                    val networkRequest = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .setNetworkSpecifier(wifiNetworkSpecifier)
                        .build()

                    val networkCallback = object : NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            super.onAvailable(network)
                            // The result is posted to the main looper, so the caller's callback
                            // and the binding run on the main thread.
                            Handler(Looper.getMainLooper()).post {
                                // Binding sends all of the process's sockets through this network,
                                // even though it may have no internet.
                                connectivityManager?.bindProcessToNetwork(network);
                                callback.invoke(WiFiConnectResult.OnConnect)
                            }
                        }

                        override fun onUnavailable() {
                            super.onUnavailable()
                            Handler(Looper.getMainLooper()).post {
                                // When the request cannot be satisfied, the caller is asked to
                                // verify instead of receiving an error.
                                callback.invoke(WiFiConnectResult.OnNeedVerify)
                            }
                        }
                    }
                    try {
                        connectivityManager?.requestNetwork(networkRequest, networkCallback)
                        _networkRequestCallBack = networkCallback
                    } catch (error: Throwable) {
                        _networkRequestCallBack = null
                        // Fall back to a network suggestion when the request can't be made
                        createWifiNetworkSuggestion(
                            ssid = ssid,
                            passCode = passCode,
                            callback = callback
                        )
                    }
                    // The callback is stored only when requestNetwork succeeded.
                } else {
                    // Without fine location permission no request is made, and the caller is told
                    // to obtain the permission.
                    callback.invoke(WiFiConnectResult.OnNeedPermissionGranted)
                }
            }
        } catch (error: Throwable) {
            callback.invoke(WiFiConnectResult.OnError(error.message.orEmpty()))
        }
    }

    /**
     * True only while ACCESS_FINE_LOCATION is granted; it is checked on every connect attempt.
     */
    private fun accessFineLocationGranted() =
        ContextCompat.checkSelfPermission(
            App.INSTANCE.applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * On this path the credentials are registered as a suggestion that requires app interaction,
     * and the system decides when to join, so success yields only OnNeedVerify.
     */
    private fun createWifiNetworkSuggestion(ssid: String, passCode: String, callback : (WiFiConnectResult) -> Unit) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                val wifiNewNetworkSuggestion = WifiNetworkSuggestion
                    .Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(passCode)
                    .setIsAppInteractionRequired(true)
                    .build()

                // Stored before it is added, so tryDisconnect will try to remove it even if adding
                // fails.
                _newConnectSuggestion = wifiNewNetworkSuggestion

                val status = wifiManager?.addNetworkSuggestions(listOf(wifiNewNetworkSuggestion))
                // A null manager also counts as failure here. The error is reported, and
                // OnNeedVerify is sent only on success.
                if (status != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                    callback.invoke(WiFiConnectResult.OnError(Services.resourceService.string(WBStringError.WiFiSetupError())))
                    return
                }
                callback.invoke(WiFiConnectResult.OnNeedVerify)
            }
        } catch (error: Throwable) {
            // Errors from the builder or the manager are reported as OnError with their message,
            // or an empty string when there is none.
            callback.invoke(WiFiConnectResult.OnError(error.message.orEmpty()))
        }
    }

}
