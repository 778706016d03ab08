package app.notifications.sections

import app.core.coroutines.UiAction

/**
 * The PUP-to-SC loading scan's Finish (no file of the tree held it): PupToScLoadingScanViewModel
 * finishes the loading at the screen's office and goes back.
 */
data object FinishLoadingAction : UiAction
