package app.ui7

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.cart.model.TaskType
import app.courier.model.TaskStatus
import app.label.FuelCardTexts
import app.label.VehicleMessage
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.AuthScreen
import app.navigation3.FuelCardsScreen
import app.navigation3.InputCarNumber
import app.navigation3.SelectionCarScreen
import app.store.CurrentTaskStore
import app.veltavel.RemoteDataSource
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.P03Endpoints
import server.P09Endpoints

/**
 * The vehicle steps as the program shows them: from the start (splash, log-in route) the navigator
 * opens the car selection route, whose entry in the navigation host shows the fleet the backend
 * stand-in answers, the car number route, which shows the trailer's number form, and the fuel
 * cards route, which shows the cards of the current task's vehicle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, qualifiers = "w360dp-h740dp")
class VehicleScreensTest {
    @get:Rule
    val program = ProgramRule()

    /** The texts the window's composed content shows, laid out as a test root does (the lazy rows are made in layout). */
    private fun shownTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun start(): View {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil { GlobalContext.get().get<Navigator>().backStack.last() == AuthScreen }
        return activity.window.decorView
    }

    @Test
    fun theCarSelectionRouteShowsTheFleet() {
        P09Endpoints.last().addVehicle(1, "A123BC77", "Tractor")
        val window = start()
        GlobalContext.get().get<Navigator>().navigate(SelectionCarScreen(forResultViewModelKey = "CreateWaybillScreenStateKey"))
        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(VehicleMessage.ChooseCar), "A123BC77")) }
    }

    @Test
    fun theCarNumberRouteShowsTheTrailerForm() {
        val window = start()
        GlobalContext.get().get<Navigator>().navigate(InputCarNumber("CreateWaybillScreenStateKey", true))
        awaitUntil { Translations.translate(VehicleMessage.TrailerNumberTitle) in shownTexts(window) }
    }

    @Test
    fun theFuelCardsRouteShowsTheTaskVehiclesCards() {
        P09Endpoints.last().addFuelVehicle(2L, "B777OP99", 1250.5)
        P09Endpoints.last().addFuelCard(2L, 501L, 1, 300.0)
        P03Endpoints.last().setDelivery(77L, 1)
        val window = start()
        val task = CurrentTaskStore(
            name = "Route 7", type = TaskType.FROM_WAREHOUSE, shipmentId = 7, timeTravel = "", totalDistance = 0,
            totalReward = 0.0, plateNumber = "B777OP99", vehicleId = 2, status = TaskStatus.ACCEPTED,
        )
        runBlocking { GlobalContext.get().get<RemoteDataSource>().client.update(task) }
        GlobalContext.get().get<Navigator>().navigate(FuelCardsScreen.INSTANCE)
        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(FuelCardTexts.Title), "WB_FUEL \u2116 501")) }
    }
}
