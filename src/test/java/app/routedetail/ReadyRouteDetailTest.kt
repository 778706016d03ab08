package app.routedetail

import app.cart.model.TaskType
import app.courier.model.CurrentTask
import app.details.SelectedRouteHolder
import app.favorites.FavoriteRoutesTexts
import app.label.ReserveTexts
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.SuccessResult
import app.navigation3.ReadyRouteDetailScreen
import app.navigation3.ScToPupReadyRoutesScreen
import app.request2.SyncRepository
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.EntryStore
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * A ready route's details: a route tapped in the SC-to-PUP ready routes opens ReadyRouteDetailScreen
 * in the navigation host with the route and its offices; from there the route goes into the basket
 * (the driver's task on the tender stand-in) and into the favourites, and Back returns to the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReadyRouteDetailTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @After
    fun forgetTheRoute() {
        SelectedRouteHolder.route = null
    }

    @Test
    fun aTappedReadyRouteShowsItsDetailsAndGoesIntoTheBasketAndTheFavourites() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Sadovaya 3", 54.2, 37.6)
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        val list = ScToPupReadyRoutesScreen(12L, "Lenina 5", TaskType.FROM_WAREHOUSE, false)
        navigator.navigate(list)
        awaitUntil { "Tula 1 40 5400.0" in shownTexts(window) }

        click(window, "Tula 1 40 5400.0")

        awaitUntil { navigator.backStack.last() == ReadyRouteDetailScreen(TaskType.FROM_WAREHOUSE, false) }
        awaitUntil { "Sadovaya 3" in shownTexts(window) && "Tula 1" in shownTexts(window) }

        click(window, Translations.translate(FavoriteRoutesTexts.AddToBasket))
        awaitUntil { Translations.translate(FavoriteRoutesTexts.RemoveFromBasket) in shownTexts(window) }
        // The server holds the route's office as the task's target.
        val held = (io { koin.get<SyncRepository>().fetchRemote() } as SuccessResult).value as CurrentTask
        assertEquals(listOf(32L), held.offices.map { it.officeId })

        click(window, "☆")
        awaitUntil { "★" in shownTexts(window) }
        assertEquals(listOf("r-31"), io { koin.get<EntryStore>().loadEntries() }.map { it.routeId })

        click(window, Translations.translate(ReserveTexts.Back))
        awaitUntil { navigator.backStack.last() == list }
    }
}
