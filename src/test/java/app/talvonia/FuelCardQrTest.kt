package app.talvonia

import app.navigation3.TalvoNiaScreen
import app.zentador.ProviderAvailability
import app.zentador.ZentaDorEntry
import app.zentador.ZentaDorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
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
import server.VehicleAndCourierEndpoints

/**
 * The fuel card's screen (TalvoNiaScreen): the card's QR code is asked of the fuel-card service
 * stand-in through the program's HTTP client and shown with the time it is valid; once that ran
 * out the driver asks for a new one. The view model comes from the program's Koin container
 * (DependencyFactory2 kind 20).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FuelCardQrTest {
    @get:Rule
    val program = ProgramRule()

    private fun card(id: Long) = ZentaDorEntry(id, ZentaDorType.ROSNEFT, false, 950.5, "2026-01-01T00:00:00Z", ProviderAvailability.AVAILABLE)

    private fun open(id: Long, gasStationId: String? = null): TalvoNiaViewModel =
        GlobalContext.get().get<TalvoNiaViewModel> { parametersOf(TalvoNiaScreen(card(id), gasStationId)) }.also { it.refresh() }

    @Test
    fun theCardsCodeIsShownWithTheTimeItIsValidAndShownAgainWhileValid() {
        VehicleAndCourierEndpoints.last().addFuelVehicle(2L, "B777OP99", 1250.5)
        VehicleAndCourierEndpoints.last().addFuelCard(2L, 502L, 3, 950.5)

        val screen = open(502L, "station-7")
        awaitUntil { screen.state.value.qrBase64 != null && screen.state.value.waitTime != null }
        val codes = VehicleAndCourierEndpoints.last().fuelQrs(502L)
        assertEquals(1, codes.size)
        assertEquals(codes[0], screen.state.value.qrBase64)
        assertEquals(ZentaDorType.ROSNEFT, screen.state.value.type)
        assertFalse(screen.state.value.progressQr)
        assertFalse(screen.state.value.isButtonEnable)
        // Five minutes of validity, counted down from the moment the code came (05:00 until a second has passed).
        assertTrue(screen.state.value.waitTime!!.take(4) in listOf("05:0", "04:5"))

        // The card's screen opened again while the code is valid shows it without a new request.
        val again = open(502L)
        awaitUntil { again.state.value.qrBase64 != null }
        assertEquals(codes[0], again.state.value.qrBase64)
        assertEquals(1, VehicleAndCourierEndpoints.last().fuelQrs(502L).size)
    }

    @Test
    fun aCodeThatRanOutLetsTheDriverAskForANewOne() {
        VehicleAndCourierEndpoints.last().addFuelVehicle(2L, "B777OP99", 1250.5)
        VehicleAndCourierEndpoints.last().addFuelCard(2L, 501L, 1, 300.0)
        VehicleAndCourierEndpoints.last().setFuelQrLifetime(1)

        val screen = open(501L)
        awaitUntil { screen.state.value.isButtonEnable }
        assertEquals("00:00", screen.state.value.waitTime)

        screen.sendEvent(RefreshClicked)
        awaitUntil { VehicleAndCourierEndpoints.last().fuelQrs(501L).size == 2 && screen.state.value.qrBase64 == VehicleAndCourierEndpoints.last().fuelQrs(501L)[1] }
    }

    @Test
    fun aCardTheServiceDoesNotKnowShowsTheErrorAndNoCode() {
        val screen = open(999L)
        awaitUntil { screen.state.value.qrErrorMessage != null }
        assertEquals("card not found", screen.state.value.qrErrorMessage)
        assertNull(screen.state.value.qrBase64)
        assertFalse(screen.state.value.progressQr)
        assertFalse(screen.state.value.isButtonEnable)
    }
}
