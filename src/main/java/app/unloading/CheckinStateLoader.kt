/*
 * Builds the per-office check-in list and the button and flag fields of the unloading view state
 * from delivery data, boxes and settings fixed at construction. invoke turns each office in the
 * response into an office item with box counts and a check-in status. It then copies that list
 * into the passed state, along with flags derived from the load options, operation status and user
 * profile. A fresh copy is returned and the passed state is not modified.
 */
package app.unloading

import app.checkin.CheckinStatus
import app.checkout.model.DeliveryInfo
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.logistics.entities.OperationStatus
import app.model.BoxModel
import app.model.Country
import app.model.UserModel
import app.scan5.LoadState as ScanLoadState
import app.transport2.RequestType
import app.transport2.TransportRequestInfo

internal class CheckinStateLoader(
  private val response: DeliveryInfo?,
  private val pickupOption: LoadState,
  private val deliveryOption: LoadState,
  private val returnOption: LoadState,
  private val checkinFlags: Map<Long, Boolean>,
  private val timeSlot: TransportRequestInfo?,
  private val profile: UserModel?,
  private val enabled: Boolean?,
  private val status: OperationStatus?,
  private val pendingOption: LoadState,
  private val allowLoad: Boolean,
  private val config: ScanLoadState,
  private val autoLoad: Boolean,
  private val showAll: Boolean,
  private val items: List<BoxModel>,
  private val officeIds: List<Int>,
  private val readyIds: Set<OfficeId>,
  private val isDriving: Boolean,
  private val session: CurrentTask?,
) {
  /**
   * The result is the input state with the derived fields set. A null response or office list
   * gives an empty office list and a null checkinDate.
   */
  suspend operator fun invoke(state: ScToScUnloadingViewState): ScToScUnloadingViewState {
    val newOffices = response?.offices?.map { office ->
      val officeId = office.officeId
      // Boxes are matched to offices by destination office id, so a box whose dstOfficeId matches
      // no office is counted nowhere.
      val officeBoxes = items.filter { item -> item.dstOfficeId == officeId }
      val officeScanned = officeBoxes.filter { item -> item.scannedDate != null }
      val totalCount = officeBoxes.size
      // Scanned boxes are counted only for offices listed in officeIds. For example, an office
      // with 5 boxes, 3 of them scanned, reports total 5 and scanned 3 when listed, and total 5
      // and scanned 0 otherwise.
      val scannedCount =
        if (officeIds.contains(officeId.toInt()))
          officeScanned.size
        else
          0
      // Branches are tried in order and the first match wins. This branch needs officeIds to be
      // exactly as long as the office list and compares the office against the result of
      // so.o_2.e1.
      val status = if (response.offices!!.size == officeIds.size && so.o_2.e1(officeIds) == officeId.toInt())
        CheckinStatus.CHECKINS_ONLY_UPLOAD
      else if (officeIds.contains(officeId.toInt()) && response.offices!!.isNotEmpty() && response.offices!!.size > 1) {
        CheckinStatus.CHECKINS_CAN_LOAD
      } else if (readyIds.contains(officeId))
        CheckinStatus.READY_UPLOAD
      else if (officeIds.contains(officeId.toInt()) && isDriving && listOf(TaskStatus.DRIVING).contains(session?.status))
        CheckinStatus.NOT_CHECKINS
      else if (officeIds.contains(officeId.toInt()) && isDriving)
        CheckinStatus.NONE
      else
        CheckinStatus.NOT_CHECKINS
      val officeItem = OfficeItemDelivery(
        officeId = officeId,
        officeAddress = office.address,
        latitude = office.latitude,
        longitude = office.longitude,
        totalCount = totalCount,
        scannedCount = scannedCount,
        gate = office.gate,
        checkinStatus = status
      )
      officeItem
    }
    val offices = newOffices ?: emptyList()
    // A check-in date is given only for single-office responses, taken from dateTo.
    val checkinDate =
      if (response != null && response.offices?.size == 1)
        response.dateTo
      else null
    // Any checked-in flag wins; otherwise fall back to the request type check
    val hasScannedBoxes = response != null && response.isAvia == false && checkinFlags.any { it.value } ||
      listOf(*emptyArray<RequestType>()).contains(timeSlot?.requestType)
    // A null at any step of the profile chain gives a null country code, which counts as not
    // Tajikistan below.
    val countryCode = profile?.status?.userType?.countryOfWork
    val notTajikistan = countryCode != Country.TAJIKISTAN
    // A null enabled value is treated as false.
    val enabledFlag = enabled == true
    val isCompleted = status == OperationStatus.COMPLETED
    // Creation counts as in progress from the operation status alone or when the pending option
    // equals DefaultSetting.
    val isCreating = status == OperationStatus.CREATING || pendingOption == DefaultSetting
    val isPickupLoad = pickupOption == DefaultSetting
    // Each option counts only when it equals DefaultSetting, and either the delivery or the return
    // option is enough to show the load button.
    val hasRestores = deliveryOption == DefaultSetting || returnOption == DefaultSetting
    // allowLoad, config, autoLoad and showAll pass through to the state unchanged.
    return state.copy(
      checkinOffices = offices,
      canLoadDoesNotExist = hasScannedBoxes,
      checkinDate = checkinDate,
      showCompleteButton = isPickupLoad,
      showLoadButton = hasRestores,
      isCompleted = isCompleted,
      versionTwoOnly = notTajikistan,
      rforCheckin = enabledFlag,
      loadIsBulgaria = allowLoad,
      loadConfig = config,
      showLoadBulgariaUnavailable = autoLoad,
      heartbeatDataComplete = isCreating,
      downloadDataComplete = showAll,
    )
  }
}
