package cache

import app.di4.Renderable

internal class Value(
    val image: Renderable,
    extras: Map<*, *>
) {
    // The extras are stored as a copy of the map that was passed in.
    val extras: Map<*, *> = extras.toMap()

    /**
     * Equality compares the image and the copied extras; a later change to the source map does not
     * affect it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Value && image == other.image && extras == other.extras
    }

    override fun hashCode(): Int = image.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
