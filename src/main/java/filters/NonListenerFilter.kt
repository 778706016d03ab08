/*
 * Predicate that accepts every element except a LocationResultListener.
 */
package filters

internal object NonListenerFilter : (ModifierElement) -> Boolean {
    override fun invoke(element: ModifierElement): Boolean = element !is LocationResultListener
}
