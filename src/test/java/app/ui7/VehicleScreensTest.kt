package app.ui7

import app.cart.model.TaskType
import app.courier.model.TaskStatus
import app.label.FuelCardTexts
import app.label.VehicleMessage
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.FuelCardsScreen
import app.navigation3.InputCarNumber
import app.navigation3.SelectionCarScreen
import app.store.CurrentTaskStore
import app.veltavel.RemoteDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.StartupEndpoints
import server.VehicleAndCourierEndpoints

/**
 * The vehicle steps as the program shows them: from the start (splash, log-in route) the navigator
 * opens the car selection route, whose entry in the navigation host shows the fleet the backend
 * stand-in answers, the car number route, which shows the trailer's number form, and the fuel
 * cards route, which shows the cards of the current task's vehicle and opens a card's QR code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, qualifiers = "w360dp-h740dp")
class VehicleScreensTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun theCarSelectionRouteShowsTheFleet() {
        VehicleAndCourierEndpoints.last().addVehicle(1, "A123BC77", "Tractor")
        val window = startProgram()
        GlobalContext.get().get<Navigator>().navigate(SelectionCarScreen(forResultViewModelKey = "CreateWaybillScreenStateKey"))
        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(VehicleMessage.ChooseCar), "A123BC77")) }
    }

    @Test
    fun theCarNumberRouteShowsTheTrailerForm() {
        val window = startProgram()
        GlobalContext.get().get<Navigator>().navigate(InputCarNumber("CreateWaybillScreenStateKey", true))
        awaitUntil { Translations.translate(VehicleMessage.TrailerNumberTitle) in shownTexts(window) }
    }

    @Test
    fun theFuelCardsRouteShowsTheTaskVehiclesCardsAndACardsCode() {
        VehicleAndCourierEndpoints.last().addFuelVehicle(2L, "B777OP99", 1250.5)
        VehicleAndCourierEndpoints.last().addFuelCard(2L, 501L, 1, 300.0)
        StartupEndpoints.last().setDelivery(77L, 1)
        val window = startProgram()
        val task = CurrentTaskStore(
            name = "Route 7", type = TaskType.FROM_WAREHOUSE, shipmentId = 7, timeTravel = "", totalDistance = 0,
            totalReward = 0.0, plateNumber = "B777OP99", vehicleId = 2, status = TaskStatus.ACCEPTED,
        )
        runBlocking { GlobalContext.get().get<RemoteDataSource>().client.update(task) }
        GlobalContext.get().get<Navigator>().navigate(FuelCardsScreen.INSTANCE)
        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(FuelCardTexts.Title), "WB_FUEL \u2116 501")) }

        // a tap on the card opens its QR code, valid for the time the service gives
        click(window, "WB_FUEL \u2116 501")
        awaitUntil { Translations.translate(FuelCardTexts.ShowQr) in shownTexts(window) && shownTexts(window).any { it.matches(Regex("\\d\\d:\\d\\d")) } }
    }

    @Test
    fun eachFuelCardOfTheRowOpensItsOwnCode() {
        VehicleAndCourierEndpoints.last().addFuelVehicle(2L, "B777OP99", 1250.5)
        VehicleAndCourierEndpoints.last().addFuelCard(2L, 501L, 1, 300.0)
        VehicleAndCourierEndpoints.last().addFuelCard(2L, 502L, 3, 950.5)
        StartupEndpoints.last().setDelivery(77L, 1)
        val window = startProgram()
        val task = CurrentTaskStore(
            name = "Route 7", type = TaskType.FROM_WAREHOUSE, shipmentId = 7, timeTravel = "", totalDistance = 0,
            totalReward = 0.0, plateNumber = "B777OP99", vehicleId = 2, status = TaskStatus.ACCEPTED,
        )
        runBlocking { GlobalContext.get().get<RemoteDataSource>().client.update(task) }
        GlobalContext.get().get<Navigator>().navigate(FuelCardsScreen.INSTANCE)
        awaitUntil { shownTexts(window).containsAll(listOf("WB_FUEL \u2116 501", "ROSNEFT \u2116 502")) }

        // the second card of the row opens the second card's code, not the first's
        click(window, "ROSNEFT \u2116 502")
        awaitUntil { "ROSNEFT" in shownTexts(window) && Translations.translate(FuelCardTexts.ShowQr) in shownTexts(window) }
        assertFalse("WB_FUEL" in shownTexts(window))
    }
}
