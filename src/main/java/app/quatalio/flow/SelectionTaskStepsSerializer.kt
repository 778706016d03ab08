/*
 * Builds a sealed-class serializer for SelectionTaskSteps with no registered subclasses, so
 * encoding or decoding any concrete value fails.
 */
package app.quatalio.flow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

public fun SelectionTaskSteps.Companion.serializer(): KSerializer<SelectionTaskSteps> = SealedClassSerializer(
  "ru.wb.quatalio.domain.useCases.flow.SelectionTaskSteps", SelectionTaskSteps::class, arrayOf(), arrayOf()
)
