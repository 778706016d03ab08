/*
 * Connects the device to a Wi‑Fi network given an SSID and a WPA2 passphrase, and later tears that
 * connection down, reporting outcomes through a WiFiConnectResult callback. On Android Q and
 * later, tryConnectToWiFi goes through createWifiNetworkSpecifier, which issues a
 * ConnectivityManager network request and falls back to createWifiNetworkSuggestion if issuing it
 * throws. Older versions add and enable a WifiConfiguration directly. The registered callback and
 * the added suggestion are kept in two fields so tryDisconnect can undo them. Request results
 * arrive later on the main thread, while the other paths call back before returning.
 */
package ru.wb.quatalio._utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

class WiFiUtils(private val context: Context) {
    /**
     * Both managers are resolved lazily and may be null; every use goes through a safe call, so
     * with a missing service the calls do nothing and tryConnectToWiFi reports no result.
     */
    private val wifiManager by lazy { context.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager }
    private val connectivityManager by lazy { context.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager }

    /**
     * Holds the callback of the outstanding network request, set only after requestNetwork
     * returned without throwing.
     */
    private var _networkRequestCallBack: NetworkCallback? = null
    private var _newConnectSuggestion: WifiNetworkSuggestion? = null

    fun isWifiEnabled(): Boolean = wifiManager?.isWifiEnabled == true

    fun tryConnectToWiFi(ssid: String, passCode: String, callback: (WiFiConnectResult) -> Unit) {
        wifiManager?.let { wifiManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                createWifiNetworkSpecifier(ssid, passCode, callback)
            else {
                // The configuration path needs the radio on, so Wi‑Fi is switched on first when it
                // is off.
                if (!wifiManager.isWifiEnabled) wifiManager.isWifiEnabled = true
                val configuration = WifiConfiguration()
                // The SSID and the key are wrapped in double quotes, the form WifiConfiguration
                // takes for plain-text values; for example Lock1 becomes "Lock1" with the quotes
                // included.
                configuration.SSID = """"$ssid""""
                configuration.preSharedKey = """"$passCode""""
                // addNetwork returns the new network id, or -1 if adding failed; passing true to
                // enableNetwork also disables the other configured networks.
                val enabled = wifiManager.enableNetwork(wifiManager.addNetwork(configuration), true)
                // OnConnect is reported right after a successful enableNetwork, without waiting
                // for the link to come up.
                if (enabled)
                    callback(WiFiConnectResult.OnConnect)
                else
                    callback(WiFiConnectResult.OnError("Не удалось подключиться к замку по WiFi"))
            }
        }
    }

    fun tryDisconnect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            _networkRequestCallBack?.let {
                connectivityManager?.unregisterNetworkCallback(it)
                // Passing null undoes the bindProcessToNetwork done in onAvailable, so the process
                // returns to default routing.
                connectivityManager?.bindProcessToNetwork(null)
                _networkRequestCallBack = null
            }
            if (_newConnectSuggestion != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                wifiManager?.removeNetworkSuggestions(listOf(_newConnectSuggestion!!))
        }
        // Runs on every API level, after the Q-specific cleanup above.
        wifiManager?.isWifiEnabled = false
        wifiManager?.disconnect()
    }

    private fun createWifiNetworkSpecifier(ssid: String, passCode: String, callback: (WiFiConnectResult) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Without fine location permission no request is made, and the caller is asked for the
            // permission instead.
            if (!LocationUtils.accessFineLocationGranted(context))
                callback(WiFiConnectResult.OnNeedPermissionGranted)
            else {
                // A callback left from an earlier attempt is dropped first, so at most one request
                // stays registered.
                _networkRequestCallBack?.let { connectivityManager?.unregisterNetworkCallback(it) }

                val wifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(passCode)
                    .build()

                // Dropping the INTERNET capability lets a Wi‑Fi network without internet access
                // still satisfy the request.
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(wifiNetworkSpecifier)
                    .build()

                val cb = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        // The network callback does not run on the main thread, so binding and
                        // reporting are posted to the main looper; binding routes the process's
                        // traffic through this network.
                        Handler(Looper.getMainLooper()).post {
                            connectivityManager?.bindProcessToNetwork(network)
                            callback(WiFiConnectResult.OnConnect)
                        }
                    }

                    // Called when no matching network could be provided; the caller is told to
                    // verify rather than given an error.
                    override fun onUnavailable() {
                        super.onUnavailable()
                        Handler(Looper.getMainLooper()).post {
                            callback(WiFiConnectResult.OnNeedVerify)
                        }
                    }
                }
                // Fall back to a network suggestion if the request fails
                val registered = runCatching {
                    connectivityManager?.requestNetwork(request, cb)
                }.onFailure {
                    createWifiNetworkSuggestion(ssid, passCode, callback)
                }.isSuccess

                // Stored only when requestNetwork succeeded, so tryDisconnect unregisters only a
                // callback that was registered.
                _networkRequestCallBack = if (registered) cb else null
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun createWifiNetworkSuggestion(ssid: String, passCode: String, callback: (WiFiConnectResult) -> Unit) {
        // The suggestion is stored in the field so tryDisconnect can remove it later.
        _newConnectSuggestion = WifiNetworkSuggestion.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(passCode)
            .setIsAppInteractionRequired(true)
            .build()

        // A non-zero status is a failure; OnNeedVerify follows only on success, so the caller
        // gets one result.
        if (wifiManager?.addNetworkSuggestions(listOf(_newConnectSuggestion!!)) != 0)
            callback(WiFiConnectResult.OnError("Не удалось добавить настройку для подключения к замку по WiFi"))
        else
            callback(WiFiConnectResult.OnNeedVerify)
    }
}
