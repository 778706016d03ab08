package app.arrival.selection

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.util.Log
import java.time.Duration
import androidx.lifecycle.viewModelScope
import app.items.ClickItem
import app.items.DisplayMode
import app.label.ActionType
import app.label.Labels
import app.label.TaskTypeSelectionText
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation.screens.ViewWaybillScreen
import app.navigation3.SelectionTaskPupToScScreen
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.startProgram
import app.ui7.savePng
import app.ui7.shownTexts
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.openWindows
import server.TaskEndpoints
import server.WarehouseEndpoints
import app.label.ActionType2
import app.label.TabTitle
import app.label.TripButton
import app.navigation3.PupToScReadyRoutesScreen
import app.veltavel.RemoteDataSource
import ru.wb.quatalio.io

/**
 * The PUP-to-SC selection: the task type selection's "To the warehouse" tile opens it in the
 * program's window, where the offices the boxes can be taken to load from the stand-in (the
 * offices service's offices of the task type); an office's card copies its address (Copy), takes the
 * office off the driver's task (a 404 for one not on it, reported as the load error), opens the ready
 * routes to it (one taken there is the driver's task) and puts it on that task (Add); a tap on the search field is reported, and the waybill button opens the driver's waybill.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupToScSelectionTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * Two routes to the warehouse, ending at the offices Lenina 5 (12) and Mira 8 (14); the
     * location permission granted (the screen's start asks for it first and waits for the answer).
     */
    private fun routesToTheWarehouse() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(1, "r-40", "Back", "1 h", 6L, "6", 5, 300.0, 15L, "Sadovaya 1", 55.6, 37.4, 12L, "Lenina 5", 55.7, 37.6)
        tender.addReadyRoute(1, "r-41", "Back 2", "2 h", 7L, "7", 8, 500.0, 16L, "Sadovaya 3", 55.6, 37.3, 14L, "Mira 8", 55.8, 37.5)
    }

    private val navigator get() = koin.get<Navigator>()
    private val tile get() = Translations.translate(TaskTypeSelectionText.PvzToWarehouse)
    private val copy get() = Translations.translate(ActionType.Copy)

    /** Signed in, the program's window; its "To the warehouse" tile opens the selection. */
    private fun openTheSelection(): MainActivity {
        routesToTheWarehouse()
        logInByPhone(startProgram(), "9001234567")
        val activity = openWindows.last().get() as MainActivity
        awaitUntil { tile in shownTexts(activity.window.decorView) }
        click(activity.window.decorView, tile)
        awaitUntil { navigator.backStack.last() == SelectionTaskPupToScScreen.INSTANCE }
        return activity
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTileOpensTheOfficesAndAnOfficesCardCopiesItsAddress() {
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        val activity = openTheSelection()
        val window = activity.window.decorView
        assertEquals(listOf(1), TaskEndpoints.last().chosenTaskTypes())
        awaitUntil { shownTexts(window).containsAll(listOf("Lenina 5", "Mira 8")) }
        awaitUntil { "/offices-information/api/v1/offices" in program.backend.requests }

        click(window, "Mira 8")
        awaitUntil { copy in shownTexts(window) }
        click(window, copy)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        awaitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "Mira 8" }

        // A tap on the search field is reported.
        click(window, "Search")
        awaitUntil { ShadowLog.getLogsForTag("WBA2").any { it.msg.contains("p2w_arrival_search_click") } }

        // Delete of an office not on the route: the stand-in's 404 is reported as the load error, and the card hides.
        click(window, Translations.translate(TripButton.Delete))
        awaitUntil { ShadowLog.getLogsForTag("WBA2").any { it.msg.contains("p2w_arrival_load_error") && it.msg.contains("\"error_code\":\"404\"") } }
        awaitUntil { copy !in shownTexts(window) }
        // The card's routes: the ready routes to Mira 8; one taken is the driver's task (stored), Back leads back.
        click(window, "Mira 8")
        awaitUntil { copy in shownTexts(window) }
        click(window, Translations.translate(TabTitle.Routs))
        awaitUntil { navigator.backStack.last() == PupToScReadyRoutesScreen(14L) && "Back 2 8 500.0" in shownTexts(window) }
        savePng(window, "pup-to-sc-ready-routes")
        click(window, Translations.translate(ActionType2.AddToBasket))
        awaitUntil { io { koin.get<RemoteDataSource>().fetchId() } == 14L }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { "Lenina 5" in shownTexts(window) }
        // Add puts the office on the route of the task taken (the start moves the map to the task's warehouse, then shows the card).
        click(window, "Lenina 5")
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shownTexts(window).count { it == "Lenina 5" } == 2 }
        click(window, Translations.translate(ActionType.Add))
        awaitUntil { WarehouseEndpoints.last().arrivalOffices() == listOf(12L) }

        click(window, Translations.translate(Labels.ViewWaybillAction))
        awaitUntil { navigator.backStack.last() == ViewWaybillScreen(false) }
    }

    /**
     * The back click is reported on Back only: the first start (done once an office's card shows,
     * which the start's collectors draw) reports none and the selection stays; Back reports one
     * and leaves for the task type selection.
     */
    @Test
    fun onlyBackReportsTheBackClickAndLeaves() {
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        val activity = openTheSelection()
        val backClicks = { ShadowLog.getLogsForTag("WBA2").count { it.msg.contains("p2w_arrival_back_click") } }
        awaitUntil { "Mira 8" in shownTexts(activity.window.decorView) }
        click(activity.window.decorView, "Mira 8")
        awaitUntil { copy in shownTexts(activity.window.decorView) }
        assertEquals(0, backClicks())
        assertEquals(SelectionTaskPupToScScreen.INSTANCE, navigator.backStack.last())

        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { tile in shownTexts(activity.window.decorView) }
        assertEquals(1, backClicks())
    }

    @Test
    fun aTapOnAnOfficeTheMapDoesNotHoldClosesTheCard() {
        routesToTheWarehouse()
        val selection = koin.get<ArrivalSelectionViewModel>().also { it.refresh() }
        try {
            awaitUntil { selection.state.value.searchListState == DisplayMode.DISPLAY }
            assertEquals(listOf("12", "14"), selection.state.value.mapState.points.map { it.id })
            selection.sendEvent(ClickItem("14", "14"))
            awaitUntil { selection.state.value.mapState.selectedPoint?.id == "14" }
            // An id no office on the map has (a list out of date): no office is chosen.
            selection.sendEvent(ClickItem("99", "99"))
            awaitUntil { selection.state.value.mapState.selectedPoint == null }
        } finally {
            selection.viewModelScope.cancel()
        }
    }

    @Test
    fun officesThatCannotBeLoadedShowTheFailureNotAnEmptyList() {
        program.backend.stop()
        val selection = koin.get<ArrivalSelectionViewModel>()
        try {
            awaitUntil { selection.state.value.searchListState == DisplayMode.ERROR }
            assertEquals(emptyList<Any>(), selection.state.value.mapState.points)
        } finally {
            selection.viewModelScope.cancel()
        }
    }
}
