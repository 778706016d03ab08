package app.jallavik

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the backend could be reached at the last request. Requests set it (any HTTP answer,
 * error status included, means online; a network failure means offline); screens read it or
 * observe state. Online until a request says otherwise.
 */
class ConnectionState {

    private val online = MutableStateFlow(true)

    val state: StateFlow<Boolean> = online

    fun setOnline(value: Boolean) {
        online.value = value
    }

    fun setConnected(value: Boolean) = setOnline(value)

    fun setNetworkAvailable(value: Boolean) = setOnline(value)

    fun setAvailable(value: Boolean) = setOnline(value)

    fun isOnline(): Boolean = online.value

    fun isConnected(): Boolean = isOnline()

    fun isAvailable(): Boolean = isOnline()

    fun isOffline(): Boolean = !isOnline()

    fun observeNetworkState(): Flow<Boolean> = online
}
