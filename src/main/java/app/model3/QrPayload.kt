package app.model3

import gt.h_2

/**
 * Annotated for serialization like Vat; both fields are plain strings.
 */
@h_2
data class QrPayload(
    val pvzCode: String,
    val generationDatetime: String,
) {
    /**
     * An empty companion object is kept for the annotation.
     */
    companion object
}
