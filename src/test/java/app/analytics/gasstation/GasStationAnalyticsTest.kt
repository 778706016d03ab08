package app.analytics.gasstation

import android.util.Log
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule

/**
 * Analytics: a tap on a gas station's pin goes, through the tracker the program's Koin makes, to
 * the analytics client as one numbered event with the station and the driver's position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class GasStationAnalyticsTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun aPinTapIsLoggedAsOneEventWithTheStationAndThePosition() {
        // The analytics client writes its events to the platform log when the WBA2 tag is loggable.
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        val tracker = GlobalContext.get().get<GasStationAnalyticsTracker>()

        runBlocking { tracker.logPinClick("st-17", "Station 17", 55.75, 37.61) }

        val events = ShadowLog.getLogsForTag("WBA2").map { it.msg }.filter { it.contains("gas_station_pin_click") }
        assertEquals(1, events.size)
        assertTrue(events.single(), events.single().contains("\"gas_station_id\":\"st-17\""))
        assertTrue(events.single(), events.single().contains("\"current_lat\":\"55.75\""))
        assertTrue(events.single(), events.single().contains("\"current_lon\":\"37.61\""))
    }
}
