package dialogs

import app.claims.ClaimsCategory
import app.label.TripButton
import app.locale2.DeliveryInfo
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.variant.Variant

/**
 * The program's dialog as the SC-to-PUP unloading scan (app/pup/unload2 PupUnloadScanViewModel)
 * calls it: UiHelper's dialog with the title, subtitle, icon and the two buttons, whose callbacks
 * take no tag. The built dialog has no flag that keeps it open, so [isCancelable] is not used
 * (as app/emit ScanLoadingViewModel's dialog drops it).
 */
fun showDialog(
    title: DeliveryInfo,
    subtitle: DeliveryInfo?,
    icon: Any?,
    confirmText: DeliveryInfo?,
    onConfirm: (suspend () -> Unit)?,
    dismissText: DeliveryInfo?,
    onDismiss: (suspend () -> Unit)?,
    onClose: (suspend () -> Unit)?,
    @Suppress("UNUSED_PARAMETER") isCancelable: Boolean,
    tag: String?,
) = UiHelper.postLocationDisabledDialog(
    title = title, subtitle = subtitle, image = icon, confirmText = confirmText,
    onConfirm = onConfirm?.let { block -> { _: String -> block() } },
    dismissText = dismissText,
    onDismiss = onDismiss?.let { block -> { _: String -> block() } },
    onClose = onClose?.let { block -> { _: String -> block() } },
    tag = tag,
)

/**
 * An error sheet in UiHelper's custom dialog: with no [title] the [subtitle] is the title. The
 * icon's style is a warning and the button Got it, unless given.
 */
fun showError(
    title: DeliveryInfo?, subtitle: DeliveryInfo, icon: ClaimsCategory?, iconStyle: Variant?, confirmText: DeliveryInfo?,
    confirmStyle: ButtonStyle?, tag: String?, onConfirm: (suspend (String) -> Unit)?, dismissText: DeliveryInfo?,
) = UiHelper.postCustomDialogWithDefaults(
    title ?: subtitle, if (title == null) null else subtitle, icon, iconStyle ?: Variant.WARNING,
    confirmText ?: TripButton.Understand, confirmStyle ?: ButtonStyle.Primary, tag, onConfirm, dismissText,
)
