package app.effects

import app.core.coroutines.UiEvent

/**
 * A scan of the SC-to-PUP loading was saved (app.emit.ScanLoadingViewModel): the office it goes to,
 * as [boxOfficeId] when the box list was checked, else as [officeId].
 */
data class ScanResultEffect(
    val officeId: Long? = null,
    val boxOfficeId: Long? = null,
) : UiEvent
