/*
 * Gives access to the HTTP client, a ConnectionState and the base URLs and common headers
 * registered in Koin.
 */
package app.brirenia

import app.jallavik.ConnectionState
import settings.SettingsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.StringQualifier
import io.ktor.client.HttpClient

class ApiConfig(environment: HttpClient, preferences: SettingsStore) : KoinComponent {

    private val environment: HttpClient
    private val preferences: SettingsStore
    private val serviceConfig: ConnectionState

    init {
        this.environment = environment
        this.preferences = preferences
        // Resolved from Koin once at construction, so every getServiceConfig call returns this
        // same instance.
        this.serviceConfig = get()
    }

    fun getCommonBaseUrl(): String {
        // Each getter does a fresh Koin lookup by named qualifier, so a missing definition fails
        // when the getter is called, not at construction.
        val qualifier = StringQualifier("commonBaseUrl")
        return get<String>(qualifier)
    }

    fun getCommonHeaders(): Map<*, *> {
        val qualifier = StringQualifier("commonHeaders")
        // The map is untyped, so callers must cast its keys and values themselves.
        return get<Map<*, *>>(qualifier)
    }

    fun getServiceConfig(): ConnectionState {
        return this.serviceConfig
    }

    fun getEnvironment(): HttpClient {
        return this.environment
    }

    fun getLogisticBaseUrl(): String {
        val qualifier = StringQualifier("logisticBaseUrl")
        return get<String>(qualifier)
    }
}
