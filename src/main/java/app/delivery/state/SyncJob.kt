/*
 * Turns the latest delivery, box list and load states into the unloading screen's state on the
 * owning view model. It stops early for a DefaultSetting load state, a null delivery or a missing
 * office. For a non-zero delivery with no offices or no boxes, it shows a no-data dialog instead.
 * Otherwise it records the first office id, builds per-tare-type box counts for that office and
 * may emit the QR status if it has not been emitted yet. It then passes everything to
 * NotificationSectionStateMapper.
 */
package app.delivery.state

import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import label.FuelSyncManager
import app.locale2.TextTranslations
import app.label.TripButton
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.model.BoxModel
import app.model.SyncStatus
import app.model.UserModel
import app.notifications.sections.NotificationSectionStateMapper
import screens.DeliveryScreens
import sync.SyncSettings
import app.items.ReturnTaresItemState
import app.ui.common2.UiHelper
import util.isUnsetOrZero

class SyncJob(
    private val owner: PupToScUnloadingViewModel,
) {

    suspend fun invoke(
        deliveryInfo: DeliveryInfo?,
        items: List<BoxModel>,
        loadState: LoadState,
        secondLoadState: LoadState,
        settings: SyncSettings,
        text: String,
        user: UserModel?,
        extraItems: List<*>?,
        thirdLoadState: LoadState,
    ) {
        // A DefaultSetting load state only sets the state flag to true and skips the dialog,
        // office and QR logic.
        if (loadState is DefaultSetting) {
            owner.updateState { copy(state = true) }
            return
        }

        // A null delivery leaves the state untouched.
        val deliveryInfo = deliveryInfo ?: return

        val offices = deliveryInfo.offices
        // A delivery with id 0 skips the no-data check below, so an empty delivery with id 0
        // returns silently at the office lookup.
        val deliveryId = deliveryInfo.id
        // A real delivery (non-zero id) with no offices or no boxes cannot be shown, so the user
        // is told no data came and confirming reloads.
        if (deliveryId != 0L && (offices.isEmpty() || items.isEmpty())) {
            UiHelper.postLocationDisabledDialog(
                TextTranslations.Empty,
                title = FuelSyncManager.NoDataFromServer,
                buttonText = TripButton.Understand,
                onClickListener = { owner.fetchLoadingData() },
            )
            return
        }

        // With no office there is nothing to render and the state is left as it was.
        val office: DeliveryOffice = offices.firstOrNull() ?: return
        val officeId = office.id
        // Only the first office is used, and its id is stored on the owner before the QR check and
        // the state update.
        owner.currentOfficeId = officeId

        // Boxes bound for this office, grouped by return tare type
        val map_of_returnTareType_to_count_scanned = items
            .map { it.copy(returnTareType = it.returnTareType ?: DeliveryScreens.RETURN) }
            .filter { it.dstOfficeId == officeId }
            .groupBy { it.returnTareType }
            .map { (type, list) ->
                val total = list.size
                // Example: three RETURN boxes, two with a scan date, with statuses success,
                // success and error, give yellowTotal 3, redTotal 2, hasError true and allSuccess
                // false.
                ReturnTaresItemState(
                    officeId = officeId,
                    type = type ?: DeliveryScreens.RETURN,
                    yellowTotal = total,
                    redTotal = list.count { it.scannedDate != null },
                    hasError = list.any { it.status == SyncStatus.SYNC_ERROR },
                    allSuccess = list.count { it.status == SyncStatus.SYNC_SUCCESS } == total,
                )
            }

        // The QR status is sent only when it has not been emitted yet, when both the office and
        // delivery ids are set and non-zero, and when isUnsetOrZero holds for the user's driver
        // employee id.
        if (
            !owner.statusEmitted &&
            !officeId.isUnsetOrZero &&
            !deliveryId.isUnsetOrZero &&
            user?.info?.driverEmployeeId.isUnsetOrZero
        ) {
            owner.emitQrStatus(deliveryInfo.id, officeId)
        }

        // The new state is built from the delivery, the first office, settings, two load states,
        // the extra items, the tare counts and the text.
        owner.updateState(
            NotificationSectionStateMapper(
                deliveryInfo, office, settings,
                secondLoadState, deliveryInfo, extraItems,
                thirdLoadState, map_of_returnTareType_to_count_scanned,
                text, null,
            )
        )
    }
}
