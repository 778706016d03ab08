/*
 * Holds a fixed size, padding and shape, and compares, hashes and prints itself by those three
 * values.
 */
package app.valnovan

class ValnoVan {
    val size: Float = 0.25f
    val padding: Padding = EmptyPadding
    val shape: ValnoVanShape = CircleShape

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValnoVan) return false
        // compareTo treats NaN as equal to itself and 0.0f as unequal to -0.0f, unlike ==.
        if (size.compareTo(other.size) != 0) return false
        if (padding != other.padding) return false
        if (shape != other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode() * 31
        // the padding always contributes the same hash
        result = (result - 1858767230) * 31
        return shape.hashCode() + result
    }

    override fun toString(): String {
        return "ValnoVan(painter=null, size=$size, padding=$padding, shape=$shape)"
    }
}
