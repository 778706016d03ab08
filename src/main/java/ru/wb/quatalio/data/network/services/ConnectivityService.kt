/*
 * Tracks whether the device has a usable internet connection and exposes it as a StateFlow. The
 * flow is seeded once from the active network, then updated by a default-network callback after
 * checkConnection registers it; stopCheckConnection removes that same callback. isConnected
 * queries the active network on each read and ignores the flow.
 */
package ru.wb.quatalio.data.network.services

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.wb.quatalio.App
import ru.wb.quatalio.domain.contracts.network.ConnectivityServiceContract

object ConnectivityService : ConnectivityServiceContract {

    /**
     * Fetched when the object is first accessed, so App.INSTANCE must already be set.
     */
    @SuppressLint("StaticFieldLeak")
    private val connectivityManager: ConnectivityManager =
        App.INSTANCE.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The seed is read once; a null active network gives null capabilities and so false.
     */
    private val _connection: MutableStateFlow<Boolean> = MutableStateFlow(
        isNetworkCapabilitiesValid(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
    )

    override val connection: StateFlow<Boolean>
        get() = _connection.asStateFlow()

    /**
     * Needs internet and validated capabilities plus Wi-Fi, VPN, cellular or Ethernet transport; a
     * validated Bluetooth-only network gives false.
     */
    private fun isNetworkCapabilitiesValid(networkCapabilities: NetworkCapabilities?): Boolean {
        return networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        )
    }

    override val isConnected: Boolean get() {
        return isNetworkCapabilitiesValid(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
    }

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Napier.e("network status changed")
            // Unlike isNetworkCapabilitiesValid, this ignores transport and also requires
            // NOT_RESTRICTED.
            val isValid = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            _connection.value = isValid
        }

        override fun onAvailable(network: Network) {
            Napier.e("network status av")
            // Set true before validation; a later onCapabilitiesChanged can turn it false.
            _connection.value = true
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            Napier.e("network status losing")
            _connection.value = false
        }

        override fun onLost(network: Network) {
            Napier.e("network status lost")
            _connection.value = false
        }

        override fun onUnavailable() {
            Napier.e("network status unav")
            _connection.value = false
        }
    }

    override fun checkConnection() {
        Napier.e("network status check")
        // Registering the same callback twice throws, so call this once per stopCheckConnection.
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override suspend fun stopCheckConnection() {
        // Throws if the callback is not currently registered.
        connectivityManager.unregisterNetworkCallback(callback)
    }

}
