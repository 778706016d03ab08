/*
 * Checks two loads of the start's sync against the test server's TaskEndpoints, with the program's
 * Koin container under Robolectric. Each test seeds the endpoints, then calls
 * SyncRepository.fetchTaskState and fetchTransportRequest directly inside runBlocking, with no
 * screen started.
 */
package app.delivery.util

import app.api.ApiCallContext
import app.cart.model.TaskType
import app.courier.model.TaskStatus
import app.fetch.FetchConfig
import app.request2.SyncRepository
import app.transport2.RequestType
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import server.TaskEndpoints

/**
 * The loads the start's sync makes for the open waybill: the current task's state and the
 * waybill's transport request, through the program's HTTP client against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TaskLoadsTest {
    @get:Rule
    val program = ProgramRule()

    /**
     * FetchConfig gets the program's ApiCallContext from Koin; its other two arguments are lazies
     * that yield null.
     */
    private fun fetchConfig() = FetchConfig(GlobalContext.get().get<ApiCallContext>(), lazy { null }, lazy { null })

    @Test
    fun theSyncReadsTheHeldTaskAndTheWaybillsTransportRequest() = runBlocking {
        TaskEndpoints.last().assignTask("TO-3", 1, Instant.now())
        // Request 900 is filed under waybill 51, the id fetched below, so 7 and the address come
        // back as srcOfficeId and srcOfficeAddress.
        TaskEndpoints.last().addTransportRequest(51, 900, 11, "Distillation", "Supplier", 7, "Depot street 1")
        val koin = GlobalContext.get()

        val state = koin.get<SyncRepository>().fetchTaskState(koin.get())!!
        val request = fetchTransportRequest(51, fetchConfig())!!

        assertEquals(TaskStatus.ACCEPTED, state.status)
        assertEquals(TaskType.TO_WAREHOUSE, state.taskType)
        assertEquals(RequestType.DISTILLATION, request.requestType)
        assertEquals(900, request.transportRequestId)
        assertEquals(7L, request.srcOfficeId)
        assertEquals("Depot street 1", request.srcOfficeAddress)
    }

    @Test
    fun aWaybillWithoutTransportRequestHasNoneAndNoTaskGivesNoState() = runBlocking {
        // Waybill 52 has no request and this test assigns no task, so both loads give null instead
        // of throwing.
        assertNull(fetchTransportRequest(52, fetchConfig()))
        assertNull(GlobalContext.get().get<SyncRepository>().fetchTaskState(GlobalContext.get().get()))
    }
}
