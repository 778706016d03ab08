package app.autorequest.detail

import app.core.coroutines.UiAction

/** The request's dialog closed: choose the vehicle for it (the profile's car must be set). */
object OnDialogDismiss : UiAction

/** The request's sheet closed: refuse the request and go back. */
object OnBottomSheetDismiss : UiAction
