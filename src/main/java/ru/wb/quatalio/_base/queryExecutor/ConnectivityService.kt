/*
 * Reports whether the device has an active network, using a ConnectivityManager looked up once
 * from the application.
 */
package ru.wb.quatalio._base.queryExecutor

import android.content.Context
import android.net.ConnectivityManager
import ru.wb.quatalio.App

object ConnectivityService {
    private val connectivityManager =
        App.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * Returns false if the manager or the active network is missing.
     */
    fun isConnected() = connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting == true
}
