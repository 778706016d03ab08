/*
 * Each test first writes a violation into the shared SpeedingStates.current holder and then
 * resolves the view model from Koin with that violation's screen, so the view model starts from
 * that data. Events go in through sendEvent, and each result is awaited by polling state with
 * awaitUntil. The comment test sends twice against the test backend: first with no violation
 * registered, then after DisputesEndpoints gets the trip and the violation. It checks both what
 * the backend stored and the view model's state.
 */
package app.comments

import android.os.Looper
import app.model.DisputableDetailSituationSpeedingDomain
import app.navigation3.DisputableDetailSituationSpeedingScreen
import app.state.SpeedingStates
import app.violation2.CommentStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.DisputesEndpoints

/**
 * A speeding violation's screen (the view model the program's Koin modules make for its route): a
 * comment the FMS rejects stays to be sent again, a comment is cut to 900 characters, and the time
 * to comment runs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DisputableDetailSituationSpeedingTest {
    @get:Rule
    val program = ProgramRule()

    /**
     * Only violationId and disputeTimerSeconds change between tests; every other field of the
     * domain object is fixed. The holder is written before the view model is resolved so that it
     * already holds this violation when the view model starts.
     */
    private fun screenOf(violationId: Int, disputeTimerSeconds: Int): DisputableDetailSituationSpeedingViewModel {
        SpeedingStates.current.value = DisputableDetailSituationSpeedingDomain(
            violationId, disputeTimerSeconds, "2026-12-14T10:00:00Z", "Route M-11, km 112", 70, 92, 60, "101", 1010,
            null, null, "Podolsk - Tver", null, listOf("Ivanov I. I."), null, emptyList(), CommentStatus.DRIVER_COMMENT_AWAITING,
        )
        return GlobalContext.get().get<DisputableDetailSituationSpeedingViewModel> { parametersOf(DisputableDetailSituationSpeedingScreen(violationId.toString())) }
    }

    @Test
    fun aRejectedCommentStaysToBeSentAgain() {
        val screen = screenOf(55, 3600)
        awaitUntil { screen.state.value.details != null }
        // 950 characters go in and the state keeps 900, so the limit cuts the text to length
        // rather than refusing the input.
        screen.sendEvent(OnCommentChanged("a".repeat(950)))
        awaitUntil { screen.state.value.comment.isNotEmpty() }
        assertEquals(900, screen.state.value.comment.length)

        // The FMS does not know the violation yet: it answers 404.
        screen.sendEvent(SendComment)
        // The request path alone is not enough: the wait also needs isSending to be false, so the
        // status checked next is the one left after the failed send has finished.
        awaitUntil { "/fms-bff/api/v1/mobile/violations/55/dispute" in program.backend.requests && !screen.state.value.isSending }
        assertEquals(CommentStatus.DRIVER_COMMENT_AWAITING, screen.state.value.violationStatus)
        assertEquals(900, screen.state.value.comment.length)

        // Registering trip 101 and violation 55 on the latest DisputesEndpoints is what lets the
        // second send succeed.
        val fms = DisputesEndpoints.last()
        fms.addTrip(101, 1, 1, 3600, "AWAITING_DRIVER_COMMENT")
        fms.addViolation(101, 55, "SPEED", "DRIVER_COMMENT_AWAITING", 92, 60, "0:01:10", "Ivanov I. I.", 3600)
        screen.sendEvent(SendComment)
        awaitUntil { screen.state.value.violationStatus == CommentStatus.DRIVER_COMMENT_RECEIVED }
        // The backend stores the 900-character text, not the 950 characters typed.
        assertEquals("a".repeat(900), fms.disputes()[55])
        assertEquals("a".repeat(900), screen.state.value.details!!.lastComment)
    }

    @Test
    fun theTimeToCommentRunsOut() {
        val screen = screenOf(56, 4)
        awaitUntil { screen.state.value.remainingSeconds == 4 }
        assertEquals(Severity.CRITICAL, screen.state.value.getSeverity())
        // With 4 seconds left the severity is CRITICAL. Idling the main looper for 4 seconds runs
        // the countdown's delayed work down to 0, which gives EXPIRED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        awaitUntil { screen.state.value.remainingSeconds == 0 }
        assertTrue(screen.state.value.getSeverity() == Severity.EXPIRED)
    }
}
