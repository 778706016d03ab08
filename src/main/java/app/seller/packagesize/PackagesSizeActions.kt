package app.seller.packagesize

import app.core.coroutines.UiAction

/** The "same sizes for all packages" switch was flipped. */
object ToggleSubmitEnabled : UiAction

/** Take the switch's value as whether the sizes can be sent. */
object RetryConnection : UiAction
