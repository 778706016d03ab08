package app.belrirel

import app.launchmode.Navigator
import app.navigation3.CameraScreen
import app.order.request.DocumentType2
import registration.photo.documentFileName

/**
 * Opens the camera for a power of attorney side (BelriRelViewModel's `context.openCamera(document)`;
 * no file held this form): the camera screen as registration.photo's openCamera opens it, with
 * this screen's state key, so the photo taken (FileResult, the document's file name) comes back to
 * BelriRelViewModel.
 */
internal fun Navigator.openCamera(document: DocumentType2) {
    navigate(CameraScreen(null, "BelriRelScreenStateKey", documentFileName(document)))
}
