/*
 * Carries only a description text for this view state.
 */
package accessories

data class UnclosedWaybillBSViewState(val description: String)
