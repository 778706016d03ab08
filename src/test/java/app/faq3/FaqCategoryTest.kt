/*
 * Drives a FAQ category reducer taken from Koin through its events and polls its state, with no
 * window involved. The toggle order q2, q1, q2 checks that expanded ids form a set where each
 * question opens and closes on its own. The feedback event is then checked against the navigator's
 * top destination.
 */
package app.faq3

import app.content.blocks.FaqQuestion
import app.content.blocks.FaqSection
import app.faq.FaqCategoryScreen
import app.faq2.OnToggleQuestion
import app.launchmode.Navigator
import app.navigation3.FeedbackScreen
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

/**
 * One FAQ category (its view model made by the program's Koin modules from the route): a tapped
 * question opens and a second tap closes it; "write to support" opens the feedback screen for the
 * signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FaqCategoryTest {
    @get:Rule
    val program = ProgramRule()

    private val section = FaqSection(
        "payments", "Payments",
        listOf(FaqQuestion("q1", "When is the balance paid?", emptyList()), FaqQuestion("q2", "How do I withdraw?", emptyList())),
    )

    @Test
    fun aQuestionOpensAndClosesAndFeedbackOpensTheFeedbackScreen() {
        val koin = GlobalContext.get()
        // The screen route is passed as a Koin parameter, so the reducer starts on this section
        // with nothing expanded.
        val category = koin.get<FaqCategoryReducer> { parametersOf(FaqCategoryScreen(true, section)) }
        // A lambda rather than a value, so each awaitUntil re-reads the latest state instead of a
        // snapshot.
        @Suppress("UNCHECKED_CAST")
        val state = { category.state.value as FaqCategoryViewState }
        assertEquals("payments", state().section.id)
        assertEquals(emptySet<String>(), state().expandedQuestionIds)

        category.sendEvent(OnToggleQuestion("q2"))
        awaitUntil { state().expandedQuestionIds == setOf("q2") }
        category.sendEvent(OnToggleQuestion("q1"))
        awaitUntil { state().expandedQuestionIds == setOf("q2", "q1") }
        // Toggling q2 again drops only q2 while q1 stays open.
        category.sendEvent(OnToggleQuestion("q2"))
        awaitUntil { state().expandedQuestionIds == setOf("q1") }

        category.sendEvent(OnFeedback)
        val navigator = koin.get<Navigator>()
        // The feedback screen is expected with the same true flag the category route was built
        // with.
        awaitUntil { navigator.state.value.topDestination() == FeedbackScreen(true) }
    }
}
