package strings

import app.locale2.RuEnTranslations

/**
 * Texts of the scanner's barcode entry and warehouse photo screens (app/scanner/ui/ScannerScreensKt),
 * named as they name them. Wording is a guess.
 */
enum class UiStrings(private val ru: String, private val en: String) : RuEnTranslations {
    ManualInput("Ручной ввод", "Manual input"),
    BarcodeEntry("Введите номер штрихкода", "Enter the barcode number"),
    BarcodeNumber("Номер штрихкода", "Barcode number"),
    AllowCameraAccess("Разрешить доступ к камере", "Allow camera access"),
    TakeWarehousePhotoHint("Сфотографируйте склад", "Take a photo of the warehouse"),
    Continue("Продолжить", "Continue");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
