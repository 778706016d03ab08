package ru.wb.quatalio.domain.contracts.network

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface checking for available internet
 *
 */
interface ConnectivityServiceContract {

    /**
     * Observable port of network condition
     */
    val connection: StateFlow<Boolean>

    /**
     * Observable port of network condition handy check
     */
    val isConnected: Boolean

    /**
     * Start check is internet available
     */
    fun checkConnection()

    /**
     * Stop check is internet available
     */
    suspend fun stopCheckConnection()
}
