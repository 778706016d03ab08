package app.photokind

import app.locale2.RuEnTranslations

/**
 * Titles of the photo viewer (ViewPhotosScreen) over a vehicle act's photos. No file held it; the
 * texts are guesses.
 */
enum class PhotoKind(private val ru: String, private val en: String) : RuEnTranslations {
    VehiclePhotos("Фото ТС", "Vehicle photos"),
    DamagePhotos("Фото повреждений", "Damage photos"),
    TrailerPhoto("Фото прицепа", "Trailer photos");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
