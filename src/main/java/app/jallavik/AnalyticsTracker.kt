package app.jallavik

import android.content.Context
import org.koin.core.component.KoinComponent as ComponentHost
import app.di.factory.ProviderSupplier
import app.lazy.LazyValueFactory
import app.analytics.ItemValue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.melrovio.analytics.WBAnalytics2

/**
 * Dependencies come from the component host; the logger and analytics instances are created lazily
 * on first use.
 */
class AnalyticsTracker : ComponentHost {

    private val context: Context = get()

    private val logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProviderSupplier(13, this))

    private val analytics by lazy(LazyValueFactory(3, this))

    fun trackEvent(event: ItemValue) {
        println("📊 Analytics Event: ${event.name()} with params: ${event.params()}")
        (analytics as WBAnalytics2).logEvent(event.name(), event.params())
    }

    companion object {
        /**
         * Sets a Crashlytics custom key, so later crash reports carry it.
         */
        fun setAviaCrashKey() {
            FirebaseCrashlytics.getInstance().setCustomKey("isAvia", "true")
        }
    }
}
