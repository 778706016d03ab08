/*
 * Lists the courier task flow's steps; the two data-carrying steps are serializable under fixed
 * names.
 */
package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A step of the courier task flow; its serializer is CourierTaskSteps.serializer() in
 * CourierTaskStepsSerializer.kt.
 */
sealed interface CourierTaskSteps {
    object MultiUnloading : CourierTaskSteps

    object MultiUnloadingAlert : CourierTaskSteps

    /**
     * Stored steps are matched by this SerialName, not the class name, so editing it breaks
     * reading them.
     */
    @Serializable
    @SerialName("ru.wb.quatalio.domain.useCases.flow.CourierTaskSteps.ScanLoadingWarehouse")
    data class ScanLoadingWarehouse(val warehouseId: String) : CourierTaskSteps

    @Serializable
    @SerialName("ru.wb.quatalio.domain.useCases.flow.CourierTaskSteps.ZenbeTecClient")
    data class ZenbeTecClient(val clientAddressId: String) : CourierTaskSteps

    companion object
}
