package app.dialog

import app.claims.ClaimsCategory
import app.locale2.DeliveryInfo
import app.ui.common2.UiHelper
import app.variant.Variant

/**
 * Shows the warning bottom sheet [view] with the icon [priority] in the style [priorityVariant],
 * the main button [mainButton] (runs [onMainButtonClick]) and the secondary button
 * [secondaryButton], through the program's custom dialog (UiHelper.postCustomDialogWithDefaults).
 */
fun showBottomSheet(
    view: DeliveryInfo,
    priority: ClaimsCategory?,
    priorityVariant: Variant?,
    mainButton: DeliveryInfo?,
    tag: String?,
    onMainButtonClick: suspend () -> Unit,
    secondaryButton: DeliveryInfo?,
) {
    UiHelper.postCustomDialogWithDefaults(
        title = view,
        icon = priority,
        iconStyle = priorityVariant,
        confirmText = mainButton,
        tag = tag,
        onConfirm = { onMainButtonClick() },
        dismissText = secondaryButton,
    )
}
