package takerequest

import app.core.coroutines.UiAction

/** The take screen's button: choose the vehicle (SelectionCarScreen answers with OnResult). */
object ConnectLambda : UiAction
