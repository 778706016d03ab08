package closing

import app.core.coroutines.UiAction

// The closing events of the staff driver's SC-to-SC unloading (ScToScUnloadingStaffViewModel);
// no file held them.

/** Close the unloading (the close request, then the local reset). */
object CloseUnloadingEvent : UiAction

/** Forget the unloading's progress (offices checked in at, arrivals). */
object ResetEvent : UiAction
