/*
 * Bundles a dialog id, its base dialog view state and ProfileLauncher.
 */
package app.profile2

import app.dialog.state.WBDialogViewState as BaseDialogViewState

data class DialogViewState(
    val id: String,
    val viewState: BaseDialogViewState,
    val onIntent: ProfileLauncher
)
