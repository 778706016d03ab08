package packagesactions

import app.core.coroutines.UiAction

/** The package sizes screen: open the point's timer sheet. */
object ShowTimerSheet : UiAction

/** The package sizes screen: send the entered sizes and go on to the confirmation. */
object SubmitPackages : UiAction
