package app.soltarex

import app.caldarel.InstructionsScreen
import app.caldarel.ScanLoadingScreen
import app.launchmode.Navigator
import app.returns3.InstructionType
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
 * The loading instructions (opened from the seller's loading status): the model comes from the
 * program's Koin modules, shows the loading texts, and its button replaces it with the loading scan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SoltaRexTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theLoadingInstructionsButtonOpensTheLoadingScan() {
        val route = InstructionsScreen(InstructionType.LOADING_INSTRUCTIONS, "W-3")
        val navigator = koin.get<Navigator>()
        navigator.navigate(route)
        val model = koin.get<SoltaRexScreenModel> { parametersOf(route) }
        assertEquals(SoltaRexTexts.LoadingTitle, model.state.value.content.title)

        model.sendEvent(InstructionsEvent)
        awaitUntil { navigator.backStack.lastOrNull() == ScanLoadingScreen("W-3") }
        assertEquals(false, route in navigator.backStack)
    }
}
