/*
 * Immutable view state holding attached images, the selected photo index, and size, enabled and
 * loading flags.
 */
package app.quatevel

import app.core.coroutines.ViewState

data class QuateVelViewState(
	val requestId: String,
	val images: List<AttachedImageData>,
	val selectedPhotoIndex: Int,
	val isOver10Mb: Boolean = false,
	val isEnableButton : Boolean = false,
	val isLoadingButton: Boolean = false
) : ViewState
