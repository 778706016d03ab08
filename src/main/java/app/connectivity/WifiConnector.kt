/*
 * Joins a Wi-Fi network by SSID and WPA2 passphrase and reports the outcome to a callback as a
 * model object. connect picks the path by API level. From Android 10 it requests the network with
 * a WifiNetworkSpecifier and falls back to a network suggestion if the request throws. Below that
 * it adds and enables a legacy WifiConfiguration. The registered network callback and the last
 * suggestion are kept so that disconnect can release them before switching Wi-Fi off. Each call
 * catches its own errors and passes them to the callback as OnError.
 */
package app.connectivity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import app.device.WifiController
import app.label.Level2
import app.locale2.Translations
import app.logging.Log2
import app.model.Connected
import app.model.MissingLocationPermission
import app.model.OnError
import app.model.SuggestionAdded
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class WifiConnector : WifiController, KoinComponent {

    internal val context: Context = get()

    /**
     * Both managers are fetched from the application context on first use; if one is null, the
     * calls made through it do nothing.
     */
    private val wifiManagerLazy = lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    }

    private val connectivityLazy = lazy {
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private var networkCallback: NetworkAvailabilityCallback? = null
    private var suggestion: WifiNetworkSuggestion? = null

    fun getWifiManager(): WifiManager? = wifiManagerLazy.value

    fun addWifiSuggestion(
        ssid: String,
        password: String,
        callback: (Any) -> Unit
    ) {
        // Below Android 10 nothing happens and the callback is never called.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkSuggestion = WifiNetworkSuggestion.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .setIsAppInteractionRequired(true)
                    .build()

                // The suggestion is stored before it is added, so disconnect can remove it even
                // when the add did not succeed.
                suggestion = networkSuggestion
                val status = getWifiManager()?.addNetworkSuggestions(listOf(networkSuggestion))
                if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                    callback(SuggestionAdded)
                } else {
                    callback(OnError(Translations.translate(Level2.WiFiSetupError)))
                }
            }

        }.onFailure { ex ->
            Log2.report(Log.ERROR, "QLock: create Wifi Network Suggestion error=${ex.message}", null)
            // An exception is reported by its message, or by an empty text when it has none.
            callback(OnError(ex.message ?: ""))
        }
    }

    fun connectWithSpecifier(
        ssid: String,
        password: String,
        callback: (Any) -> Unit
    ) {
        runCatching {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Android 10 it returns without calling back; connect only calls it on
                // Android 10 and above.
                return
            }

            // A specifier request needs fine location permission, and without it the caller
            // receives MissingLocationPermission instead.
            val hasPermission = ContextCompat.checkSelfPermission(
                context.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED

            if (!hasPermission) {
                callback(MissingLocationPermission)
                return
            }

            // A previous request is released first, so at most one network callback stays
            // registered.
            networkCallback?.let { old ->
                connectivityLazy.value?.unregisterNetworkCallback(old)
            }

            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(password)
                .build()

            val request = NetworkRequest.Builder()
                .apply {
                    addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    // Dropping the internet capability lets a network without internet access
                    // satisfy the request.
                    removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    setNetworkSpecifier(specifier)
                }
                .build()

            val availabilityCallback = NetworkAvailabilityCallback(this, callback)

            // If requestNetwork throws, the suggestion path runs with the same callback and null
            // is stored.
            val registered: NetworkAvailabilityCallback? = runCatching {
                connectivityLazy.value?.requestNetwork(request, availabilityCallback)
                availabilityCallback
            }.getOrElse {
                // fallback
                addWifiSuggestion(
                    ssid = ssid,
                    password = password,
                    callback = callback
                )
                null
            }

            // Cleared when the fallback ran, so disconnect does not try to unregister it.
            networkCallback = registered

        }.onFailure { ex ->
            Log2.report(Log.ERROR, "QLock: create Wifi Network Specifier error=${ex.message}", null)
            callback(OnError(ex.message ?: ""))
        }
    }

    @SuppressLint("MissingPermission")
    fun connect(ssid: String, password: String, callback: (Any) -> Unit) {
        runCatching {
            // Without a WifiManager this returns without calling back, even on Android 10 and
            // above.
            val wifiManager = getWifiManager() ?: run {
                Log2.debug("QLock: try to connect to QLock -> wifiManager is null")
                return
            }
            Log2.debug("QLock: try to connect to QLock -> start")

            // api 29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Log2.debug("QLock: try to connect to QLock -> createWifiNetworkSpecifier")
                connectWithSpecifier(ssid, password, callback)
                return
            }

            // The legacy path for versions before Android 10 switches Wi-Fi on if it is off before
            // adding the configuration.
            @Suppress("DEPRECATION")
            if (!wifiManager.isWifiEnabled) {
                @Suppress("DEPRECATION")
                wifiManager.isWifiEnabled = true
            }
            val conf = WifiConfiguration().apply {
                // WifiConfiguration expects the SSID and key inside double quotes, so MyNet
                // becomes "MyNet".
                SSID = "\"" + ssid + "\""
                preSharedKey = "\"" + password + "\""
            }
            @Suppress("DEPRECATION")
            val netId = wifiManager.addNetwork(conf)
            // addNetwork returns -1 when the configuration is rejected.
            if (netId == -1) {
                callback(OnError(Translations.translate(Level2.WiFiSetupError)))
                return
            }
            // The disconnect and reconnect around enableNetwork, with true disabling other
            // networks, move the device onto the new one; both results are only logged.
            @Suppress("DEPRECATION")
            Log2.debug("QLock: WiFi is disconnect=${wifiManager.disconnect()}")
            @Suppress("DEPRECATION")
            val enabled = wifiManager.enableNetwork(netId, true)
            Log2.debug("QLock: WiFi is enabled=$enabled")
            @Suppress("DEPRECATION")
            Log2.debug("QLock: WiFi is reconnect=${wifiManager.reconnect()}")

            // Only the enable result decides the outcome, so Connected means the network was
            // enabled, not that a link is up.
            if (!enabled) {
                callback(OnError(Translations.translate(Level2.WiFiSetupError)))
                return
            }
            callback(Connected)

        }.onFailure { ex ->
            Log2.report(Log.ERROR, "QLock: try to connect to QLock error=${ex.message}", null)
            callback(OnError(ex.message ?: ""))
        }
    }

    @SuppressLint("MissingPermission")
    override fun disconnect() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A stored callback is unregistered, and the process binding is set to null so
                // traffic returns to the default network.
                networkCallback?.let { old ->
                    connectivityLazy.value?.unregisterNetworkCallback(old)
                    networkCallback = null
                    connectivityLazy.value?.bindProcessToNetwork(null)
                }
                // Suggestions are removed only from Android 11 up, so on Android 10 a stored
                // suggestion stays registered.
                suggestion?.let { oldSuggestion ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        getWifiManager()?.removeNetworkSuggestions(listOf(oldSuggestion))
                    }
                }
            }

            // Wi-Fi is switched off on every API level, and failures here are printed, never
            // passed to a callback.
            @Suppress("DEPRECATION")
            getWifiManager()?.isWifiEnabled = false

            @Suppress("DEPRECATION")
            getWifiManager()?.disconnect()
        } catch (ex: Exception) {
            println("Wi-Fi disconnecting error: ${ex.message}")
        }
    }
}
