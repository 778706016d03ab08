package app.dialog.state

import app.core.coroutines.ViewState
import app.locale2.DeliveryInfo as MessageText
import app.ui.button.ButtonStyle
import app.variant.Variant

/**
 * Image is untyped (Any?), so whatever renders it must check the type itself.
 */
data class WBDialogViewState(
  val title: MessageText,
  val message: MessageText?,
  val image: Any?,
  val iconColorType: Variant?,
  val positiveButtonText: MessageText?,
  val positiveButtonType: ButtonStyle,
  val negativeButtonText: MessageText?,
  val negativeButtonType: ButtonStyle,
  val usePlatformDefaultWidth: Boolean
) : ViewState
