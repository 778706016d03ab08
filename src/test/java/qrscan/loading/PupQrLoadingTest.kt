package qrscan.loading

import app.common.state.LoadStateSuccess
import app.common.state.StateCache
import app.launchmode.Navigator
import app.request3.RequestType
import app.navigation3.PupToScLoadingQrScanScreen
import app.navigation3.PupToScLoadingScanScreen
import app.scan2.ScannerViewModel
import app.scan3.Raw
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import server.WarehouseEndpoints

/**
 * The PUP-to-SC loading starts with the pick-up point's QR: the QR scanner's view model (from the
 * program's Koin container) has each scanned code checked at the client gateway (the stand-in) for
 * its office; a valid code opens the box scan of the loading, any other leaves the scanner open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupQrLoadingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private fun scanAtOffice(officeId: Long, code: String) = runBlocking {
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        koin.get<PupToScLoadingQrScanViewModel> { parametersOf(PupToScLoadingQrScanScreen(4, 9L, officeId)) }.also { it.refresh() }
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > subscribed }
        ScannerViewModel.scanResults.emit(Raw(code))
        awaitUntil { WarehouseEndpoints.last().pupQrChecks().isNotEmpty() }
    }

    @Test
    fun theValidPupQrOpensTheBoxScanOfTheLoading() {
        val code = WarehouseEndpoints.last().pupLoadingQr(77)
        scanAtOffice(77, code)

        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == PupToScLoadingScanScreen(4, 9L, 77L) }
        assertEquals(listOf("77:$code"), WarehouseEndpoints.last().pupQrChecks())
    }

    @Test
    fun aQrOfAnotherPointLeavesTheScannerOpen() {
        WarehouseEndpoints.last().pupLoadingQr(77)
        val other = WarehouseEndpoints.last().pupLoadingQr(78)
        scanAtOffice(77, other)

        awaitUntil { StateCache.observe(RequestType.REQUEST_CHECK_PUP_TO_SC).value == LoadStateSuccess }
        assertNotEquals(PupToScLoadingScanScreen(4, 9L, 77L), koin.get<Navigator>().backStack.lastOrNull())
    }
}
