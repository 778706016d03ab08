/*
 * Builds the sealed-class serializer for SecondDriverSteps over six subclasses: Loading and
 * Unloading under each of PupToSc, ScToPup and ScToSc. Each subclass is paired with an entry from
 * z_2, given its full serial name, the object itself and an empty array.
 */
package app.quatalio.flow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import lt.z_2

/**
 * The entries match the class list by position, so adding a route adds two classes and two entries
 * at matching indexes.
 */
public fun SecondDriverSteps.Companion.serializer(): KSerializer<SecondDriverSteps> = SealedClassSerializer(
  "ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps",
  SecondDriverSteps::class, arrayOf(
    SecondDriverSteps.PupToSc.Loading::class,
    SecondDriverSteps.PupToSc.Unloading::class,
    SecondDriverSteps.ScToPup.Loading::class,
    SecondDriverSteps.ScToPup.Unloading::class,
    SecondDriverSteps.ScToSc.Loading::class,
    SecondDriverSteps.ScToSc.Unloading::class
  ), arrayOf(
    z_2("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.PupToSc.Loading", SecondDriverSteps.PupToSc.Loading, arrayOf()),
    z_2("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.PupToSc.Unloading", SecondDriverSteps.PupToSc.Unloading,
        arrayOf()),
    z_2("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.ScToPup.Loading", SecondDriverSteps.ScToPup.Loading,
        arrayOf()),
    z_2("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.ScToPup.Unloading", SecondDriverSteps.ScToPup.Unloading,
        arrayOf()),
    z_2("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.ScToSc.Loading", SecondDriverSteps.ScToSc.Loading, arrayOf()),
    z_2("ru.wb.quatalio.domain.useCases.flow.SecondDriverSteps.ScToSc.Unloading", SecondDriverSteps.ScToSc.Unloading,
        arrayOf())
  )
)
