/*
 * Bottom bar view state: per-tab badge counts and a balance-hiding flag.
 */
package app.bottomnav

import app.core.coroutines.ViewState

data class BottomNavigationViewState(
    val notification: Map<ShellTab, Int>,
    val hideBalance: Boolean
) : ViewState
