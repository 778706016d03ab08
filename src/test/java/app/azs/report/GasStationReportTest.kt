package app.azs.report

import android.util.Log
import app.fuel.FuelQueueSize
import app.fuel.FuelType
import app.navigation3.NavigatorAzsReportScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import report.ReportFuelType
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The gas station report (NavigatorAzsReportScreen): the driver picks the fuels there are, answers
 * the truck column and queue questions and sends; the report goes out as the gas station
 * analytics' submit event with every answer. The view model comes from the program's Koin
 * container (DependencyFactory2 kind 27).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class GasStationReportTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun theAnswersGivenAreSentWithTheStation() {
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        val screen = GlobalContext.get().get<ReportViewModel> { parametersOf(NavigatorAzsReportScreen("st-17", "Station 17")) }
        screen.refresh()
        screen.sendEvent(ReportFuelType(FuelType.AI_95))
        screen.sendEvent(ReportFuelType(FuelType.DIESEL))
        screen.sendEvent(ReportFuelType(FuelType.AI_95))
        screen.sendEvent(SetVisible(true))
        screen.sendEvent(SetQueueSize(FuelQueueSize.SMALL))
        awaitUntil { screen.state.value.queue == FuelQueueSize.SMALL && screen.state.value.truckColumn == true && screen.state.value.selectedFuelTypes == setOf(FuelType.DIESEL) }

        screen.sendEvent(ReloadReport)

        awaitUntil { ShadowLog.getLogsForTag("WBA2").any { it.msg.contains("gas_station_report_situation_submit_click") } }
        val sent = ShadowLog.getLogsForTag("WBA2").map { it.msg }.filter { it.contains("gas_station_report_situation_submit_click") }
        assertEquals(1, sent.size)
        val event = sent.single()
        assertTrue(event, event.contains("\"gas_station_id\":\"st-17\""))
        assertTrue(event, event.contains("\"reported_fuel_count\":\"1\""))
        assertTrue(event, event.contains("FUEL_TYPE_DIESEL"))
        assertTrue(event, event.contains("\"has_truck_column\":\"true\""))
        assertTrue(event, event.contains("\"queue_status\":\"FUEL_STATIONS_QUEUE_SMALL\""))
    }
}
