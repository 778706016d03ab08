/*
 * Immutable, value-compared view state for a bottom sheet.
 */
package app.dialog.state

import app.core.coroutines.ViewState
import app.locale2.DeliveryInfo
import app.ui.button.ButtonStyle
import app.variant.Variant
import app.claims.ClaimsCategory

/**
 * Only the title and both button styles are non-null; the icon, colour, message and button texts
 * may be null.
 */
data class WBBottomSheetViewState(
  val icon: ClaimsCategory?,
  val iconColorType: Variant?,
  val title: DeliveryInfo,
  val message: DeliveryInfo?,
  val positiveButtonText: DeliveryInfo?,
  val positiveButtonType: ButtonStyle,
  val negativeButtonText: DeliveryInfo?,
  val negativeButtonType: ButtonStyle
) : ViewState
