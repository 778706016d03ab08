package app.dialog.state

import app.core.coroutines.ViewState
import app.locale2.Lesson
import app.locale2.DeliveryInfo
import app.ui.button.ButtonStyle
import app.variant.Variant
import app.claims.ClaimsCategory

/**
 * Message is a Lesson, not DeliveryInfo; only negativeButtonText defaults to null, so
 * callers must pass every other field.
 */
data class WBErrorBottomSheetViewState(
  val icon: ClaimsCategory?,
  val iconColorType: Variant?,
  val title: DeliveryInfo,
  val subTitle: DeliveryInfo?,
  val message: Lesson,
  val copyMessageButtonText: DeliveryInfo?,
  val positiveButtonText: DeliveryInfo?,
  val positiveButtonType: ButtonStyle,
  val negativeButtonText: DeliveryInfo? = null,
  val negativeButtonType: ButtonStyle
) : ViewState
