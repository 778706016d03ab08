/*
 * UI action carrying a file name, handled by DefectPhotosViewModel.
 */
package app.payment2

import app.core.coroutines.UiAction

internal data class DeletePhoto(
    val fileName: String
) : UiAction
