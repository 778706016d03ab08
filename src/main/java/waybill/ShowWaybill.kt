package waybill

import app.claims.ClaimsCategory
import app.label.TripButton
import app.label.WaybillStatusEvent
import app.locale2.SingleTextTranslations
import app.ui.common2.UiHelper

/**
 * Tells the driver that the gate reservation opened the waybill: a sheet with [gate], the gate to
 * drive to. Its button or a dismissal closes it and runs [onClose].
 */
fun showWaybill(gate: String, onClose: () -> Unit) {
    UiHelper.postCustomDialogWithDefaults(
        title = WaybillStatusEvent.WaybillIsOpen,
        subtitle = SingleTextTranslations(gate),
        icon = ClaimsCategory.INFO,
        confirmText = TripButton.Understand,
        onConfirm = { onClose() },
        onClose = { onClose() },
    )
}
