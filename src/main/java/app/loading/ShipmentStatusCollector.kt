/*
 * Reacts to QR and task-status updates for a ShipmentViewModel. A QR is published to qrFlow only
 * when it is valid, otherwise null is sent. The status decides between a parsed action with a
 * success step and a coroutine launched in viewModelScope.
 */
package app.loading

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.claims.ClaimsCategory
import app.courier.model.DynamicQrModel
import app.courier.model.TaskStatus
import app.flow5.ConfigUpdateCoroutine
import app.label.ActionType2
import app.ui.common2.UiHelper
import kotlinx.coroutines.launch

class ShipmentStatusCollector(
    private val viewModel: ShipmentViewModel,
) {
    suspend fun collectQr(qr: DynamicQrModel) {
        // Only a valid QR code is published.
        viewModel.qrFlow.emit(
            qr.takeIf { it.isValid },
        )

        // Runs for invalid codes too, after qrFlow has already received null.
        viewModel.runAction(ConfigUpdateCoroutine(qr, null, 3))
        if (!qr.isValid) {
            UiHelper.postToastMessage(
                messageKey = ActionType2.QrCodeLoadFailed,
                category = ClaimsCategory.CLOSE_FILL,
            )
        }
    }

    suspend fun collectStatus(status: TaskStatus) {
        // Only ACCEPTED goes through ResponseParser. Every other status launches in
        // viewModelScope, so collectStatus returns without waiting for that work.
        if (status == TaskStatus.ACCEPTED) {
            ResponseParser.execute(
                action = ShipmentAction(viewModel, null, 2),
                success = ShipmentCoroutine(viewModel, null, 9),
            )
        } else {
            viewModel.viewModelScope.launch(block = ShipmentCoroutine(viewModel, null, 10))
        }
    }
}
