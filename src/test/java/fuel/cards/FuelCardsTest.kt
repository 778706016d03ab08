/*
 * Checks how the fuel cards view model and the profile's fuel cards screen turn the vehicle
 * endpoints' cards and balance into state and text. Two tests write a current task straight into
 * the client's store and call refresh on a view model from Koin. The third logs in through the
 * window, so the task answer supplies the vehicle, then draws the screen with native graphics to
 * count the QR's black pixels. The vehicle id links the task to the cards, so a change to it needs
 * the same change in the endpoint seeds.
 */
package fuel.cards

import app.cart.model.TaskType
import app.courier.model.TaskStatus
import app.items.DisplayMode
import app.screens2.FrameTexts
import app.store.CurrentTaskStore
import app.veltavel.RemoteDataSource
import app.zentador.ZentaDorType
import azs.store.StationFuelStoreReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import server.TaskEndpoints
import android.graphics.Color
import app.label.FuelCardTexts
import app.locale2.Translations
import app.profile3.ProfileTexts
import app.ui7.click
import app.ui7.logInByPhone
import app.launchmode.Navigator
import app.ui7.savePng
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.tapTab
import org.robolectric.annotation.GraphicsMode

/**
 * The fuel cards screen: the cards of the current task's vehicle are asked of the fuel-card
 * service stand-in through the program's HTTP client, stored, and shown with the vehicle's
 * balance; a vehicle the service does not know shows the error. After a log-in the vehicle is the
 * one the task answer names. The view model comes from the program's Koin container (di2 ServiceFactory kind 7).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FuelCardsTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun theDriversFuelCardsFromTheServiceAreShownWithTheBalance() {
        // Vehicle 2's balance is 1250.5; cards 501 and 502 are seeded with kinds 1 and 3, which
        // the asserts expect as WB_FUEL and ROSNEFT.
        VehicleAndCourierEndpoints.last().addFuelVehicle(2L, "B777OP99", 1250.5)
        VehicleAndCourierEndpoints.last().addFuelCard(2L, 501L, 1, 300.0)
        VehicleAndCourierEndpoints.last().addFuelCard(2L, 502L, 3, 950.5)
        StartupEndpoints.last().setDelivery(77L, 1)
        val task = CurrentTaskStore(
            name = "Route 7", type = TaskType.FROM_WAREHOUSE, shipmentId = 7, timeTravel = "", totalDistance = 0,
            totalReward = 0.0, plateNumber = "B777OP99", vehicleId = 2, status = TaskStatus.ACCEPTED,
        )
        // The task with vehicleId 2 is stored before the view model is made and refreshed, so the
        // refresh asks for that vehicle's cards.
        runBlocking { GlobalContext.get().get<RemoteDataSource>().client.update(task) }

        val screen = GlobalContext.get().get<FuelCardsViewModel>()
        screen.refresh()

        // DISPLAY is the state on success; the last test covers ERROR.
        awaitUntil { screen.state.value.listState == DisplayMode.DISPLAY && !screen.state.value.isReadMode }
        val state = screen.state.value
        assertEquals(listOf(501L, 502L), state.zentaDorItems.map { it.id })
        assertEquals(listOf(ZentaDorType.WB_FUEL, ZentaDorType.ROSNEFT), state.zentaDorItems.map { it.provider })
        assertEquals(listOf(300.0, 950.5), state.zentaDorItems.map { it.balance })
        // 1250.5 shows as "1 250.50 ₽": two decimals, a space between the thousands, and the ruble
        // sign after the number.
        assertEquals("1 250.50 \u20bd", state.balance)
        assertFalse(state.isReadMode)
    }

    /** After a log-in, Profile's fuel cards list the cards of the held task's vehicle, and a card's QR shows as a picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterALogInTheTaskVehiclesCardsAreListedAndACardsQrIsAPicture() {
        StartupEndpoints.last().setStaff(5L, false)
        TaskEndpoints.last().assignTask("Route 7")
        // Vehicle 2 and its plate reach the program only through this task answer after the
        // log-in.
        TaskEndpoints.last().describeTask(2L, "B777OP99", "1 h")
        VehicleAndCourierEndpoints.last().addFuelVehicle(2L, "B777OP99", 1250.5)
        VehicleAndCourierEndpoints.last().addFuelCard(2L, 502L, 3, 950.5)
        val window = startProgram()
        logInByPhone(window, "9001234581")
        tapTab(window, FrameTexts.Profile)
        awaitUntil { Translations.translate(ProfileTexts.FuelCards) in shownTexts(window) }
        click(window, Translations.translate(ProfileTexts.FuelCards))
        // The card's label joins the kind ROSNEFT with its id 502.
        awaitUntil { "ROSNEFT \u2116 502" in shownTexts(window) }

        click(window, "ROSNEFT \u2116 502")
        // One QR request for card 502 must reach the endpoints before the picture is checked.
        awaitUntil { VehicleAndCourierEndpoints.last().fuelQrs(502L).size == 1 && Translations.translate(FuelCardTexts.ShowQr) in shownTexts(window) }
        // The code's picture: the QR's black modules.
        awaitUntil { savePng(window, "fuel-card-qr").let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }.count { it == Color.BLACK } > 5000 } }
    }

    @Test
    fun aVehicleTheServiceDoesNotKnowShowsTheErrorAndStoresNothing() {
        val task = CurrentTaskStore(
            name = "Route 8", type = TaskType.FROM_WAREHOUSE, shipmentId = 8, timeTravel = "", totalDistance = 0,
            totalReward = 0.0, plateNumber = "C888OP99", vehicleId = 3, status = TaskStatus.ACCEPTED,
        )
        // Vehicle 3 has no seeds at the vehicle endpoints, so the service does not know it.
        runBlocking { GlobalContext.get().get<RemoteDataSource>().client.update(task) }

        val screen = GlobalContext.get().get<FuelCardsViewModel>()
        screen.refresh()

        awaitUntil { screen.state.value.listState == DisplayMode.ERROR }
        // The error leaves nothing partial behind: no cards, no balance and no stored station
        // fuel.
        assertEquals(emptyList<Any>(), screen.state.value.zentaDorItems)
        assertNull(screen.state.value.balance)
        assertNull(runBlocking { GlobalContext.get().get<StationFuelStoreReader>().getStationFuel() })
    }
}
