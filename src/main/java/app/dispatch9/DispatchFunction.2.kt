/*
 * Runs one single-argument body chosen by kind, mostly as builder and factory lambdas. Several
 * kinds between 4 and 17 pass an analytics service locator to its provide functions, and 18 to 20
 * run generated DAO queries on a database connection. Kinds 25, 26 and 28 configure an HTTP
 * client's timeout and logging plugins. Kinds 26 and 28 create further DispatchFunction instances
 * as their nested blocks, so the kinds call into one another. Any kind without its own branch,
 * including 24 and 29, compares the argument with "Authorization".
 */
package app.dispatch9

import database.DatabaseConnection
import io.ktor.client.plugins.logging.Logging as HttpLogging
import http.ClientConfig
import io.ktor.client.HttpClientConfig as ServiceLocator
import io.ktor.client.plugins.logging.LoggingConfig as HttpLogConfig
import loggers.ComposableRestartState
import loggers.LogWriter
import params.NamedValue
import app.order.request.RegistrationData
import ru.melrovio.analytics.WBAnalytics2ServiceLocator
import ru.melrovio.analytics.provideAppInfo
import ru.melrovio.analytics.provideDatabase
import ru.melrovio.analytics.provideDeviceInfo
import ru.melrovio.analytics.provideEventFactory
import ru.melrovio.analytics.provideEventsDao
import ru.melrovio.analytics.provideHttpClient
import ru.melrovio.analytics.provideJson
import ru.melrovio.analytics.provideScheduler
import ru.melrovio.analytics.provideSender
import ru.melrovio.analytics.provideSentInfoDao
import ru.melrovio.analytics.provideSessionStorage
import ru.melrovio.analytics.provideSettings
import ru.melrovio.analytics.provideTransport
import ru.melrovio.analytics.provideUserInfo
import ru.melrovio.analytics.db.AnalyticsEventsDao_Impl
import ru.melrovio.analytics.db.SentInfoDao_Impl
import ru.melrovio.analytics.transport.HttpTransport
import io.ktor.client.plugins.HttpTimeoutConfig as LocationUpdateDispatcher
import io.ktor.client.plugins.HttpTimeout as TimeoutPlugin
import androidx.compose.runtime.ValueHolder
import viewmodel.CommentUpdate
import viewmodel.CommentViewModel

// Several single-argument lambda bodies, selected by kind.
class DispatchFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kinds used as receiver blocks (25, 26, 28) return Unit; the others return the value they
     * compute.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val obj = p1 as RegistrationData
                // Returns a copy of the registration data with only the longitude cleared; the
                // original object keeps its value.
                return obj.copy(locationLongitude = null)
            }
            // Any Number is narrowed to Long, so a fractional value such as 2.9 becomes 2.
            2 -> return ((p1 as ValueHolder).value as Number).toLong()
            3 -> {
                val obj2 = p1 as NamedValue
                // Formats as name, " = ", value and a trailing space; for example, name a and
                // value 1 give "a = 1 ".
                return "${obj2.name} = ${obj2.value} "
            }
            4 -> return provideTransport(p1 as WBAnalytics2ServiceLocator)
            8 -> return provideHttpClient(p1 as WBAnalytics2ServiceLocator)
            11 -> return provideSessionStorage(p1 as WBAnalytics2ServiceLocator)
            13 -> return provideAppInfo(p1 as WBAnalytics2ServiceLocator)
            14 -> return provideJson(p1 as WBAnalytics2ServiceLocator)
            15 -> return provideSettings(p1 as WBAnalytics2ServiceLocator)
            16 -> return provideEventFactory(p1 as WBAnalytics2ServiceLocator)
            17 -> return provideUserInfo(p1 as WBAnalytics2ServiceLocator)
            18 -> return AnalyticsEventsDao_Impl.selectEvents(p1 as DatabaseConnection)
            19 -> return AnalyticsEventsDao_Impl.deleteEvents(p1 as DatabaseConnection)
            20 -> return SentInfoDao_Impl.selectSentInfo(p1 as DatabaseConnection)
            21 -> return HttpTransport.configureClient(p1 as ClientConfig)
            22 -> {
                // Calls every listener with the argument while holding the shared lock. The count
                // is read once before the loop, so a listener added during the pass is not called
                // in it.
                synchronized(CommentViewModel.lock) {
                    val listeners = CommentViewModel.listeners
                    var index = 0
                    val count = (listeners as Collection<*>).size
                    while (index < count) {
                        ((listeners as List<*>).get(index) as Function1<Any?, Any?>).invoke(p1)
                        index += 1
                    }
                    return Unit
                }
            }
            23 -> {
                p1 as CommentUpdate
                CommentViewModel.defaultCallback
                return Unit
            }
            25 -> {
                val logConfig = p1 as HttpLogConfig
                logConfig.logger = ComposableRestartState(21)
                // Only headers named exactly Authorization are sanitized: DispatchFunction(24)
                // reaches the else branch, which uses case-sensitive string equality.
                logConfig.sanitizeHeader(predicate = DispatchFunction(24) as (String) -> Boolean)
                return Unit
            }
            26 -> {
                val serviceLocator = p1 as ServiceLocator<*>
                // Installs the timeout plugin first, then logging configured by kind 28.
                serviceLocator.install(TimeoutPlugin, DispatchFunction(27) as LocationUpdateDispatcher.() -> Unit)
                serviceLocator.install(HttpLogging, DispatchFunction(28) as HttpLogConfig.() -> Unit)
                return Unit
            }
            28 -> {
                val logConfig2 = p1 as HttpLogConfig
                logConfig2.logger = LogWriter(22)
                logConfig2.sanitizeHeader(predicate = DispatchFunction(29) as (String) -> Boolean)
                return Unit
            }
            else -> return p1 == "Authorization"
        }
    }
}
