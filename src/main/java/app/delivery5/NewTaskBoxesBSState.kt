/*
 * State holding an address and an untyped list whose elements may be null.
 */
package app.delivery5

data class NewTaskBoxesBSState(
    val address: String,
    val shksList: List<Any?>
)
