package app.navigation3

import app.launchmode.Destination
import app.locale2.TextTranslations
import model.CameraSettings

/**
 * The camera a screen opens to photograph one document: the picture is kept as [fileName] in the
 * image store and handed back to the view model of [forResultViewModelKey] (app.camera.view.FileResult).
 * [title] overrides the settings' default title; [additionalSubtitle] is shown under the subtitle.
 * Callers: the registration's document photos, the missing-data and BelriRel documents (title,
 * key, file name), the SC-to-SC documents (with settings), QuateVel's attachments (with a subtitle).
 */
data class CameraScreen(
    @JvmField val title: TextTranslations?,
    @JvmField val forResultViewModelKey: String,
    @JvmField val fileName: String,
    @JvmField val additionalSubtitle: String = "",
    @JvmField val config: CameraSettings = CameraSettings.Document,
) : Destination
