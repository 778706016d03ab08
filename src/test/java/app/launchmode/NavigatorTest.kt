/*
 * Exercises the navigator on its own. It is built with a splash route as the start on the main tab
 * and a callback that ignores its two arguments. Each test reads the navigator's state: the active
 * tab key and the back stack of each tab.
 */
package app.launchmode

import app.navigation3.MainTab
import app.navigation3.SplashScreen
import app.navigation3.SupplierBalanceScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The navigator's rules: a route opens its own tab and back falls through to the parent tab. */
@RunWith(RobolectricTestRunner::class)
class NavigatorTest {
    private val start = SplashScreen(null)
    private val navigator = Navigator(start, MainTab.MAIN, null) { _, _ -> }

    @Test
    fun balanceRouteOpensItsTabAndBackReturnsToTheStartThatStays() {
        navigator.navigate(SupplierBalanceScreen)
        assertEquals(MainTab.BALANCE, navigator.state.value.backStackKey)

        // Two pops remove the balance route and fall back to the main tab. The main tab's start
        // route is never popped and stays as its only entry.
        navigator.popBackStack()
        navigator.popBackStack()

        assertEquals(MainTab.MAIN, navigator.state.value.backStackKey)
        assertEquals(listOf(start), navigator.state.value.backStacks[MainTab.MAIN])
    }

    @Test
    fun detectDropsWhatStandsAboveAnEntryAlreadyOnTheStack() {
        navigator.navigate(SplashScreen("a"))
        navigator.navigate(SplashScreen("b"))
        // DETECT finds an equal SplashScreen("a") already on the stack. Instead of pushing a copy,
        // it drops the b entry above it, so start, a, b becomes start, a.
        navigator.navigate(SplashScreen("a"), LaunchMode.DETECT)

        assertEquals(listOf(start, SplashScreen("a")), navigator.state.value.backStacks[MainTab.MAIN])
    }

    @Test
    fun replaceOnATabWithNoStackYetOpensTheTabWithThatRouteAlone() {
        // The balance tab has no stack yet, so REPLACE creates one that holds only this route.
        navigator.navigate(SupplierBalanceScreen, LaunchMode.REPLACE)

        assertEquals(MainTab.BALANCE, navigator.state.value.backStackKey)
        assertEquals(listOf(SupplierBalanceScreen), navigator.state.value.backStacks[MainTab.BALANCE])
    }

    @Test
    fun backOnTheEmptyStackLeftByClearingEveryStackChangesNothing() {
        // An empty array empties every stack, and the main tab stays active.
        navigator.replaceStacks(emptyArray(), null)

        navigator.popBackStack()

        assertEquals(MainTab.MAIN, navigator.state.value.backStackKey)
        assertEquals(emptyList<Destination>(), navigator.state.value.backStacks[MainTab.MAIN])
    }

    @Test
    fun backFromATabOpenedAfterEveryStackIsClearedReturnsToTheStartNotToADroppedTab() {
        navigator.navigate(SupplierBalanceScreen)
        // Opened from the balance tab, the profile tab falls back to it.
        navigator.switchTo(SplashScreen("p"), MainTab.PROFILE)
        // Resetting the stacks to the start alone drops the balance tab the profile tab had fallen
        // back to. After the second switch, back must therefore return to the main tab.
        navigator.replaceStacks(arrayOf(start), null)
        navigator.switchTo(SplashScreen("p"), MainTab.PROFILE)

        navigator.popBackStack()

        assertEquals(MainTab.MAIN, navigator.state.value.backStackKey)
    }
}
