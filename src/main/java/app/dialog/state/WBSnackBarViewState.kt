/*
 * Immutable, value-compared view state for a snack bar.
 */
package app.dialog.state

import app.core.coroutines.ViewState
import app.locale2.DeliveryInfo
import app.ui.button.ButtonStyle
import app.variant.Variant
import app.claims.ClaimsCategory

/**
 * isShowRightArrow defaults to false but comes before the required isShowTimer, so positional
 * calls must still pass it; time may be null.
 */
data class WBSnackBarViewState(
  val icon: ClaimsCategory?,
  val iconColorType: Variant?,
  val message: DeliveryInfo,
  val time: Long?,
  val buttonText: DeliveryInfo?,
  val buttonType: ButtonStyle,
  val isShowRightArrow: Boolean = false,
  val isShowTimer: Boolean
) : ViewState
