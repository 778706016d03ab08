package app.pup.unload

import app.delivery.util.DeliveryUtils
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator
import app.navigation3.ScToPupCloseDeliveryScreen
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import settings.SettingsStore

/**
 * The early finish of a pick-up point's unloading (its view model built here over the objects
 * of the program's Koin container; no built path opens its route): confirming drops only that
 * point's order numbers from the stored cache, and the last point's confirm clears the cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupUnloadCompleteTest {
    @get:Rule
    val program = ProgramRule()

    private fun handlerFor(point: Long): PupUnloadCompleteHandler {
        val koin = GlobalContext.get()
        return PupUnloadCompleteHandler(
            ScToPupCloseDeliveryScreen(point), koin.get<Navigator>(), koin.get<AnalyticsTracker>(),
            koin.get<CashOrderSyncer>(), koin.get<SettingsStore>(), koin.get<LocationRepository>(), DeliveryUtils,
        )
    }

    @Test
    fun confirmDropsOnlyThisPointAndTheLastClearsTheCache() = runBlocking {
        val settings = GlobalContext.get().get<SettingsStore>()
        settings.setOfficeOrderNumbers(linkedMapOf("5" to linkedMapOf(11L to 1), "6" to linkedMapOf(12L to 2)))

        handlerFor(5).handleEvent(ConfirmEvent)
        assertEquals(mapOf("6" to mapOf(12L to 2)), settings.getOfficeOrderNumbers())

        handlerFor(6).handleEvent(ConfirmEvent)
        assertNull(settings.getOfficeOrderNumbers())
    }
}
