package app.evretro

import app.locale2.RuEnTranslations

/**
 * Texts of the vehicle acceptance certificate's header (its first commit's body, app/dispatch8
 * WaybillScreens.CertificateHeader, reads app.ui.waybill.WaybillStrings, which no file holds): the
 * title and the vehicle types. Plain placeholders in Russian and English.
 */
enum class CreateEvreTroTexts(private val ru: String, private val en: String) : RuEnTranslations {
    VehicleAcceptanceCertificate("Акт приёма-передачи ТС", "Vehicle acceptance certificate"),
    TractorTruck("Тягач", "Tractor truck"),
    Trailer("Прицеп", "Trailer"),
    SemiTrailer("Полуприцеп", "Semi-trailer"),
    Van("Фургон", "Van");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
