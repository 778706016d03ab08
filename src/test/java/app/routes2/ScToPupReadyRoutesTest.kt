package app.routes2

import app.cart.model.TaskType
import app.courier.model.ReadyRoute
import app.details.SelectedRouteHolder
import app.domain.VehiclePassDomain
import app.domain.VehiclePassStatus
import app.launchmode.Navigator
import app.model.LatLng2
import app.navigation3.ReadyRouteDetailScreen
import app.navigation3.ScToPupReadyRoutesScreen
import app.pages.PageCache
import app.welnerex.InternalWelneRexScreen
import app.welnerex.PassStatus
import androidx.paging.PagingSource
import app.network.entities2.FullOffice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.TaskEndpoints
import app.courier.model.CurrentTask
import app.filter.gate.ChangeFilterGate
import app.filter.gate.FilterGate
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import org.junit.Assert.assertTrue
import app.label.ActionType2
import app.favorites.FavoriteRoutesTexts
import app.locale2.Translations
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram

/**
 * The SC-to-PUP ready routes of one office (the view model from the program's Koin container with
 * its route): its routes come a page at a time from the tender stand-in, a tapped route opens its
 * details and is kept as a favourite, a route added goes into the basket (the driver's task of this
 * type) and, tapped in the window, can be taken out and starred; the passes button's badge follows the stored vehicle passes and opens the passes screen
 * on the inactive tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupReadyRoutesTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @After
    fun forgetTheRoute() {
        SelectedRouteHolder.route = null
    }

    private fun screen(): ScToPupReadyRoutesViewModel = koin.get {
        parametersOf(ScToPupReadyRoutesScreen(12L, "Lenina 5", TaskType.FROM_WAREHOUSE, false))
    }

    private fun firstPage(source: PagingSource<Int, ReadyRoute>) =
        io { source.load(PagingSource.LoadParams.Refresh(null, 10, false)) }

    @Test
    fun theOfficesRoutesLoadAndATappedRouteOpensItsDetails() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6)
        tender.addReadyRoute(0, "r-32", "Kashira", "1 h", 5L, "5", 12, 2100.0, 12L, "Lenina 5", 55.7, 37.6, 33L, "Kashira", 54.8, 38.1)
        // Another office's route and a route to the warehouse are not this screen's.
        tender.addReadyRoute(0, "r-40", "Klin", "1 h", 4L, "4", 9, 900.0, 13L, "Mira 1", 56.3, 36.7, 34L, "Klin", 56.3, 36.7)
        tender.addReadyRoute(1, "r-41", "Back", "1 h", 4L, "4", 9, 900.0, 33L, "Kashira", 54.8, 38.1, 12L, "Lenina 5", 55.7, 37.6)
        val navigator = koin.get<Navigator>()
        val screen = screen()

        val page = firstPage(screen.routesSource(null)) as PagingSource.LoadResult.Page
        assertEquals(listOf("r-31", "r-32"), page.data.map { it.routeId })
        val route = page.data.first()
        assertEquals(40, route.totalBox)
        assertEquals(12L, route.warehouse.warehouseItemId)
        assertEquals(listOf(32L), route.offices.map { (it as FullOffice).officeId })
        assertEquals(listOf(55.7 to 37.6, 54.2 to 37.6), route.geometry.map { (it as LatLng2).let { p -> p.latitude to p.longitude } })
        assertEquals(null, page.nextKey)
        // A chosen gate filters the list: the routes of that gate only.
        screen.sendEvent(ChangeFilterGate(FilterGate("5", "5", 12)))
        awaitUntil { screen.state.value.gatesFilterState.selectedFilterGate?.gateId == "5" }
        val gate5 = firstPage(screen.routesSource(screen.state.value.gatesFilterState.selectedFilterGate?.gateId)) as PagingSource.LoadResult.Page
        assertEquals(listOf("r-32"), gate5.data.map { it.routeId })

        screen.sendEvent(OnClickRouteDetail(route, 0))
        awaitUntil { navigator.backStack.last() == ReadyRouteDetailScreen(TaskType.FROM_WAREHOUSE, false) }
        assertSame(route, SelectedRouteHolder.route)

        // A favourite is kept: the office's screen opened again marks it, until it is removed.
        screen.sendEvent(OnClickAddRouteToFavorites(route))
        awaitUntil { screen.state.value.favoriteRouteIds == listOf("r-31") }
        val again = screen()
        awaitUntil { again.state.value.favoriteRouteIds == listOf("r-31") }
        again.sendEvent(OnClickRemoveRouteFromFavorites(route))
        awaitUntil { again.state.value.favoriteRouteIds.isEmpty() }
    }

    private fun storeTheTaskOfType(type: Int) {
        val tender = TaskEndpoints.last()
        tender.assignTask("Tula 1", type, java.time.Instant.now())
        tender.addTaskTarget(12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6, 40, 5400.0, "4", "r-31")
        tender.addTaskTarget(12L, "Lenina 5", 55.7, 37.6, 35L, "Tula 2", 54.1, 37.5, 8, 700.0, "4", "r-31")
        io {
            val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
            koin.get<RemoteDataSource>().submitItem(task)
        }
    }

    @Test
    fun aRouteAddedGoesIntoTheBasketOfTheScreensTaskType() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6)
        val screen = screen()
        val route = (firstPage(screen.routesSource(null)) as PagingSource.LoadResult.Page).data.single()

        screen.sendEvent(OnClickAddRouteToBasket(route, 0))
        awaitUntil { screen.state.value.routesIdsInBasket == listOf("r-31") && screen.state.value.addRouteToBasketProgress == "" }
        assertEquals(1, screen.state.value.countTargetsInBasket)
        assertTrue(screen.state.value.showBasketButton)
        // The server holds the target: from the warehouse to the route's office.
        val held = (io { koin.get<SyncRepository>().fetchRemote() } as SuccessResult).value as CurrentTask
        assertEquals(listOf(32L), held.offices.map { it.officeId })
        assertEquals(12L, held.warehouse?.warehouseItemId)

        // A task to the warehouse stored: that task is not this screen's basket.
        storeTheTaskOfType(1)
        awaitUntil { screen.state.value.countTargetsInBasket == 0 }
        assertFalse(screen.state.value.showBasketButton)
        assertEquals(emptyList<String>(), screen.state.value.routesIdsInBasket)
    }

    @Test
    fun addToBasketOnARouteOfTheOpenedScreenPutsItInTheBasketAndItsOtherButtons() {
        TaskEndpoints.last().addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6)
        val window = startProgram()
        koin.get<Navigator>().navigate(ScToPupReadyRoutesScreen(12L, "Lenina 5", TaskType.FROM_WAREHOUSE, false))
        val add = Translations.translate(ActionType2.AddToBasket)
        awaitUntil { "Tula 1 40 5400.0" in shownTexts(window) && add in shownTexts(window) }

        click(window, add)
        // The route's office is the server's target now, and the route no longer offers the button.
        awaitUntil { add !in shownTexts(window) }
        val held = (io { koin.get<SyncRepository>().fetchRemote() } as SuccessResult).value as CurrentTask
        assertEquals(listOf(32L), held.offices.map { it.officeId })

        // Taken out again: the server's task holds no target, and the route offers Add again.
        click(window, Translations.translate(FavoriteRoutesTexts.RemoveFromBasket))
        awaitUntil { add in shownTexts(window) }
        assertEquals(emptyList<Long>(), ((io { koin.get<SyncRepository>().fetchRemote() } as SuccessResult).value as CurrentTask).offices.map { it.officeId })
        // The star keeps the route as a favourite, and forgets it again.
        click(window, "☆")
        awaitUntil { "★" in shownTexts(window) }
        click(window, "★")
        awaitUntil { "☆" in shownTexts(window) }
    }

    @Test
    fun anExpiredPassBadgesThePassesButtonWhichOpensTheInactivePasses() {
        val navigator = koin.get<Navigator>()
        val screen = screen()
        assertEquals(TaskType.FROM_WAREHOUSE, screen.state.value.taskType)
        assertFalse(screen.state.value.isWelneRexAvailable)

        io {
            koin.get<PageCache>().saveVehiclePasses(listOf(
                VehiclePassDomain(7, "Koledino", VehiclePassStatus.ACTIVE, "2026-01-01T12:00:00Z", "2026-12-31T12:00:00Z"),
                VehiclePassDomain(8, "Podolsk", VehiclePassStatus.EXPIRED, "2025-01-01T12:00:00Z", "2026-06-30T12:00:00Z"),
            ))
        }
        awaitUntil { screen.state.value.isWelneRexAvailable && screen.state.value.hasInactiveWelneRex }

        screen.sendEvent(OnClickWelneRex)
        awaitUntil { navigator.backStack.last() == InternalWelneRexScreen(PassStatus.INACTIVE) }
    }
}
