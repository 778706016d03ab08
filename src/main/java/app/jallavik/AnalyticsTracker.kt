/*
 * Sends each tracked event to the console and to a WBAnalytics2 client that DecodeTask(3, this)
 * builds on first use; the companion sets the Crashlytics custom key "isAvia" to "true".
 */
package app.jallavik

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import settings.SettingsStore
import app.cache.decode.DecodeTask
import app.analytics.ItemValue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.melrovio.analytics.WBAnalytics2

class AnalyticsTracker : KoinComponent {

    val context: Context = get()

    // DecodeTask's kind 3 reads the settings through logger when it builds the analytics client.
    val logger = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SettingsStore>() }

    /**
     * Built once, on the first trackEvent call; the cast throws ClassCastException if the task
     * yields any other type.
     */
    val wbAnalytics = lazy { DecodeTask(3, this).invoke() as WBAnalytics2 }

    fun trackEvent(event: ItemValue) {
        println("📊 Analytics Event: ${event.name()} with params: ${event.params()}")
        (wbAnalytics.value as WBAnalytics2).logEvent(event.name(), event.params())
    }

    companion object {
        fun setAviaCrashKey() {
            FirebaseCrashlytics.getInstance().setCustomKey("isAvia", "true")
        }
    }
}
