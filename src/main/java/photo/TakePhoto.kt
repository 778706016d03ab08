/*
 * Command emitted by the view model to capture a photo under the given file name.
 */
package photo

import app.core.coroutines.TakePhotoAction

data class TakePhoto(val fileName: String): TakePhotoAction
