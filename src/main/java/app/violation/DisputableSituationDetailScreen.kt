/*
 * Loads one violation detail for the screen's id, turns it into a single list row, and then
 * handles row clicks and retries. onStart launches fetchDetail, which sets isLoading and
 * isErrorScreen around the request. On success it also caches the raw response in the detail field
 * before building the row state. On a speeding click, handleEvent reads that cached detail, builds
 * a DisputableDetailSituationSpeedingDomain, publishes it through SpeedingStates.current and
 * navigates. A click before the first successful load does nothing.
 */
package app.violation

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.disputes.situations.DisputableSituationTimerViewState
import app.disputes.situations.DisputeSubtitleType
import app.launchmode.Navigator
import app.model.DisputableDetailSituationSpeedingDomain
import app.model.StatusLevel
import app.navigation3.DisputableDetailSituationSpeedingScreen
import app.navigation3.DisputableSituationDetailScreen as DisputableSituationDetailScreenParams
import app.violations.ScopedTaskHost
import app.violations.getViolationDetail
import app.request.executeRequest
import app.state.SpeedingStates
import app.violation2.CommentStatus
import app.violation2.ViolationWithFinesByShipmentDetailsDomain
import kotlinx.coroutines.launch

class DisputableSituationDetailScreen(
    private val params: DisputableSituationDetailScreenParams,
    private val repository: ScopedTaskHost,
    private val router: Navigator,
) : BaseViewModel<DisputableSituationDetailViewState>(
    initialState = DisputableSituationDetailViewState(
        prileriaId = params.id,
    ),
    stateKey = "DisputableSituationDetailScreenStateKey",
) {

    /**
     * Last successful response. It stays null until a fetch succeeds, and a failed fetch leaves it
     * unchanged, so clicks keep using the earlier data.
     */
    private var detail: ViolationWithFinesByShipmentDetailsDomain? = null

    override suspend fun onStart() {
        // Launched rather than awaited, so onStart returns while the request runs in
        // viewModelScope.
        viewModelScope.launch { fetchDetail() }
    }

    private suspend fun fetchDetail() {
        executeRequest(
            request = { repository.getViolationDetail(params.id) },
            onStart = { updateState { copy(isLoading = true, isErrorScreen = false) } },
            onSuccess = { detail: ViolationWithFinesByShipmentDetailsDomain ->
                this.detail = detail
                updateState {
                    // Builds exactly one row: the id comes from the first violation entry, while
                    // both status fields come from the last entry. first(), last() and the !!
                    // checks throw if violations is null or empty, or if the first id is null.
                    copy(
                        isLoading = false,
                        violations = listOf(
                            DisputableSituationDetailItemViewState(
                                violationId = detail.violations!!.first().id!!,
                                type = detail.violationType(),
                                status = when (detail.violations!!.last().status) {
                                    // UNSPECIFIED and both awaiting states, expired or not, map to
                                    // REQUIRES_RESPONSE; only a received comment maps to
                                    // UNDER_REVIEW.
                                    CommentStatus.UNSPECIFIED, CommentStatus.DRIVER_COMMENT_AWAITING, CommentStatus.DRIVER_COMMENT_AWAITING_EXPIRED -> DisputeSubtitleType.REQUIRES_RESPONSE
                                    CommentStatus.DRIVER_COMMENT_RECEIVED -> DisputeSubtitleType.UNDER_REVIEW
                                    // A null status on the last entry is treated like
                                    // UNSPECIFIED, matching commentStatus below.
                                    null -> DisputeSubtitleType.REQUIRES_RESPONSE
                                },
                                commentStatus = detail.violations!!.last().status ?: CommentStatus.UNSPECIFIED,
                                fineAmount = "10 000 ₽",
                                timerState = detail.violations!!
                                    .find { it.driverExplanations?.any { it.disputeTimer != null } == true }
                                    ?.let {
                                        // Uses the first entry that has any explanation with a
                                        // timer, and within that entry the last non-null
                                        // disputeTimer; the level is always CRITICAL. If no entry
                                        // has a timer, timerState stays null.
                                        DisputableSituationTimerViewState(
                                            it.driverExplanations?.mapNotNull { it.disputeTimer }?.lastOrNull().formatRemainingDaysHours(),
                                            StatusLevel.CRITICAL,
                                        )
                                    }
                            )
                        ),
                    )
                }
            },
            onError = { updateState { copy(isLoading = false, isErrorScreen = true) } },
        )
    }

    /**
     * Action types other than the two handled here fall through the when and have no effect.
     */
    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is SituationClick -> {
                when (action.type) {
                    ViolationType.SPEEDING -> {
                        // With no cached detail yet, the click is ignored.
                        val detailMap = detail ?: return
                        val entry = detailMap.violations?.find {
                            // Both conditions must hold, so an entry with a matching id but no
                            // speed details also ends the click silently.
                            it.id == action.violationId && it.detailsExcessSpeed != null
                        } ?: return
                        val details = entry.detailsExcessSpeed ?: return
                        // The first explanation that has a comment or at least one file supplies
                        // both lastComment and files.
                        val driverEntry = entry.driverExplanations?.find { it.comment != null || !it.files.isNullOrEmpty() }
                        // Takes the first non-null timer, whereas the row state shows the last
                        // one, and clamps negative values to zero: -30 becomes 0 and 90 stays 90.
                        val disputeTimer = entry.driverExplanations
                            ?.firstNotNullOfOrNull { it.disputeTimer }
                            ?.let { if (it < 0) 0 else it }

                        val param = DisputableDetailSituationSpeedingDomain(
                            violationId = action.violationId,
                            disputeTimerSeconds = disputeTimer,
                            dateTime = entry.dt,
                            address = entry.location?.address,
                            // duration comes as "s", "m:s" or "h:m:s" and is converted to seconds
                            durationSeconds = details.duration?.split(':')
                                ?.map { it.toIntOrNull() }
                                ?.let { parts ->
                                    if (parts.any { it == null }) null
                                    else when (parts.size) {
                                        // Worked examples: "45" gives 45, "2:05" gives 125 and
                                        // "1:02:03" gives 3723, while a non-numeric part or four
                                        // parts give null.
                                        1 -> parts[0]!!
                                        2 -> parts[0]!! * 60 + parts[1]!!
                                        3 -> parts[0]!! * 3600 + parts[1]!! * 60 + parts[2]!!
                                        else -> null
                                    }
                                },
                            recordedSpeed = details.speed,
                            speedLimit = details.limitSpeed,
                            prileriaId = params.id,
                            tripId = detailMap.tripId,
                            openDateTime = detailMap.openDt,
                            closeDateTime = detailMap.closeDt,
                            route = detailMap.route?.name,
                            vehicles = detailMap.vehicles,
                            driverNames = entry.driverExplanations.orEmpty().mapNotNull { it.drivers?.name }.distinct(),
                            lastComment = driverEntry?.comment,
                            files = driverEntry?.files.orEmpty(),
                            violationStatus =
                                entry.status ?: CommentStatus.UNSPECIFIED
                        )
                        // The domain object is set on SpeedingStates.current before navigating,
                        // and the route itself carries only the violation id as a string.
                        SpeedingStates.current.value = param
                        router.navigate(DisputableDetailSituationSpeedingScreen(action.violationId.toString()))
                        return
                    }

                    // Fuel types cause no navigation and no state change.
                    ViolationType.FUEL_DRAIN, ViolationType.FUEL_SHORTAGE -> {
                        return
                    }
                }
            }

            is RetryAction -> {
                // Resets the flags at once. fetchDetail is then awaited inline rather than
                // launched, so handleEvent suspends while it runs.
                updateState { copy(isLoading = true,  isErrorScreen = false) }
                fetchDetail()
                return
            }
        }
    }
}
