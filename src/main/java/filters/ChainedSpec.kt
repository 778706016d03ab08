/*
 * Combines two modifiers into one that acts as the first followed by the second. Folding, matching
 * and printing all visit the first's elements before the second's.
 */
package filters

internal class ChainedSpec(
    val first: Modifier2,
    val second: Modifier2,
) : Modifier2 {

    override fun <R> apply(operation: (R, ModifierElement) -> R, initial: R): R {
        // The first's fold result seeds the second's fold, so with first=[a] and second=[b] the
        // operation sees a, then b.
        return second.apply(operation, first.apply(operation, initial))
    }

    override fun matches(predicate: (ModifierElement) -> Boolean): Boolean {
        // True only when every element of both parts passes, and the second is not checked once
        // the first fails.
        return first.matches(predicate) && second.matches(predicate)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ChainedSpec) {
            return false
        }
        // Order-sensitive, so ChainedSpec(a, b) is not equal to ChainedSpec(b, a).
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString(): String {
        // Folding JoinFunction from an empty string prints two elements as "[a, b]".
        val desc = apply(JoinFunction, "")
        return buildString {
            append('[')
            append(desc as String)
            append(']')
        }
    }
}
