/*
 * Models the second driver's steps as a sealed tree: each of the three legs is a nested sealed
 * interface holding a Loading and an Unloading object, so a when over one leg has exactly two
 * cases. Each object carries a fixed SerialName, which is what polymorphic JSON stores; renaming
 * the Kotlin types keeps stored steps readable, while changing a SerialName does not.
 */
package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A step of the second driver's flow (app.welnovan.SecondDriver): loading or unloading on one of
 * the three legs.
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps")
sealed interface TaskState {
    /**
     * Unlike their objects, the leg interfaces carry no SerialName, so their serial name is their
     * qualified Kotlin name.
     */
    @Serializable
    sealed interface PupToSc : TaskState {
        @Serializable
        @SerialName("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.PupToSc.Loading")
        data object Loading : PupToSc

        @Serializable
        @SerialName("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.PupToSc.Unloading")
        data object Unloading : PupToSc
    }

    @Serializable
    sealed interface ScToPup : TaskState {
        @Serializable
        @SerialName("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.ScToPup.Loading")
        data object Loading : ScToPup

        @Serializable
        @SerialName("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.ScToPup.Unloading")
        data object Unloading : ScToPup
    }

    @Serializable
    sealed interface ScToSc : TaskState {
        @Serializable
        @SerialName("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.ScToSc.Loading")
        data object Loading : ScToSc

        @Serializable
        @SerialName("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.ScToSc.Unloading")
        data object Unloading : ScToSc
    }
}
