package app.exitdialog

import app.core.coroutines.UiAction

/** Finish the loading (app.booking.state PupLoadingScreenViewModel: the boxes sent, the loading closed). */
data object OnFinishLoadingClick : UiAction
