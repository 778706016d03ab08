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
    Next("Далее", "Next");

    override fun getRu(): String = ru
    override fun getEn(): String = en
}
