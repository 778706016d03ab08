/*
 * Builds the sealed-class serializer for BalanceSteps, which registers three subclasses, each with
 * its full serial name and an entry made by z_2 with an empty array.
 */
package app.quatalio.flow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import lt.z_2

/**
 * The two arrays match by position, so a new subclass needs its entry at the same index in the
 * second array.
 */
public fun BalanceSteps.Companion.serializer(): KSerializer<BalanceSteps> = SealedClassSerializer(
  "ru.wb.quatalio.domain.useCases.flow.BalanceSteps", BalanceSteps::class, arrayOf(
    BalanceSteps.BalanceEmployee::class,
    BalanceSteps.BalanceStaff::class,
    BalanceSteps.ReopenPrileRia::class
  ), arrayOf(
    z_2("ru.wb.quatalio.domain.useCases.flow.BalanceSteps.BalanceEmployee", BalanceSteps.BalanceEmployee, arrayOf()),
    z_2("ru.wb.quatalio.domain.useCases.flow.BalanceSteps.BalanceStaff", BalanceSteps.BalanceStaff, arrayOf()),
    z_2("ru.wb.quatalio.domain.useCases.flow.BalanceSteps.ReopenPrileRia", BalanceSteps.ReopenPrileRia, arrayOf())
  )
)
