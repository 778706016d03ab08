package app.driverlicense

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate

// The driver licence form's controls (app.ui7.ResultCallback2 and ErrorMappingCallback name them).

/** The licence's country: opens the country sheet. */
object CountryClick : UiAction

/** The country sheet closed without a choice. */
object DismissClick : UiAction

/** The licence's photo: opens the camera. */
object ImagePathClick : UiAction

/** Save: sends the licence and its photo. */
object SaveClick : UiAction

/** The licence's number typed. */
data class ChangeNumber(val number: String) : UiAction

/** The issue date typed; null while it is no date. */
data class ChangeIssuedDate(val issuedDate: LocalDate?) : UiAction
