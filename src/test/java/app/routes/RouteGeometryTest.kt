/*
 * Seeds route car 42 at the latest PlatformEndpoints with three line points and three office rows,
 * asks the Koin SyncCoordinator for it through fetchAfterDelay, and casts the answer down to
 * RouteData. The second test asks for car 43, which nothing seeded, and expects a Failure back.
 */
package app.routes

import app.cart.model.RouteData
import app.cart.model.RoutesOffice
import app.model3.Failure
import app.model3.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import server.PlatformEndpoints

/**
 * The route of a route car, asked through the program's Koin singleton SyncCoordinator from the
 * route gateway stand-in: the route's line and the offices along it, the WBO offices apart from
 * the WBW warehouses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class RouteGeometryTest {
    @get:Rule
    val program = ProgramRule()

    private fun coordinator() = GlobalContext.get().get<SyncCoordinator>()

    @Test
    fun theRouteLineAndItsOfficesArrive() = runBlocking {
        // Points go in longitude first. In each office row the fifth field is the order number and
        // the last two are longitude and latitude.
        PlatformEndpoints.last().planRouteCar(
            "42",
            listOf(doubleArrayOf(37.61, 55.75), doubleArrayOf(37.7, 55.8), doubleArrayOf(37.9, 55.9)),
            listOf(
                arrayOf("501", "ПВЗ Тверская", "OFFICE_TYPE_WBO", "Тверская, 1", "1", "37.7", "55.8"),
                arrayOf("9", "Склад Подольск", "OFFICE_TYPE_WBW", "Подольск", "2", "37.9", "55.9"),
                arrayOf("77", "Партнёр", "OFFICE_TYPE_PARTNER", "Химки", "3", "37.4", "55.9"),
            ),
        )

        val route = (coordinator().fetchAfterDelay(42) as SuccessResult).value as RouteData

        // The line keeps the seeded order and the longitude-first pairs.
        assertEquals(listOf(listOf(37.61, 55.75), listOf(37.7, 55.8), listOf(37.9, 55.9)), route.lines)
        val office = (route.offices as List<*>).single() as RoutesOffice
        // Traced: "501" comes back as 501L and "1" as 1, and the row's 37.7 and 55.8 become lng
        // and lat.
        assertEquals(listOf(55.8, 37.7, 501L, "ПВЗ Тверская", 1), listOf(office.lat, office.lng, office.officeId, office.officeName, office.orderNumber))
        // Only the WBW row lands here, and single() above allows only one office, so the partner
        // row 77 is in neither list.
        assertEquals(listOf(9L), (route.warehouses as List<*>).map { (it as RoutesOffice).officeId })
    }

    @Test
    fun anUnknownRouteCarGivesTheServersMessage() = runBlocking {
        val answer = coordinator().fetchAfterDelay(43) as Failure

        assertEquals(404, answer.code)
        assertEquals("route car not found", answer.message)
    }
}
