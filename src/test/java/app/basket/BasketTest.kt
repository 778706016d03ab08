package app.basket

import app.cart.model.TaskType
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.details.SelectedRouteHolder
import app.dialog.state.WBBottomSheetViewState
import app.favorites.FavoriteRoutesTexts
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.SuccessResult
import app.navigation3.BasketScreen
import app.navigation3.ScToPupReadyRoutesScreen
import app.request2.SyncRepository
import app.ui.effect.ShowBottomSheet
import app.ui7.click
import app.ui7.clickOnSheet
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import android.Manifest
import android.util.Log
import app.label.ActionType2
import app.label.TabTitle
import app.label.TaskTypeSelectionText
import app.label.VehicleMessage
import app.navigation3.ScToPupLoadingScreen
import app.ui7.logInByPhone
import app.ui7.type
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.VehicleAndCourierEndpoints

/**
 * The basket: the ready route's details put a route in it and their basket button opens
 * BasketScreen, which shows the task the tender stand-in holds; taking an office out or emptying
 * the basket asks first and changes nothing until confirmed. A route put in the basket from the
 * SC-to-PUP selection is taken there with the car chosen, which opens its loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class BasketTest {
    /** The questions the screens ask, as posted. */
    private val sheets = CopyOnWriteArrayList<ShowBottomSheet>()
    private lateinit var listener: Job

    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Before
    fun listenForSheets() {
        listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
    }

    @After
    fun forget() {
        listener.cancel()
        SelectedRouteHolder.route = null
    }

    private fun heldOffices() =
        ((io { koin.get<SyncRepository>().fetchRemote() } as SuccessResult).value as CurrentTask).offices.map { it.officeId }

    /** Confirms the one question asked, after checking it is [title]: taps its button once the window draws it. */
    private fun confirm(window: android.view.View, title: BasketTexts) {
        awaitUntil { sheets.isNotEmpty() }
        val sheet = sheets.single()
        assertEquals(title, (sheet.viewState as WBBottomSheetViewState).title)
        clickOnSheet(window, sheet)
    }

    /** The office's ready routes of [type]: the route shown as [route] put in the basket from its details, and the basket opened. */
    private fun putInTheBasket(office: Long, type: TaskType, route: String): android.view.View {
        val navigator = koin.get<Navigator>()
        val window = startProgram()
        navigator.navigate(ScToPupReadyRoutesScreen(office, "", type, false))
        awaitUntil { route in shownTexts(window) }
        click(window, route)
        awaitUntil { Translations.translate(FavoriteRoutesTexts.AddToBasket) in shownTexts(window) }
        click(window, Translations.translate(FavoriteRoutesTexts.AddToBasket))
        awaitUntil { Translations.translate(FavoriteRoutesTexts.Basket) in shownTexts(window) }

        click(window, Translations.translate(FavoriteRoutesTexts.Basket))

        awaitUntil { navigator.backStack.last() == BasketScreen.INSTANCE }
        return window
    }

    @Test
    fun theDetailsBasketButtonShowsTheRouteAndAnOfficeGoesOutOnlyOnceConfirmed() {
        TaskEndpoints.last().addReadyRoute(0, "r-41", "Tula 2", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Sadovaya 3", 54.2, 37.6)
        val window = putInTheBasket(12L, TaskType.FROM_WAREHOUSE, "Tula 2 40 5400.0")
        awaitUntil { shownTexts(window).any { it.startsWith("Sadovaya 3") } }
        assertEquals(true, Translations.translate(BasketTexts.PointsOfArrival) in shownTexts(window))

        click(window, shownTexts(window).first { it.startsWith("Sadovaya 3") })
        awaitUntil { sheets.isNotEmpty() }
        // Nothing goes before the driver confirms.
        assertEquals(listOf(32L), heldOffices())
        confirm(window, BasketTexts.DeleteOfficeTitle)

        awaitUntil { heldOffices().isEmpty() }
        awaitUntil { shownTexts(window).none { it.startsWith("Sadovaya 3") } }
    }

    /** A warehouse-to-warehouse route goes from its source, the departure, to its destination, the arrival. */
    @Test
    fun aWarehouseToWarehouseRouteDepartsFromItsSource() {
        TaskEndpoints.last().addReadyRoute(2, "r-77", "Kaluga 7", "3 h", 5L, "5", 12, 8100.0, 41L, "SC Tula", 54.2, 37.6, 42L, "SC Kaluga", 54.5, 36.3)
        val window = putInTheBasket(41L, TaskType.SC_SC, "Kaluga 7 12 8100.0")

        awaitUntil { "SC Kaluga" in shownTexts(window) }
        val departure = Translations.translate(BasketTexts.PointOfDeparture)
        assertEquals(listOf(departure, "SC Tula · 5"), shownTexts(window).dropWhile { it != departure }.take(2))
        assertEquals(listOf(42L), heldOffices())
        assertEquals(41L, io { koin.get<RemoteDataSource>().fetchItem() }?.warehouse?.warehouseItemId)
    }

    /** The task the tender stand-in holds: two offices (Kaluga, 20 boxes; Obninsk, 10), its basket opened. */
    private fun openBasketOfTwoOffices(): android.view.View {
        val navigator = koin.get<Navigator>()
        val tender = TaskEndpoints.last()
        tender.assignTask("Kaluga", 2, java.time.Instant.now())
        tender.addTaskTarget(14L, "Mira 8", 55.8, 37.5, 34L, "Kaluga", 54.5, 36.3, 20, 2100.0, "5", "w-5")
        tender.addTaskTarget(14L, "Mira 8", 55.8, 37.5, 35L, "Obninsk", 55.1, 36.6, 10, 900.0, "5", "w-6")
        io { koin.get<RemoteDataSource>().submitItem((koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask) }
        val window = startProgram()
        navigator.navigate(BasketScreen.INSTANCE)
        return window
    }

    @Test
    fun clearingTheBasketTakesEveryOfficeOut() {
        val window = openBasketOfTwoOffices()
        awaitUntil { shownTexts(window).any { it.startsWith("Obninsk") } }

        click(window, Translations.translate(BasketTexts.Clear))
        confirm(window, BasketTexts.BasketCleaningTitle)

        awaitUntil { heldOffices().isEmpty() }
        awaitUntil { shownTexts(window).none { it.startsWith("Kaluga") || it.startsWith("Obninsk") } }
    }

    @Test
    fun eachOfficeRowShowsItsPlaceAndBoxesAndTakesOutOnlyItsOwnOffice() {
        val window = openBasketOfTwoOffices()
        awaitUntil { shownTexts(window).containsAll(listOf("Kaluga", "Obninsk")) }
        val boxes = Translations.translate(app.strings.items.PieceTexts.Pieces)
        assertEquals(listOf("1", "Kaluga", "20 $boxes", "2", "Obninsk", "10 $boxes"), shownTexts(window).dropWhile { it != "1" }.take(6))

        // The second row's tap asks about its own office: only Obninsk goes once confirmed.
        click(window, "Obninsk")
        confirm(window, BasketTexts.DeleteOfficeTitle)
        awaitUntil { heldOffices() == listOf(34L) }
        awaitUntil { "Obninsk" !in shownTexts(window) && "Kaluga" in shownTexts(window) }
    }

    /**
     * Taps only, after the location allowed: the selection lists the SCs routes leave from (the
     * search narrows them), an SC's card (its view reported) opens its routes with the SC's name,
     * a route added shows the basket button, and the basket's take, the car chosen, takes the task
     * at the server and opens its loading with the route's boxes.
     */
    @Test
    fun aRouteTakenFromTheBasketWithTheCarChosenOpensItsLoading() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(0, "r-81", "Kolomna", "2 h", 4L, "4", 22, 3100.0, 21L, "Oktyabrskaya 14", 55.7, 37.6, 41L, "Kolomna", 55.1, 38.8)
        tender.addReadyRoute(0, "r-83", "Stupino", "2 h", 5L, "5", 9, 1200.0, 22L, "Promyshlennaya 2", 55.6, 37.7, 43L, "Stupino", 54.9, 38.1)
        VehicleAndCourierEndpoints.last().addVehicle(7L, "A123BC77", "Tractor")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        val window = startProgram().also { logInByPhone(it, "9001234567") }
        val tap = { text: String -> awaitUntil { text in shownTexts(window) }; click(window, text) }
        val sc = { prefix: String -> shownTexts(window).any { it.startsWith(prefix) } }
        tap(Translations.translate(TaskTypeSelectionText.WarehouseToPvz))
        awaitUntil { sc("Oktyabrskaya 14") && sc("Promyshlennaya 2") }
        type(window, "Поиск", "oktyab")
        awaitUntil { sc("Oktyabrskaya 14") && !sc("Promyshlennaya 2") }
        click(window, shownTexts(window).first { it.startsWith("Oktyabrskaya 14") })
        tap(Translations.translate(TabTitle.Routs))
        awaitUntil { koin.get<Navigator>().backStack.last() == ScToPupReadyRoutesScreen(21L, "Oktyabrskaya 14", TaskType.FROM_WAREHOUSE, false) }
        assertEquals(1, ShadowLog.getLogsForTag("WBA2").count { it.msg.contains("w2p_departure_card_view") })

        awaitUntil { "Kolomna 22 3100.0" in shownTexts(window) }
        tap(Translations.translate(ActionType2.AddToBasket))
        tap(Translations.translate(FavoriteRoutesTexts.Basket) + " 1")
        tap(Translations.translate(BasketTexts.GetToWork))
        tap("A123BC77")
        tap(Translations.translate(VehicleMessage.Continue))
        tap(Translations.translate(VehicleMessage.WithoutTrailer))

        awaitUntil { koin.get<Navigator>().backStack.last() == ScToPupLoadingScreen && "Tares: 0 / 22" in shownTexts(window) }
        assertEquals(listOf("r-81", "7", null), tender.accepted().single().toList())
    }
}
