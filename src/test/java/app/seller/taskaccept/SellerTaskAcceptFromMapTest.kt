package app.seller.taskaccept

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.state.ErrorInfo
import app.common.state.StateCache
import app.coroutines7.SellerTaskAcceptTexts
import app.coroutines7.openSellerTaskTile
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.SellerTaskAcceptFromMapScreen
import app.ui7.click
import app.ui7.shownTexts
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import request.RequestType
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.SellerEndpoints
import server.PlatformEndpoints

/**
 * The seller task's points on the map: the seller task's header opens SellerTaskAcceptFromMapScreen,
 * which shows the shipment's seller points (the WB office is its warehouse) from the cargo-shipment
 * stand-in; a tapped point shows its number and address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SellerTaskAcceptFromMapTest {
    @get:Rule
    val program = ProgramRule()

    private val cargo get() = SellerEndpoints.last()
    private val navigator get() = GlobalContext.get().get<Navigator>()

    /**
     * The driver's seller task s-61 of route car 7701: a seller, the WB office it goes to, and a
     * point of no known kind; the task type selection's seller tile opens it.
     */
    private fun openSellerTask(): View {
        cargo.addShipment("s-61", "7701", "42 km", "611", arrayOf("p-1", "Seller Ivanov", "Lenina 5", "w-1"), arrayOf("p-2", "SC Tula", "Mira 8", "w-1"), arrayOf("p-3", "Unknown", "Tverskaya 1", "w-2"))
        cargo.placePoint("s-61", "p-1", "BOOK_TYPE_SELLER", 55.75, 37.61)
        cargo.placePoint("s-61", "p-2", "BOOK_TYPE_WB_OFFICE", 54.19, 37.62)
        return openSellerTaskTile("s-61", 3)
    }

    @Test
    fun theHeaderOpensTheSellerPointsOnTheMap() {
        PlatformEndpoints.last().planRouteCar("7701", listOf(doubleArrayOf(37.61, 55.75), doubleArrayOf(37.62, 54.19)), emptyList())
        val window = openSellerTask()
        val task = Translations.translate(SellerTaskAcceptTexts.Task) + " 7701"
        awaitUntil { task in shownTexts(window) }

        click(window, task)

        awaitUntil { navigator.backStack.last() == SellerTaskAcceptFromMapScreen("s-61", "611") }
        val point = Translations.translate(SellerTaskAcceptTexts.Point)
        awaitUntil { "$point 1" in shownTexts(window) }
        // The seller's point is on the map, the WB office as the warehouse; the point of no known
        // kind is not.
        assertEquals(true, "Mira 8" in shownTexts(window))
        assertFalse(shownTexts(window).any { it.startsWith("$point ") && it != "$point 1" })

        click(window, "$point 1")

        awaitUntil { "1. Lenina 5" in shownTexts(window) }
    }

    @Test
    fun theMapsSubmitWaitsForTheRouteGeometry() {
        openSellerTask()
        awaitUntil { app.shared.AppFlows.shipment.value?.id == "s-61" }
        val map = GlobalContext.get().get<SellerTaskAcceptFromMapViewModel> { parametersOf(SellerTaskAcceptFromMapScreen("s-61", "611")) }
        try {
            // The gateway has no geometry for route car 7701: the points show, submit stays off.
            map.refresh()
            awaitUntil { map.state.value.taskNumber.value == "7701" && StateCache.getState(RequestType.REQUEST_GET_GEOMETRY) is ErrorInfo }
            assertFalse(map.state.value.isSubmitEnabled.value)

            // Once it is planned, the next start loads it and submit is on.
            PlatformEndpoints.last().planRouteCar("7701", listOf(doubleArrayOf(37.61, 55.75), doubleArrayOf(37.62, 54.19)), emptyList())
            map.refresh()
            awaitUntil { map.state.value.isSubmitEnabled.value }
            assertEquals(true, map.state.value.isSubmitEnabled.value)
        } finally {
            map.viewModelScope.cancel()
        }
    }
}
