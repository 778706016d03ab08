package app.bottomnav

import app.core.coroutines.UiAction

/** A tap on the bottom bar's [tab], handled by [BottomNavigationSingleton]. */
data class ConnectLambda(val tab: ShellTab) : UiAction
