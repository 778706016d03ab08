package app.banner.action

import app.core.coroutines.UiAction

/** The app screen's disconnect sheet was asked to reload: AppScreenViewModel closes the sheet. */
object ReloadAction : UiAction
