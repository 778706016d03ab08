package model

import app.camera.CameraMode
import app.locale2.RuEnTranslations
import app.locale2.TextTranslations

/**
 * What the camera screen (app.navigation3.CameraScreen) starts with: its default title and subtitle,
 * the camera it opens, and whether the user may switch between the front and back cameras.
 */
interface CameraSettings {
    fun defaultTitle(): TextTranslations
    fun defaultSubtitle(): TextTranslations
    fun cameraMode(): CameraMode
    fun isVisible(): Boolean

    /** A document's photo: the back camera, switchable (a selfie takes the front one). */
    object Document : CameraSettings {
        override fun defaultTitle(): TextTranslations = CameraTexts.Title
        override fun defaultSubtitle(): TextTranslations = CameraTexts.Subtitle
        override fun cameraMode(): CameraMode = CameraMode.Back
        override fun isVisible(): Boolean = true
    }
}

/** Texts of the camera screen (placeholders: the app's own texts stand in no file). */
enum class CameraTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Фото документа", "Document photo"),
    Subtitle("Документ должен быть целиком в кадре", "The whole document must be in the frame"),
    TakePhoto("Сделать фото", "Take a photo"),
    Send("Отправить", "Send"),
    Retake("Переснять", "Retake");

    override fun getRu(): String = ru
    override fun getEn(): String = en
}
