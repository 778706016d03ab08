package registration.photo

import app.core.coroutines.UiAction
import app.order.request.DocumentType2

/** The citizenship field was tapped: the citizenship picker opens. */
object CitizenshipClickEvent : UiAction

/** A document's slot was tapped: the upload method sheet opens for it. */
data class DocumentSlotClick(val document: DocumentType2) : UiAction

/** Next: the registration is sent and the documents uploaded. */
object DocumentsClickEvent : UiAction

/** The chosen citizenship is cleared. */
object ClearCitizenshipEvent : UiAction

/** Texts of the document photo step (placeholders: the app's own texts stand in no file). */
enum class PhotoDocumentsTexts(private val ru: String, private val en: String) : app.locale2.RuEnTranslations {
    Title("Фото документов", "Document photos"),
    Citizenship("Гражданство", "Citizenship"),
    ChooseCitizenship("Выберите гражданство", "Choose your citizenship"),
    DriverLicenseCountry("Страна выдачи прав", "Driving licence issued in"),
    Required("обязательно", "required"),
    Attached("фото добавлено", "photo attached"),
    TakePhoto("Сделать фото", "Take a photo"),
    Gallery("Выбрать из галереи", "Choose from gallery"),
    Cancel("Отмена", "Cancel"),
    Next("Далее", "Next"),
    // The documents' photo rows (the Russian titles of the passport's photos as the older generation's UserPhotoType has them).
    PassportMain("Фото паспорта", "Passport photo"),
    PassportBack("Оборот паспорта", "Passport back"),
    PassportRegistration("Фото прописки", "Registration page photo"),
    PassportSelfie("Селфи с паспортом", "Selfie with passport"),
    PowerFrontSide("Доверенность, лицевая сторона", "Power of attorney, front"),
    PowerBackSide("Доверенность, оборот", "Power of attorney, back"),
    ResidencePermit("Вид на жительство", "Residence permit");

    override fun getRu(): String = ru
    override fun getEn(): String = en
}

/** The label of a document's photo row (the document photo step and the missing data screen). */
fun documentTitle(document: DocumentType2): app.locale2.TextTranslations = when (document) {
    DocumentType2.PASSPORT_MAIN -> PhotoDocumentsTexts.PassportMain
    DocumentType2.PASSPORT_BACK -> PhotoDocumentsTexts.PassportBack
    DocumentType2.PASSPORT_REGISTRATION -> PhotoDocumentsTexts.PassportRegistration
    DocumentType2.PASSPORT_SELFIE -> PhotoDocumentsTexts.PassportSelfie
    DocumentType2.DRIVER_LICENSE -> app.label.OfferStringKey.DriverLicense
    DocumentType2.POWER_FRONT_SIDE -> PhotoDocumentsTexts.PowerFrontSide
    DocumentType2.POWER_BACK_SIDE -> PhotoDocumentsTexts.PowerBackSide
    DocumentType2.RESIDENCE_PERMIT -> PhotoDocumentsTexts.ResidencePermit
}
