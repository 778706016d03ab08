/*
 * Takes the disputable trip's detail view model from Koin with a route built from a string id,
 * refreshes it and checks the violations it builds from DisputesEndpoints: the type, the status
 * mapped from the server's status, and a countdown only when time is left. A click on a speeding
 * violation both navigates to its own route and puts the trip's details in SpeedingStates.current,
 * which the test then reads. The last test shows a failed load being retried on the same view
 * model.
 */
package app.violation

import app.disputes.situations.DisputeSubtitleType
import app.launchmode.Navigator
import app.navigation3.DisputableDetailSituationSpeedingScreen
import app.navigation3.DisputableSituationDetailScreen as DisputableSituationDetailRoute
import app.state.SpeedingStates
import org.junit.Assert.assertEquals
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
import server.DisputesEndpoints

/**
 * A disputable trip's details (the view model the program's Koin modules make for the trip's
 * route): its violation from the FMS stand-in with its status and time left, and a speeding
 * violation opening its own screen with the trip's details handed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DisputableSituationDetailTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * The route class has this view model's name, hence the import alias; the trip id goes in as a
     * string.
     */
    private fun detailOf(id: String): DisputableSituationDetailScreen =
        koin.get<DisputableSituationDetailScreen> { parametersOf(DisputableSituationDetailRoute(id)) }.also { it.refresh() }

    private val DisputableSituationDetailScreen.shown get() = state.value

    @Test
    fun theTripsViolationIsShownAndASpeedingOneOpensItsScreen() {
        val fms = DisputesEndpoints.last()
        fms.addTrip(101, 1, 1, 0, "AWAITING_DRIVER_COMMENT")
        // 29 * 3600 + 40 * 60 is 106800 seconds, that is 29 h 40 min left; "1:02:03" is the
        // violation's duration.
        fms.addViolation(101, 55, "SPEED", "DRIVER_COMMENT_AWAITING", 92, 60, "1:02:03", "Ivanov I. I.", 29 * 3600 + 40 * 60)

        val detail = detailOf("101")
        awaitUntil { !detail.shown.isLoading }
        val violation = detail.shown.violations.single()
        assertEquals(55, violation.violationId)
        assertEquals(ViolationType.SPEEDING, violation.type)
        assertEquals(DisputeSubtitleType.REQUIRES_RESPONSE, violation.status)
        val timer = violation.timerState!!
        // 29 h 40 min formats as "1 d 5 h", the 40 minutes not shown.
        assertEquals("1 d 5 h", String.format(timer.remainingTime.en, *timer.remainingTime.args))

        detail.sendEvent(SituationClick(55, ViolationType.SPEEDING))
        // The violation id reaches the route as the string "55".
        awaitUntil { koin.get<Navigator>().backStack.last() == DisputableDetailSituationSpeedingScreen("55") }
        val handed = SpeedingStates.current.value!!
        // 3723 is "1:02:03" turned into seconds: 3600 + 120 + 3.
        assertEquals(3723, handed.durationSeconds)
        assertEquals(92, handed.recordedSpeed)
        assertEquals("Podolsk - Tver", handed.route)
        assertEquals(listOf("Ivanov I. I."), handed.driverNames)
        assertEquals("101", handed.prileriaId)
    }

    @Test
    fun aViolationWithNoDriverExplanationsYetIsShownWithoutATimer() {
        val fms = DisputesEndpoints.last()
        fms.addTrip(102, 1, 1, 0, "AWAITING_DRIVER_COMMENT")
        fms.addViolation(102, 56, "FUEL_DRAIN", "DRIVER_COMMENT_AWAITING", 0, 0, "", null, 0)

        val detail = detailOf("102")
        awaitUntil { !detail.shown.isLoading }
        val violation = detail.shown.violations.single()
        assertEquals(56, violation.violationId)
        assertEquals(DisputeSubtitleType.REQUIRES_RESPONSE, violation.status)
        // With no driver name and 0 seconds left, no timer is built.
        assertEquals(null, violation.timerState)
    }

    @Test
    fun anUnknownTripShowsTheErrorScreenAndRetryLoadsItOnceRecorded() {
        val detail = detailOf("404")
        // Trip 404 is unknown to the endpoints, so the load ends on the error screen.
        awaitUntil { detail.shown.isErrorScreen }

        val fms = DisputesEndpoints.last()
        fms.addTrip(404, 1, 0, 0, "AWAITING_ACTION")
        fms.addViolation(404, 7, "FUEL_DRAIN", "DRIVER_COMMENT_RECEIVED", 0, 0, "", "Petrov P. P.", 0)
        // RetryAction loads again on the same view model, now finding the trip added above.
        detail.sendEvent(RetryAction)
        awaitUntil { !detail.shown.isErrorScreen && detail.shown.violations.isNotEmpty() }
        // DRIVER_COMMENT_RECEIVED maps to UNDER_REVIEW, where DRIVER_COMMENT_AWAITING gave
        // REQUIRES_RESPONSE.
        assertEquals(DisputeSubtitleType.UNDER_REVIEW, detail.shown.violations.single().status)
        assertEquals(ViolationType.FUEL_DRAIN, detail.shown.violations.single().type)
    }
}
