/*
 * Tests here put a task, and often a gate reserve, into the task endpoints, start the program,
 * then send the screen's flow step through the navigator's handleEffect or push its route with
 * navigate. Each then polls the shown texts with awaitUntil until the expected translated label,
 * time or count appears, and clicks buttons by their translated text. Some tests fetch the task
 * through the sync repository and submit it to the remote data source first, for screens that read
 * the stored task. Most tests end with the Auth effect, and each waits until the screen's texts
 * are gone, so its timers and waits end before the program stops.
 */
package app.screens2

import app.brivodex.routes.ReserveGateProblemScreen
import app.brivodex.routes.ReserveRequestScreen
import app.label.GateMessages
import app.brivodex.routes.ReserveScreen
import app.courier.model.CurrentTask
import app.label.ReserveTexts
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.label.ActionType2
import app.label.LoadingEvent
import app.launchmode.Navigator
import app.locale2.Translations
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import strings.TaskDialogStrings

/**
 * The navigation host shows the gate reservation screens the flow steps open: the reserve step of
 * a driver whose task is RESERVED shows the reservation's time, Reject the task opens its sheet;
 * the request step shows the time left to take the reservation, and Route the task's route sheet;
 * the gate problem step shows the busy gate, and its rules button the gate reserve rules; the
 * loading and unloading reservations show their ticket, and Cancel the reservation asks first;
 * the SC-to-SC unloading queue shows the place, and once the gate is reserved Start opens the unloading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReserveHostTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter, not a stored value: Koin is asked again on each use, so it always returns the
     * navigator of the program the rule has started for the current test.
     */
    private val navigator get() = GlobalContext.get().get<Navigator>()

    @Test
    fun theReserveStepShowsTheReservationAndItsRejectSheet() {
        TaskEndpoints.last().assignTask("SC-21")
        TaskEndpoints.last().setReserve("reserved", "G-2")
        val window = startProgram()
        // The flow step carries the same duration as the route it should open, and the next wait
        // checks that the back stack's top is that route with the equal value.
        navigator.handleEffect(app.welnovan.ReserveScreen(90_000L))
        awaitUntil { navigator.backStack.lastOrNull() == ReserveScreen(90_000L) }
        awaitUntil { Translations.translate(LoadingEvent.ReserveTime) in shownTexts(window) }
        // The pattern accepts 01:20 to 01:39. Read as milliseconds, 90 000 is 01:30, so the check
        // still matches after the countdown has moved a few seconds in either direction.
        awaitUntil { shownTexts(window).any { it.matches(Regex("01:[2-3][0-9]")) } }

        click(window, Translations.translate(ActionType2.RejectTask))
        awaitUntil { Translations.translate(TaskDialogStrings.CancelTaskConfirmTitle) in shownTexts(window) }
        // The sheet's Write to support opens the support tickets.
        click(window, Translations.translate(ReserveTexts.WriteToSupport))
        // Reaching the support tickets route shows that the sheet's button navigates away from the
        // reserve screen rather than only closing the sheet.
        awaitUntil { navigator.backStack.lastOrNull() == app.navigation3.SupportTicketsScreen.INSTANCE }
    }

    @Test
    fun theRequestStepShowsTheTimeLeftAndTheRouteSheet() {
        TaskEndpoints.last().assignTask("SC-22")
        TaskEndpoints.last().setReserve("reserve_request", "G-1")
        // The task as the session sync stores it, which the route sheet reads.
        val task = io { (GlobalContext.get().get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        // Submitting before startProgram puts the task in place before any screen first reads it.
        io { GlobalContext.get().get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        navigator.handleEffect(app.welnovan.ReserveRequestScreen(120_000L))
        awaitUntil { navigator.backStack.lastOrNull() == ReserveRequestScreen(120_000L) }
        awaitUntil { Translations.translate(ReserveTexts.RequestTitle) in shownTexts(window) }
        // Only 02:00 or 01:40 to 01:59 match. For 120 000 taken as milliseconds (02:00), this
        // allows up to twenty seconds of countdown.
        awaitUntil { shownTexts(window).any { it.matches(Regex("01:[45][0-9]|02:00")) } }

        click(window, Translations.translate(ReserveTexts.Route))
        // The shipment id comes from the task fetched above, so the sheet's text can only match if
        // it reads that same stored task.
        awaitUntil { task.shipmentId.toString() in shownTexts(window) }
    }

    @Test
    fun theGateProblemStepShowsTheBusyGateAndItsRules() {
        TaskEndpoints.last().assignTask("SC-23")
        TaskEndpoints.last().setReserve("gate_problem", "G-4")
        val window = startProgram()
        navigator.handleEffect(app.welnovan.ReserveGateProblemScreenObject.INSTANCE)
        // The flow object sent here and the route checked are different types: the effect is
        // turned into the gate problem route by the navigation.
        awaitUntil { navigator.backStack.lastOrNull() == ReserveGateProblemScreen.INSTANCE }
        awaitUntil { Translations.translate(GateMessages.GateUnavailableTitle) in shownTexts(window) }

        click(window, Translations.translate(ReserveTexts.GateReserveRules))
        // The problem title going away shows that the rules view now covers the gate problem
        // content.
        awaitUntil { Translations.translate(GateMessages.GateUnavailableTitle) !in shownTexts(window) }
        // The rules label is still shown after the click, so the view that opened carries the same
        // text as the button.
        assertTrue(Translations.translate(ReserveTexts.GateReserveRules) in shownTexts(window))
        // Leaving the screen ends its wait for the gate's status.
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.GateReserveRules) !in shownTexts(window) }
    }

    @Test
    fun theReserveOpenedOverAnotherScreenStaysOpenUntilBack() {
        val window = startProgram()
        // navigate pushes the route directly over the log-in screen, with no flow step, to check
        // that the screen does not close itself on its first start.
        navigator.navigate(ReserveScreen(90_000L))
        // The time left is shown once its first start ran (onStart, after onCreate): still open.
        awaitUntil { shownTexts(window).any { it.matches(Regex("01:[2-3][0-9]")) } }
        // Checked right after the time appears: by then onStart has run, and the route is still on
        // top.
        assertEquals(ReserveScreen(90_000L), navigator.backStack.last())
        // Back leaves it for the log-in under it.
        navigator.popBackStack()
        // Popping leaves the log-in route, the one the program started on, as the top.
        awaitUntil { navigator.backStack.last() == app.navigation3.AuthScreen }
        awaitUntil { Translations.translate(LoadingEvent.ReserveTime) !in shownTexts(window) }
    }

    /** Opens a reservation by its flow [step]; its [title] is shown, Cancel the reservation asks. */
    private fun showsTheReservation(step: app.welnovan.FlowStep, title: String) {
        val window = startProgram()
        navigator.handleEffect(step)
        // startsWith is used because the title line may carry more text after the label, such as
        // the task name for the loading reservation.
        awaitUntil { shownTexts(window).any { it.startsWith(title) } }
        click(window, Translations.translate(ReserveTexts.CancelReserve))
        awaitUntil { Translations.translate(ReserveTexts.CancelReserveConfirm) in shownTexts(window) }
        // Leaving the screen ends its timers.
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.Start) !in shownTexts(window) }
    }

    @Test
    fun theLoadingAndUnloadingReservationsShowTheirTicket() {
        TaskEndpoints.last().assignTask("SC-PUP-7")
        TaskEndpoints.last().setReserve("reserved", "G-5")
        // Fetched and submitted once, before all four reservations, which share this stored task.
        val task = io { (GlobalContext.get().get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { GlobalContext.get().get<RemoteDataSource>().submitItem(task) }
        // Only the loading reservation's title is expected with the task's name appended; the
        // three unloading ones are matched on the Unloading label alone.
        showsTheReservation(app.welnovan.ScToPupLoadingReserve(600_000L), Translations.translate(ActionType2.Loading) + " SC-PUP-7")
        showsTheReservation(app.welnovan.ScToPupToScUnloadingReserve(600_000L), Translations.translate(ActionType2.Unloading))
        showsTheReservation(app.welnovan.PupToScUnloadingReserve(600_000L), Translations.translate(ActionType2.Unloading))
        showsTheReservation(app.welnovan.ScToScUnloadingReserve(600_000L, 7L), Translations.translate(ActionType2.Unloading))
    }

    @Test
    fun theScToScLoadingReservationShowsTheTaskAndAsksBeforeTheRejection() {
        TaskEndpoints.last().assignTask("SC-SC-8")
        // The status is written in upper case here, unlike the lower-case reserved of the other
        // tests.
        TaskEndpoints.last().setReserve("RESERVED", "G-1")
        val task = io { (GlobalContext.get().get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { GlobalContext.get().get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        navigator.handleEffect(app.welnovan.ScToScLoadingReserve(600_000L))
        awaitUntil { Translations.translate(ActionType2.Loading) + " SC-SC-8" in shownTexts(window) }
        click(window, Translations.translate(ActionType2.RejectTask))
        awaitUntil { Translations.translate(TaskDialogStrings.CancelTaskConfirmTitle) in shownTexts(window) }
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        // The confirmation title going away shows that leaving the screen also closes its open
        // sheet.
        awaitUntil { Translations.translate(TaskDialogStrings.CancelTaskConfirmTitle) !in shownTexts(window) }
    }

    /** The SC-to-SC unloading queue of a task whose reserve is [status] at [place]: the window. */
    private fun showsTheUnloadingQueue(status: String, place: Int): android.view.View {
        TaskEndpoints.last().assignTask("SC-24")
        TaskEndpoints.last().setReserve(status, "G-5", place)
        val window = startProgram()
        navigator.handleEffect(app.welnovan.ScToScUnloadingBrivoDex(7L))
        awaitUntil { Translations.translate(ReserveTexts.Queue) in shownTexts(window) }
        return window
    }

    @Test
    fun theUnloadingQueueShowsThePlace() {
        // A queue status with place 3 must show the place text filled with 3.
        val window = showsTheUnloadingQueue("queue", 3)
        awaitUntil { Translations.translateWithArgs(ReserveTexts.QueuePlace, "3") in shownTexts(window) }
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.Queue) !in shownTexts(window) }
    }

    @Test
    fun theUnloadingQueueWithAReservedGateStartsTheUnloading() {
        // With a reserved status and place 0, the queue screen shows Start instead of a place.
        val window = showsTheUnloadingQueue("reserved", 0)
        awaitUntil { Translations.translate(ReserveTexts.Start) in shownTexts(window) }
        click(window, Translations.translate(ReserveTexts.Start))
        awaitUntil { navigator.backStack.lastOrNull() == app.navigation3.ScToScUnloadingScreen }
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        // Waiting for the log-in route makes sure the unloading screen opened by Start is left
        // before the test ends.
        awaitUntil { navigator.backStack.last() == app.navigation3.AuthScreen }
    }

    @Test
    fun theLoadingQueueShowsThePlaceAndAsksBeforeLeaving() {
        TaskEndpoints.last().assignTask("SC-SC-25", 2, java.time.Instant.now())
        TaskEndpoints.last().setReserve("queue", "", 4)
        val window = startProgram()
        navigator.handleEffect(app.welnovan.ScToScLoadingBrivoDexObject.INSTANCE)
        awaitUntil { Translations.translateWithArgs(ReserveTexts.QueuePlace, "4") in shownTexts(window) }
        click(window, Translations.translate(ReserveTexts.LeaveQueue))
        // The confirmation is the Leave queue label with a question mark appended, which is how it
        // is told apart from the button itself.
        awaitUntil { Translations.translate(ReserveTexts.LeaveQueue) + "?" in shownTexts(window) }
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.Queue) !in shownTexts(window) }
    }

    @Test
    fun theUnloadingQueueAfterThePickUpPointsShowsTheGateAndAsksBeforeCancelling() {
        TaskEndpoints.last().assignTask("SC-PUP-SC-26")
        // The last argument of the target is the gate that the queue screen below is expected to
        // show.
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-9")
        val task = io { (GlobalContext.get().get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { GlobalContext.get().get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        navigator.handleEffect(app.welnovan.ScToPupToScUnloadingBrivoDex.INSTANCE)
        // Both conditions must hold at once, so the gate's text has to be shown on the queue
        // screen itself.
        awaitUntil { Translations.translate(ReserveTexts.Queue) in shownTexts(window) && "G-9" in shownTexts(window) }
        click(window, Translations.translate(ReserveTexts.CancelReserve))
        awaitUntil { Translations.translate(ReserveTexts.CancelReserveConfirm) in shownTexts(window) }
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.Queue) !in shownTexts(window) }
    }

    @Test
    fun theScToScLoadingShowsTheTaskAndTheGatesQr() {
        TaskEndpoints.last().assignTask("SC-SC-27")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "SC Kazan", 55.8, 49.1, 3, 100.0, "G-1")
        val task = io { (GlobalContext.get().get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { GlobalContext.get().get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        navigator.handleEffect(app.welnovan.ScToScLoadingObject.INSTANCE)
        // The expected count is 0 of 3: nothing has been scanned yet, and the 3 matches the count
        // passed with the target above.
        awaitUntil { Translations.translateWithArgs(ReserveTexts.Tares, "0 / 3") in shownTexts(window) }
        click(window, Translations.translate(ReserveTexts.ShowQr))
        awaitUntil { Translations.translate(ReserveTexts.QrShown) in shownTexts(window) }
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.QrShown) !in shownTexts(window) }
    }

    @Test
    fun theScToScLoadingOpenedOverAnotherScreenStaysOpenUntilBack() {
        TaskEndpoints.last().assignTask("SC-SC-30")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "SC Kazan", 55.8, 49.1, 3, 100.0, "G-1")
        val task = io { (GlobalContext.get().get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { GlobalContext.get().get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        // Pushed directly, as for the reserve screen above, to check that the loading screen does
        // not close itself once its first start has run.
        navigator.navigate(app.navigation3.ScToScLoadingScreen.INSTANCE)
        // The boxes are counted once its first start ran (onStart, after onCreate): still open.
        awaitUntil { Translations.translateWithArgs(ReserveTexts.Tares, "0 / 3") in shownTexts(window) }
        assertEquals(app.navigation3.ScToScLoadingScreen.INSTANCE, navigator.backStack.last())
        navigator.popBackStack()
        awaitUntil { navigator.backStack.last() == app.navigation3.AuthScreen }
    }

    @Test
    fun theScToPupLoadingQueueShowsThePlace() {
        TaskEndpoints.last().assignTask("SC-PUP-28")
        TaskEndpoints.last().setReserve("queue", "", 5)
        val window = startProgram()
        navigator.handleEffect(app.welnovan.ScToPupLoadingBrivoDex.INSTANCE)
        awaitUntil { Translations.translateWithArgs(ReserveTexts.QueuePlace, "5") in shownTexts(window) }
        // Checked only once the place is shown, so the Leave queue button is present on the same
        // queue screen.
        assertTrue(Translations.translate(ReserveTexts.LeaveQueue) in shownTexts(window))
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.Queue) !in shownTexts(window) }
    }

    @Test
    fun thePupToScUnloadingQueueShowsThePlaceAndAsksBeforeCancelling() {
        TaskEndpoints.last().assignTask("PUP-SC-29")
        TaskEndpoints.last().setReserve("queue", "", 2)
        val window = startProgram()
        // Unlike the SC-to-SC loading queue, this queue offers Cancel the reservation, which asks
        // for confirmation before anything is cancelled.
        navigator.handleEffect(app.welnovan.PupToScUnloadingBrivoDex.INSTANCE)
        awaitUntil { Translations.translateWithArgs(ReserveTexts.QueuePlace, "2") in shownTexts(window) }
        click(window, Translations.translate(ReserveTexts.CancelReserve))
        awaitUntil { Translations.translate(ReserveTexts.CancelReserveConfirm) in shownTexts(window) }
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.Queue) !in shownTexts(window) }
    }
}
