/*
 * Three Robolectric tests share the Koin container started by the program rule. Each one seeds
 * routes on the last TaskEndpoints instance and stores entries inside io before the window or view
 * model starts, so the first load already sees them. The first and third tests drive the real
 * window through click and shownTexts. The second calls FavoriteRoutesViewModel directly and
 * watches the shared screen-state channel for bottom sheets. SelectedRouteHolder is a global
 * holder that is cleared after each test.
 */
package app.favorites

import app.address.model.UserInfo
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.dialog.state.ClickPositive
import app.dialog.state.WBBottomSheetViewState
import app.label.AnalyticsEventName
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.ui.effect.ShowBottomSheet
import app.veltavel.RemoteDataSource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import app.cart.model.TaskType
import app.details.SelectedRouteHolder
import app.label.TaskTypeSelectionText
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.FavoriteRoute
import app.navigation3.FavoriteRoutesScreen
import app.navigation3.ReadyRouteDetailScreen
import app.navigation3.SelectionTaskTypeScreen
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.EntryStore
import app.veltavel.LocationRepository
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.wb.quatalio.io
import server.TaskEndpoints
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The favourite ready routes: the task type selection's Favourites opens FavoriteRoutesScreen in
 * the navigation host, which shows the stored favourites' routes as the tender stand-in offers them
 * now, a tab for each task type; a tapped route opens its details; a favourite taken out goes
 * with its message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FavoriteRoutesTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter, so each use asks GlobalContext for the container of the running test rather than
     * one captured when the instance was built.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun forgetTheRoute() {
        // Without this, the route picked in one test would still be set when the next test starts,
        // because the holder outlives the test instance.
        SelectedRouteHolder.route = null
    }

    @Test
    fun theTaskSelectionsFavouritesShowTheStoredFavouriteRoutes() {
        val tender = TaskEndpoints.last()
        // Office 12L matches the office "12" saved with the r-31 favourite. The row text "Tula 1
        // 40 5400.0" asserted below joins this route's name with its 40 and 5400.0 values.
        tender.addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6)
        // The same office's route that is no favourite is not shown.
        tender.addReadyRoute(0, "r-32", "Kashira", "1 h", 5L, "5", 12, 2100.0, 12L, "Lenina 5", 55.7, 37.6, 33L, "Kashira", 54.8, 38.1)
        // w-5 sits at office 14L, which matches the SC_SC favourite, so it should appear only
        // after the Mainline tab is chosen.
        tender.addReadyRoute(2, "w-5", "Kaluga", "3 h", 5L, "5", 20, 2100.0, 14L, "Mira 8", 55.8, 37.5, 34L, "Kaluga", 54.5, 36.3)
        io {
            koin.get<LocationRepository>().saveLocation(7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 611L))
            val favourites = koin.get<EntryStore>()
            favourites.saveEntry(FavoriteRoute("r-31", "12", TaskType.FROM_WAREHOUSE))
            favourites.saveEntry(FavoriteRoute("w-5", "14", TaskType.SC_SC))
            // A favourite without its office is skipped, not asked for.
            favourites.saveEntry(FavoriteRoute("r-9", "", TaskType.FROM_WAREHOUSE))
        }
        // The program starts only after the routes and favourites are stored, so its first load
        // reads them.
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.navigate(SelectionTaskTypeScreen(null, null))
        val favouritesButton = Translations.translate(FavoriteRoutesTexts.Favorites)
        // The check uses the translated label, so it holds in whatever language Translations
        // currently uses.
        awaitUntil { favouritesButton in shownTexts(window) }

        click(window, favouritesButton)

        awaitUntil { navigator.backStack.last() == FavoriteRoutesScreen.INSTANCE }
        awaitUntil { "Tula 1 40 5400.0" in shownTexts(window) }
        // The first tab shows only the FROM_WAREHOUSE favourite; neither the non-favourite Kashira
        // nor the SC_SC Kaluga may appear there.
        assertFalse(shownTexts(window).any { it.startsWith("Kashira") || it.startsWith("Kaluga") })

        click(window, Translations.translate(TaskTypeSelectionText.Mainline))
        awaitUntil { "Kaluga 20 2100.0" in shownTexts(window) }
        // Switching tabs replaces the list rather than adding to it, so Tula 1 must be gone.
        assertFalse(shownTexts(window).any { it.startsWith("Tula 1") })

        click(window, "Kaluga 20 2100.0")
        // The details destination carries only the task type; the tapped route itself is handed
        // over through SelectedRouteHolder.
        awaitUntil { navigator.backStack.last() == ReadyRouteDetailScreen(TaskType.SC_SC, false) }
        assertEquals("w-5", SelectedRouteHolder.route?.routeId)
    }

    /**
     * Lists the office ids of the current task from SyncRepository. The casts throw, and so fail
     * the test, if the fetch is not a SuccessResult holding a CurrentTask.
     */
    private fun heldOffices() =
        ((io { koin.get<SyncRepository>().fetchRemote() } as SuccessResult).value as CurrentTask).offices.map { it.officeId }

    @Test
    fun aFavouriteOfAnotherTaskTypeThanTheBasketsReplacesItOnlyOnceConfirmed() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6)
        // The basket holds an SC-to-SC route.
        tender.assignTask("Kaluga", 2, java.time.Instant.now())
        // The basket's task ends at office 34L, so heldOffices starts as [34].
        tender.addTaskTarget(14L, "Mira 8", 55.8, 37.5, 34L, "Kaluga", 54.5, 36.3, 20, 2100.0, "5", "w-5")
        io {
            val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
            // Submitting the fetched task puts it in the basket that the view model reads as
            // routesIdsInBasket.
            koin.get<RemoteDataSource>().submitItem(task)
            koin.get<EntryStore>().saveEntry(FavoriteRoute("r-31", "12", TaskType.FROM_WAREHOUSE))
        }
        // Sheets are added by the collector coroutine while the test thread reads the list, hence
        // a copy-on-write list.
        val sheets = CopyOnWriteArrayList<ShowBottomSheet>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            // The channel is shared by every view model, so only ShowBottomSheet values are kept.
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
        val screen = koin.get<FavoriteRoutesViewModel>()
        // Waits for both the favourite list and the basket to load, so AddToBasket acts on a known
        // state.
        awaitUntil { screen.state.value.scToPupItems.map { it.routeId } == listOf("r-31") && screen.state.value.routesIdsInBasket == listOf("w-5") }

        screen.sendEvent(AddToBasket(screen.state.value.scToPupItems.single()))

        awaitUntil { sheets.isNotEmpty() }
        // single() fails the test if the add produced more than one sheet.
        val sheet = sheets.single()
        assertEquals(AnalyticsEventName.BasketAddConflictTitle, (sheet.viewState as WBBottomSheetViewState).title)
        // Nothing changes before the driver confirms.
        assertEquals(listOf(34L), heldOffices())

        // Confirming runs the sheet's own intent handler with its id, the same path the sheet's
        // positive button takes.
        io { sheet.onIntent(ClickPositive(sheet.id ?: "")) }

        awaitUntil { screen.state.value.routesIdsInBasket == listOf("r-31") }
        // After confirmation the held office changes from 34L (w-5) to 32L (r-31).
        assertEquals(listOf(32L), heldOffices())
        // The view model taken from Koin stops taking the shared screen flows.
        screen.viewModelScope.cancel()
        // Cancelled only at the end, so the collector sees every sheet during the test and does
        // not outlive it.
        listener.cancel()
    }

    /** ★ on a favourite takes it out: its message shows, and the route goes once the message has ended. */
    @Test
    fun aFavouriteRemovedDisappearsWithItsMessage() {
        // Office 21L matches the office "21" stored with the r-82 favourite below.
        TaskEndpoints.last().addReadyRoute(0, "r-82", "Zaraysk", "3 h", 4L, "4", 15, 2400.0, 21L, "Oktyabrskaya 14", 55.7, 37.6, 42L, "Zaraysk", 54.8, 38.9)
        io {
            koin.get<LocationRepository>().saveLocation(7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 611L))
            koin.get<EntryStore>().saveEntry(FavoriteRoute("r-82", "21", TaskType.FROM_WAREHOUSE))
        }
        val window = startProgram()
        koin.get<Navigator>().navigate(SelectionTaskTypeScreen(null, null))
        awaitUntil { Translations.translate(FavoriteRoutesTexts.Favorites) in shownTexts(window) }
        click(window, Translations.translate(FavoriteRoutesTexts.Favorites))
        awaitUntil { "Zaraysk 15 2400.0" in shownTexts(window) }

        click(window, "★")
        val message = Translations.translate(AnalyticsEventName.RouteRemovedFromFavorites)
        awaitUntil { message in shownTexts(window) }
        // The entry is already gone from EntryStore while the message is still on screen; only the
        // shown row waits for the message.
        assertEquals(emptyList<FavoriteRoute>(), io { koin.get<EntryStore>().loadEntries() })
        // The message's time runs on the main clock, which only moves when advanced.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shownTexts(window).none { it == message || it.startsWith("Zaraysk") } }
    }
}
