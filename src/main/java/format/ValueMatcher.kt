/*
 * Predicate that passes when the selector applied to a value equals expected under ==.
 */
package format

class ValueMatcher(val expected: Any?, val selector: (Any?) -> Any?) : Modifier2 {
    override fun test(value: Any?): Boolean = selector(value) == expected
}
