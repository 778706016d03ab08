package app.detail

import app.core.coroutines.UiAction

/** The reservation-cancel button was pressed: the confirmation dialog opens. */
data object CancelClick : UiAction

/** The cancel confirmation was dismissed. */
data object CancelDismiss : UiAction

/** The cancel was confirmed: the reservation is cancelled on the server. */
data object CancelConfirm : UiAction
