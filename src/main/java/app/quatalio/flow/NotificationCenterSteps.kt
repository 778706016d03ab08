package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A step of the notification centre flow; its serializer is NotificationCenterSteps.serializer()
 * in NotificationCenterStepsSerializer.kt.
 */
sealed interface NotificationCenterSteps {
    object CreateSupportMessageAccessRequest : NotificationCenterSteps

    object News : NotificationCenterSteps

    object NotificationSection : NotificationCenterSteps

    object Support : NotificationCenterSteps

    /**
     * Opens a ticket form for [category] and hands its result back to the view model stored
     * under [forResultViewModelKey].
     */
    @Serializable
    @SerialName("ru.wb.quatalio.domain.useCases.flow.NotificationCenterSteps.GardaRen")
    data class GardaRen(val forResultViewModelKey: String, val category: FilterState) : NotificationCenterSteps

    companion object
}
