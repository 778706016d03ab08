package app.azs.report

import android.util.Log
import app.fuel.FuelQueueSize
import app.fuel.FuelType
import app.model.LatLng2
import app.navigation3.NavigatorAzsReportScreen
import app.navigation3.NavigatorScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import app.label.RouteStrings
import app.launchmode.Navigator
import app.locale2.Translations
import app.ui7.click
import app.ui7.enabled
import app.ui7.savePng
import app.ui7.shownTexts
import app.ui7.startProgram
import org.robolectric.annotation.GraphicsMode
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.AzsEndpoints

/**
 * The gas station report (NavigatorAzsReportScreen), from the navigator's fuel stations: with the
 * service's flags on, Gas stations shows the stations, a tap on one its card, and the card's report
 * opens the report of that station; the driver picks the fuels there are, answers the truck column
 * and queue questions and sends; the report goes out as the gas station analytics' submit event
 * with every answer and to the stand-in's station reports. The navigation host shows it with its view model from the program's Koin
 * container (DependencyFactory2 kind 27).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class GasStationReportTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStationTappedOnTheNavigatorOpensItsCardAndItsReportSendsTheAnswers() {
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        AzsEndpoints.last().setFlag("FEATURE_TOGGLE_AZS_MAPS", true)
        AzsEndpoints.last().setFlag("FEATURE_TOGGLE_AZS_STATUS_REPORT", true)
        AzsEndpoints.last().addStation("st-17", "PROVIDER_GAZPROM", "Station 17", "Kirova 1", 55.751, 37.605, "FUEL_TYPE_DIESEL")
        val window = startProgram()
        val navigator = GlobalContext.get().get<Navigator>()
        navigator.navigate(NavigatorScreen(listOf(null, LatLng2(55.76, 37.61)), listOf(null, "SC 7"), true))
        awaitUntil { Translations.translate(RouteStrings.GasStations) in shownTexts(window) }
        click(window, Translations.translate(RouteStrings.GasStations))
        awaitUntil { "Station 17, Kirova 1" in shownTexts(window) }
        click(window, "Station 17, Kirova 1")
        awaitUntil { Translations.translate(RouteStrings.ReportSituation) in shownTexts(window) }
        savePng(window, "navigator-station-card")
        click(window, Translations.translate(RouteStrings.ReportSituation))
        awaitUntil { navigator.backStack.lastOrNull() == NavigatorAzsReportScreen("st-17", "Station 17", "GAZPROM", "Kirova 1") }
        awaitUntil { FuelType.DIESEL.label in shownTexts(window) && Translations.translate(RouteStrings.ReportSend) in shownTexts(window) }
        click(window, FuelType.AI_95.label)
        click(window, FuelType.DIESEL.label)
        click(window, FuelType.AI_95.label)
        click(window, Translations.translate(RouteStrings.Yes))
        click(window, Translations.translate(RouteStrings.QueueSmall))
        awaitUntil { enabled(window, Translations.translate(RouteStrings.ReportSend)) }
        savePng(window, "station-report")

        click(window, Translations.translate(RouteStrings.ReportSend))

        awaitUntil { ShadowLog.getLogsForTag("WBA2").any { it.msg.contains("gas_station_report_situation_submit_click") } }
        assertTrue(ShadowLog.getLogsForTag("WBA2").any { it.msg.contains("gas_station_report_situation_click") && it.msg.contains("\"gas_station_id\":\"st-17\"") })
        val sent = ShadowLog.getLogsForTag("WBA2").map { it.msg }.filter { it.contains("gas_station_report_situation_submit_click") }
        assertEquals(1, sent.size)
        val event = sent.single()
        assertTrue(event, event.contains("\"gas_station_id\":\"st-17\""))
        assertTrue(event, event.contains("\"reported_fuel_count\":\"1\""))
        assertTrue(event, event.contains("FUEL_TYPE_DIESEL"))
        assertTrue(event, event.contains("\"has_truck_column\":\"true\""))
        assertTrue(event, event.contains("\"queue_status\":\"FUEL_STATIONS_QUEUE_SMALL\""))
        // The report itself reaches the stand-in, through the station map's send.
        awaitUntil { AzsEndpoints.last().reports("st-17").isNotEmpty() }
        val report = AzsEndpoints.last().reports("st-17").single()
        assertTrue(report, report.contains("\"fuel_types\":[\"FUEL_TYPE_DIESEL\"]") && report.contains("\"cargo_column\":true") && report.contains("\"queue\":\"FUEL_STATIONS_QUEUE_SMALL\""))
    }
}
