package app.dialog.state

import app.core.coroutines.ViewState
import app.locale2.Lesson as BasketSession
import app.locale2.DeliveryInfo as MessageText
import app.ui.button.ButtonStyle
import app.variant.Variant
import app.claims.ClaimsCategory

/**
 * Message is a BasketSession, not MessageText; only negativeButtonText defaults to null, so
 * callers must pass every other field.
 */
data class WBErrorBottomSheetViewState(
  val icon: ClaimsCategory?,
  val iconColorType: Variant?,
  val title: MessageText,
  val subTitle: MessageText?,
  val message: BasketSession,
  val copyMessageButtonText: MessageText?,
  val positiveButtonText: MessageText?,
  val positiveButtonType: ButtonStyle,
  val negativeButtonText: MessageText? = null,
  val negativeButtonType: ButtonStyle
) : ViewState
