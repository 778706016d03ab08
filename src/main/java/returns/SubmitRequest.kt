package returns

import app.core.coroutines.UiAction

/** The finish button of the client's returns rejection screen (ClientLantaRoScreen). */
data object SubmitRequest : UiAction
