/*
 * Immutable, value-compared view state for a dialog with an optional image.
 */
package app.dialog.state

import app.core.coroutines.ViewState
import app.locale2.DeliveryInfo
import app.ui.button.ButtonStyle
import app.variant.Variant

/**
 * The image is typed Any?, so any object or null fits; usePlatformDefaultWidth has no default and
 * must be passed.
 */
data class WBDialogViewState(
  val title: DeliveryInfo,
  val message: DeliveryInfo?,
  val image: Any?,
  val iconColorType: Variant?,
  val positiveButtonText: DeliveryInfo?,
  val positiveButtonType: ButtonStyle,
  val negativeButtonText: DeliveryInfo?,
  val negativeButtonType: ButtonStyle,
  val usePlatformDefaultWidth: Boolean
) : ViewState
