/*
 * UI action carrying the id of a dismissed bottom sheet.
 */
package app.ui.effect

import app.core.coroutines.UiAction

data class BottomSheetDismiss(val id: String): UiAction
