package app.model3

import gt.h_2

/**
 * The annotation gives these types companion-based serializer support; keep the empty companion
 * object.
 */
@h_2
data class Vat(
    val name: String,
    val value: String,
) {
    /**
     * An empty companion object is kept for the annotation.
     */
    companion object
}
