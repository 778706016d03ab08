package app.ui.messages

import app.claims.ClaimsCategory
import app.locale2.DeliveryInfo
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.variant.Variant

/** A snackbar with [message] (UiHelper.postToastMessage). */
fun showSnackbar(message: DeliveryInfo, icon: ClaimsCategory?) = UiHelper.postToastMessage(message = message, icon = icon)

/** A bottom sheet of two buttons, as the PUP-to-SC loading shows its scan-complete sheet (UiHelper.postCustomDialogWithDefaults). */
fun showBottomSheet(
    title: DeliveryInfo, subtitle: DeliveryInfo?, icon: ClaimsCategory?, iconStyle: Variant?, primaryButtonText: DeliveryInfo,
    tag: String?, onPrimaryButtonClick: suspend () -> Unit, secondaryButtonText: DeliveryInfo?, secondaryButtonStyle: ButtonStyle,
) = UiHelper.postCustomDialogWithDefaults(
    title = title, subtitle = subtitle, icon = icon, iconStyle = iconStyle, confirmText = primaryButtonText, tag = tag,
    onConfirm = { onPrimaryButtonClick() }, dismissText = secondaryButtonText, dismissStyle = secondaryButtonStyle,
)
