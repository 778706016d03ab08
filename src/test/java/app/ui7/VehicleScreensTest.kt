package app.ui7

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.label.VehicleMessage
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.AuthScreen
import app.navigation3.InputCarNumber
import app.navigation3.SelectionCarScreen
import com.google.firebase.provider.FirebaseInitProvider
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
import server.P09Endpoints

/**
 * The vehicle steps as the program shows them: from the start (splash, log-in route) the navigator
 * opens the car selection route, whose entry in the navigation host shows the fleet the backend
 * stand-in answers, and the car number route, which shows the trailer's number form.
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
}
