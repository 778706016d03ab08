/*
 * Fold step that joins element texts with ", " and puts no separator before the first element.
 */
package filters

internal object JoinFunction : (String, ModifierElement) -> String {
    override fun invoke(acc: String, element: ModifierElement): String {
        return if (acc.isEmpty()) {
            element.toString()
        } else {
            "$acc, $element"
        }
    }
}
