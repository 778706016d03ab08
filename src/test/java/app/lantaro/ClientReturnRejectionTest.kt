package app.lantaro

import app.courier.data.storeCourierTask
import app.caldarel.ClientLantaRoScreen
import app.cart.model.PackageCheckResult
import app.cart.model.TaskStatus as ActionStatus
import app.courier.data.LoadAction
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.repository.StoreRepository
import app.returns2.OnChangeReason
import confirm.ConfirmPressed
import confirm.ConfirmSheetData
import app.core.coroutines.BaseViewModel
import app.ui.effect.ShowBottomSheet
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reasons.ActionKind
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import returns.SubmitRequest
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.VehicleAndCourierEndpoints

/**
 * The courier rejects returns of a client at the point: the reasons picked are sent with the
 * returns taken back, then the courier departs. The view model comes from the program's Koin
 * modules; the calls go through the program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ClientReturnRejectionTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Before
    fun courierTask() {
        // Both packages start as LOAD actions in DOING. A package that gets no reason is the one
        // later reported as taken back.
        storeCourierTask("S-7", RoutePointData(id = "RP-1", packages = listOf(
            RoutePackageData(packageId = "PK-1", action = LoadAction.LOAD, actionStatus = ActionStatus.DOING),
            RoutePackageData(packageId = "PK-2", action = LoadAction.LOAD, actionStatus = ActionStatus.DOING),
        )))
    }

    /**
     * The screen route carries the point id, so the view model works on RP-1's packages.
     */
    private fun open() = koin.get<ClientLantaRoViewModel> { parametersOf(ClientLantaRoScreen("RP-1")) }

    /**
     * If reading the tags takes longer than 200 ms, the read counts as no tags, and awaitUntil
     * simply polls again.
     */
    private fun tags() = runBlocking { withTimeoutOrNull(200) { koin.get<StoreRepository>().getTags() } }.orEmpty()

    @Test
    fun aRejectedReturnIsSentWithItsReasonAndTheRestAreTakenBack() {
        val vm = open()
        vm.sendEvent(OnChangeReason("PK-1", PackageCheckResult.MISMATCH))
        awaitUntil { tags().isNotEmpty() }
        vm.sendEvent(SubmitRequest)
        awaitUntil { VehicleAndCourierEndpoints.last().departures("S-7").isNotEmpty() }
        // The return result lists the point, then the rejected packages as id:reason, then the
        // kept ones. Here PK-1 carries the mismatch reason and PK-2 is kept.
        assertEquals(listOf("RP-1", "PK-1:RETURN_REJECT_REASON_MISMATCH", "PK-2"), VehicleAndCourierEndpoints.last().returnResults("S-7").single().toList())
        // single() shows that the courier departed RP-1 once, with the LOAD action.
        assertEquals(listOf("RP-1", "LOAD"), VehicleAndCourierEndpoints.last().departures("S-7").single().toList())
    }

    @Test
    fun rejectingEveryReturnWaitsForTheCouriersConfirmation() {
        val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
        // Collection starts on the Unconfined dispatcher before the view model is built, so a
        // sheet sent on the shared channel after open is not missed.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
        val vm = open()
        vm.sendEvent(OnChangeReason("PK-1", PackageCheckResult.MISMATCH))
        // The test waits on the tag count after each pick, so the second wait can pass only once
        // both reasons are saved.
        awaitUntil { tags().size == 1 }
        vm.sendEvent(OnChangeReason("PK-2", PackageCheckResult.BAD_PACKAGE))
        awaitUntil { tags().size == 2 }
        vm.sendEvent(SubmitRequest)
        // All of them rejected: the sheet asks first, nothing is sent yet.
        awaitUntil { sheets.any { it.id == "ConfirmReturnBS" } }
        collector.cancel()
        val sheet = sheets.first { it.id == "ConfirmReturnBS" }.viewState as ConfirmSheetData
        // The sheet gives each rejected package's kind in the order they were picked: the mismatch
        // appears as Defective and the bad package as ProductConditionNotPreserved.
        assertEquals(listOf(ActionKind.Defective, ActionKind.ProductConditionNotPreserved), sheet.items.map { it.subText })
        assertTrue(VehicleAndCourierEndpoints.last().returnResults("S-7").isEmpty())

        vm.sendEvent(ConfirmPressed)
        awaitUntil { VehicleAndCourierEndpoints.last().departures("S-7").isNotEmpty() }
        // The rejected packages are joined by a comma in one field, and the kept field is empty
        // because none is taken back.
        assertEquals(listOf("RP-1", "PK-1:RETURN_REJECT_REASON_MISMATCH,PK-2:RETURN_REJECT_REASON_BAD_PACKAGE", ""), VehicleAndCourierEndpoints.last().returnResults("S-7").single().toList())
    }
}
