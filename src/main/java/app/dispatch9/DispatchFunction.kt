/*
 * Turns one argument into a result by the fixed behaviour picked by the kind given at
 * construction, so one class can stand in for many single-argument lambdas. Kind 0 returns its
 * argument unchanged, kinds 5 to 12 cast it to the service locator and return the matching
 * provided dependency, kind 27 configures HTTP timeouts, and kind 24 plus any unlisted kind test a
 * string against "Authorization".
 */
package app.dispatch9

import ru.melrovio.analytics.WBAnalytics2ServiceLocator
import ru.melrovio.analytics.provideDatabase
import ru.melrovio.analytics.provideDeviceInfoProvider as provideDeviceInfo
import ru.melrovio.analytics.provideEventsDao
import ru.melrovio.analytics.provideSendOperationScheduler
import ru.melrovio.analytics.provideSenderService as provideSender
import ru.melrovio.analytics.provideSentInfoDao
import io.ktor.client.plugins.HttpTimeoutConfig

// Several single-argument lambda bodies, selected by kind.
class DispatchFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return p1
            5 -> return provideEventsDao(p1 as WBAnalytics2ServiceLocator)
            6 -> return provideSentInfoDao(p1 as WBAnalytics2ServiceLocator)
            7 -> return provideDatabase(p1 as WBAnalytics2ServiceLocator)
            9 -> return provideSender(p1 as WBAnalytics2ServiceLocator)
            10 -> return provideSendOperationScheduler(p1 as WBAnalytics2ServiceLocator)
            12 -> return provideDeviceInfo(p1 as WBAnalytics2ServiceLocator)
            // True only for an exact, case-sensitive match; a non-String argument fails the cast
            // with ClassCastException.
            24 -> return (p1 as String) == "Authorization"
            27 -> {
                val locationUpdateDispatcher = p1 as HttpTimeoutConfig
                // Gives 5 seconds to connect and 60 seconds each for the whole request and for
                // socket inactivity, then returns Unit as a configuration lambda does.
                locationUpdateDispatcher.connectTimeoutMillis = 5000L
                locationUpdateDispatcher.requestTimeoutMillis = 60000L
                locationUpdateDispatcher.socketTimeoutMillis = 60000L
                return Unit
            }
            // These kinds have no behaviour here and throw IllegalStateException naming the kind.
            1, 2, 3, 4, 8, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 28 -> throw IllegalStateException("DispatchFunction kind $kind waits in DispatchFunction.2.kt")
            else -> return (p1 as String) == "Authorization"
        }
    }
}
