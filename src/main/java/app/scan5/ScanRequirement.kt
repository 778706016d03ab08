package app.scan5

/**
 * Требование к скану документа.
 *
 * @property documentType тип документа.
 */
data class ScanRequirement(
    val documentType: String,
)
